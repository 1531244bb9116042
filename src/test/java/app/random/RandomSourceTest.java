/*
 * Checks that two random sources, the default one and a per-thread one, draw ints from the
 * half-open range [from, until). Each source must reach every value of a small span, spread its
 * draws over spans too wide for an int subtraction, and reject empty or reversed ranges. Both
 * source tests run the same routine, drawsBoundedValues, which calls coversSpan for the narrow
 * spans. The last test spot-checks the min, max, clamp, range-shift and range-draw helpers.
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import a4.FallbackThreadLocalRandom;
import app.math.IntRange;
import app.math.MathHelper;

import org.junit.Test;

public class RandomSourceTest {
    /** Every value of [from, until) comes up, and nothing outside it. */
    private static void coversSpan(RandomSource source, int from, int until) {
        // One flag per value of the span. For 8..16 there are 8 slots, and value - from puts 8 in
        // slot 0 and 15 in slot 7. After 2000 draws every slot must have been hit.
        boolean[] seen = new boolean[until - from];
        for (int i = 0; i < 2000; i++) {
            int value = source.nextInt(from, until);
            assertTrue(value + " outside", value >= from && value < until);
            seen[value - from] = true;
        }
        for (boolean each : seen) {
            assertTrue(each);
        }
    }

    private static void drawsBoundedValues(RandomSource source) {
        coversSpan(source, 8, 16);
        // This span crosses zero, which checks the offset for negative bounds: -3 goes to slot 0
        // and 6 to slot 9.
        coversSpan(source, -3, 7);
        // These widths overflow int. MIN_VALUE..0 holds 2^31 values and -2e9..2e9 holds 4e9, so a
        // plain until - from would wrap.
        for (int[] wide : new int[][]{{Integer.MIN_VALUE, 0}, {-2_000_000_000, 2_000_000_000}}) {
            int negative = 0;
            for (int i = 0; i < 1000; i++) {
                int value = source.nextInt(wide[0], wide[1]);
                assertTrue(value >= wide[0] && value < wide[1]);
                // Counts draws below from / 2. For MIN_VALUE..0 that is the lower half. For
                // -2e9..2e9 it is below -1e9, the lowest quarter, or about 250 of 1000. A source
                // stuck at either end falls outside 100..900.
                negative += value < wide[0] / 2 ? 1 : 0;
            }
            assertTrue("not spread: " + negative, negative > 100 && negative < 900);
        }
        // Equal or reversed bounds leave no value to return, so both calls must throw.
        assertThrows(IllegalArgumentException.class, () -> source.nextInt(5, 5));
        assertThrows(IllegalArgumentException.class, () -> source.nextInt(6, 5));
    }

    @Test
    public void companionForwardsToTheDefaultSource() {
        drawsBoundedValues(RandomSource.Default);
    }

    @Test
    public void perThreadSourceDrawsThroughItsOwnGenerator() {
        drawsBoundedValues(new FallbackThreadLocalRandom());
    }

    @Test
    public void mathHelpersReturnWhatTheirNamesSay() {
        assertEquals(2, MathHelper.minInt(2, 9));
        assertEquals(-4L, MathHelper.minLong(-4L, 3L));
        assertEquals(9, MathHelper.maxInt(2, 9));
        assertEquals(3L, MathHelper.maxLong(-4L, 3L));
        assertEquals(5, MathHelper.clampInt(12, 0, 5));
        assertEquals(0, MathHelper.clampInt(-1, 0, 5));
        assertEquals(3, MathHelper.clampInt(3, 0, 5));
        IntRange moved = MathHelper.shiftRange(MathHelper.newRange(1, 4), 10);
        assertEquals(11, moved.start);
        assertEquals(14, moved.end);
        for (int i = 0; i < 100; i++) {
            int value = MathHelper.drawInRange(MathHelper.newPair(3, 6), new FallbackThreadLocalRandom());
            assertTrue(value >= 3 && value < 6);
        }
    }
}
