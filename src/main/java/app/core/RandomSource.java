package app.core;

import java.util.Random;

/** The shared source of random picks. */
public final class RandomSource extends Random {
    public static final RandomSource DEFAULT = new RandomSource();
}
