package app.math;

import app.random.RandomSource;

/**
 * Small integer helpers behind MathHelper.
 */
public class MathBase {
   public static int minInt(int value, int other) {
      return Math.min(value, other);
   }

   public static long minLong(long value, long other) {
      return Math.min(value, other);
   }

   public static int maxInt(int value, int other) {
      return Math.max(value, other);
   }

   public static long maxLong(long value, long other) {
      return Math.max(value, other);
   }

   /** value held within [min, max]. */
   public static int clampInt(int value, int min, int max) {
      return Math.max(min, Math.min(max, value));
   }

   public static IntRange newRange(int start, int end) {
      return new IntRange(start, end);
   }

   /** A value from pair.first (inclusive) to pair.second (exclusive), drawn from random. */
   public static int drawInRange(IntPair pair, RandomSource random) {
      return random.nextInt(pair.first, pair.second);
   }

   /** The range moved by amount. */
   public static IntRange shiftRange(IntRange range, int amount) {
      return new IntRange(range.start + amount, range.end + amount);
   }

   public static IntPair newPair(int first, int second) {
      return new IntPair(first, second);
   }
}
