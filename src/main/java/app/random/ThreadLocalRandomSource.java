package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends d7.a_2 {
    @Override
    public final Random c() {
        // Each calling thread gets its own generator, so callers on different threads share no
        // instance.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
