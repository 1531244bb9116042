package a4

import java.io.Serializable

/**
 * Subclasses supply raw randomness through b(bitCount) and c(); d builds bounded values on top of
 * them.
 */
abstract class c_2 {
    abstract fun b(bitCount: Int): Int

    /**
     * Gets the next random `Int` from the random number generator.
     *
     * Generates an `Int` random number in the full value range of Int, including
     * negative values.
     *
     * @return An `Int` number. It can be any value from Int.MIN_VALUE to Int.MAX_VALUE.
     */
    abstract fun c(): Int

    /**
     * Gets the next random `Int` from [from] (inclusive) to [until] (exclusive).
     *
     * @return An `Int` number. It can be any value from [from] (inclusive) to [until] (exclusive).
     */
    open fun d(from: Int, until: Int): Int {
        d_2.b(from, until).let {
            // Can overflow: if the range is wider than Int.MAX_VALUE, n wraps to a negative number
            // and the final branch handles it.
            val n = until - from
            // n == Int.MIN_VALUE happens for a range exactly 2^31 wide, e.g. from = Int.MIN_VALUE,
            // until = 0.
            return if ((n > 0) || (n == Int.MIN_VALUE)) {
                if ((-n and n) == n) {//取n最低位的1和n作与运算，相等即n为2的幂
                    from + b(d_2.c(n))
                } else {
                    var bits: Int
                    var value: Int
                    do {//舍弃会使结果产生偏差的取值
                        // Dropping the sign bit leaves a value in 0..Int.MAX_VALUE, so the
                        // remainder is never negative.
                        bits = c() ushr 1//舍弃符号位
                        value = bits % n
                    } while (bits - value + (n - 1) < 0)
                    from + value
                }
            } else {
                // When the span does not fit in an Int, full-range values are drawn until one
                // lands inside [from, until).
                while (true) {
                    val rawValue = c()
                    if (rawValue in from until until) return rawValue
                }
                @Suppress("UNREACHABLE_CODE") throw AssertionError()
            }
        }
    }

    /**
     * Every call on the companion forwards to the instance b.
     */
    companion object a_2 : c_2(), Serializable {
        private val b: c_2 = b4.a_2()

        override fun b(bitCount: Int) = b.b(bitCount)
        override fun c() = b.c()
        override fun d(from: Int, until: Int) = b.d(from, until)
    }
}
