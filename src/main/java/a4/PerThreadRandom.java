/*
 * Gives each thread its own Random, made on its first get().
 */
package a4;

import java.util.Random;

/** FallbackThreadLocalRandom's per-thread java.util.Random. */
public class PerThreadRandom extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
