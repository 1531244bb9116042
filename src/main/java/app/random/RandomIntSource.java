package app.random;

import java.util.Random;

public abstract class RandomIntSource extends a4.c_2 {
   @Override
   public int b(int bitCount) {
      // Keeps only the requested number of bits from one full 32-bit draw of random().
      return a4.d_2.takeBits(this.random().nextInt(), bitCount);
   }

   @Override
   public int c() {
      return this.random().nextInt();
   }

   /**
    * Every draw in this class goes through this generator.
    */
   public abstract Random random();
}
