package a4

import java.util.Random

class b_2 : a4.a_2() {
    private val c = `b_2$a`()
    /**
     * e() returns c.get() again on every call rather than a stored Random.
     */
    override fun e(): Random = c.get()
}
