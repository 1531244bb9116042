package app.random

import java.io.Serializable

/**
 * Subclasses supply raw randomness through nextBits(bitCount) and nextBits32(); nextInt builds
 * bounded values on top of them.
 */
abstract class RandomSource {
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Gets the next random `Int` from the random number generator.
     *
     * Generates an `Int` random number in the full value range of Int, including
     * negative values.
     *
     * @return An `Int` number. It can be any value from Int.MIN_VALUE to Int.MAX_VALUE.
     */
    abstract fun nextBits32(): Int

    /**
     * Gets the next random `Int` from [from] (inclusive) to [until] (exclusive).
     *
     * @return An `Int` number. It can be any value from [from] (inclusive) to [until] (exclusive).
     */
    open fun nextInt(from: Int, until: Int): Int {
        RandomBounds.checkRangeBounds(from, until).let {
            // Can overflow: if the range is wider than Int.MAX_VALUE, n wraps to a negative number
            // and the final branch handles it.
            val n = until - from
            // n == Int.MIN_VALUE happens for a range exactly 2^31 wide, e.g. from = Int.MIN_VALUE,
            // until = 0.
            return if ((n > 0) || (n == Int.MIN_VALUE)) {
                if ((-n and n) == n) {//取n最低位的1和n作与运算，相等即n为2的幂
                    from + nextBits(RandomBounds.fastLog2(n))
                } else {
                    var bits: Int
                    var value: Int
                    do {//舍弃会使结果产生偏差的取值
                        // Dropping the sign bit leaves a value in 0..Int.MAX_VALUE, so the
                        // remainder is never negative.
                        bits = nextBits32() ushr 1//舍弃符号位
                        value = bits % n
                    } while (bits - value + (n - 1) < 0)
                    from + value
                }
            } else {
                // When the span does not fit in an Int, full-range values are drawn until one
                // lands inside [from, until).
                while (true) {
                    val rawValue = nextBits32()
                    if (rawValue in from until until) return rawValue
                }
                @Suppress("UNREACHABLE_CODE") throw AssertionError()
            }
        }
    }

    /**
     * Every call on the companion forwards to the instance defaultRandom.
     */
    companion object Default : RandomSource(), Serializable {
        private val defaultRandom: RandomSource = b4.PlatformThreadLocalRandom()

        override fun nextBits(bitCount: Int) = defaultRandom.nextBits(bitCount)
        override fun nextBits32() = defaultRandom.nextBits32()
        override fun nextInt(from: Int, until: Int) = defaultRandom.nextInt(from, until)
    }
}
