package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of parameters and equality. */
public final class Checks {
    private Checks() {
    }

    // Throws NullPointerException naming the parameter when value is null.
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // True when both are null or first.equals(second).
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
