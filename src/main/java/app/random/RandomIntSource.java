/*
 * Lets a subclass supply a java.util.Random: 32-bit requests return its nextInt directly, and
 * narrower ones pass that value through RandomBounds.takeBits.
 */
package app.random;

import java.util.Random;

public abstract class RandomIntSource extends RandomSource {
   @Override
   public int nextBits(int bitCount) {
      return RandomBounds.takeBits(this.random().nextInt(), bitCount);
   }

   @Override
   public int nextBits32() {
      return this.random().nextInt();
   }

   public abstract Random random();
}
