/*
 * Exposes MathBase's static min, max, clamp, range and pair helpers through a final class. Each
 * method forwards its arguments unchanged to the MathBase method of the same name and returns its
 * result. Behaviour on ties, reversed bounds or overflow is therefore whatever MathBase does.
 */
package app.math;

import app.random.RandomSource;

public final class MathHelper extends MathBase {
   public static int minInt(int value, int other) {
      return MathBase.minInt(value, other);
   }

   public static long minLong(long value, long other) {
      return MathBase.minLong(value, other);
   }

   public static int maxInt(int value, int other) {
      return MathBase.maxInt(value, other);
   }

   public static long maxLong(long value, long other) {
      return MathBase.maxLong(value, other);
   }

   public static int clampInt(int value, int min, int max) {
      return MathBase.clampInt(value, min, max);
   }

   public static IntRange newRange(int start, int end) {
      return MathBase.newRange(start, end);
   }

   public static int drawInRange(IntPair pair, RandomSource random) {
      return MathBase.drawInRange(pair, random);
   }

   public static IntRange shiftRange(IntRange range, int amount) {
      return MathBase.shiftRange(range, amount);
   }

   public static IntPair newPair(int first, int second) {
      return MathBase.newPair(first, second);
   }
}
