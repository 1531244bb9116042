package a4;

import java.util.Random;

/** a4.b_2's per-thread java.util.Random. */
public class b_2$a extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
