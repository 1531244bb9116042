/*
 * Serves bounded ints and the java.util.Random view from the calling thread's own
 * ThreadLocalRandom.
 */
package b4

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

// 基于 ThreadLocalRandom 的实现
class PlatformThreadLocalRandom : app.random.RandomIntSource() {

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun random(): Random = ThreadLocalRandom.current()
}
