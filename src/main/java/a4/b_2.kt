package a4

import java.util.Random

class b_2 : app.random.RandomIntSource() {
    private val c = `b_2$a`()
    /**
     * random() returns c.get() again on every call rather than a stored Random.
     */
    override fun random(): Random = c.get()
}
