package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspending call returns when its result comes later. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
