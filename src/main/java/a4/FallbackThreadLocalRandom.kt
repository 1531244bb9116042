package a4

import java.util.Random

class FallbackThreadLocalRandom : app.random.RandomIntSource() {
    private val perThreadRandom = PerThreadRandom()
    /**
     * random() returns perThreadRandom.get() again on every call rather than a stored Random.
     */
    override fun random(): Random = perThreadRandom.get()
}
