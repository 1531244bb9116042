package app.random;

/** Range and bit helpers of the random sources. */
public final class RandomBounds {
    /** Throws IllegalArgumentException unless from is below until. */
    public static void checkRangeBounds(int from, int until) {
        if (from >= until) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
    }

    /** log2 of n, a power of two (Int.MIN_VALUE standing for 2^31). */
    public static int fastLog2(int n) {
        return Integer.numberOfTrailingZeros(n);
    }

    /** The top bitCount bits of a 32-bit value; none for bitCount 0. */
    public static int takeBits(int value, int bitCount) {
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
