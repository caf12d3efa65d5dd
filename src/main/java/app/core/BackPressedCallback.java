/*
 * Wraps a Kotlin function as a Back handler: while the callback is enabled, each Back press calls
 * the function with this callback as its argument, so the function can disable or remove it.
 */
package app.core;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/** Runs the given function when Back is pressed. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Function1<Object, Object> action;

    public BackPressedCallback(Function1<Object, Object> action, boolean enabled) {
        super(enabled);
        this.action = action;
    }

    @Override
    public final void handleOnBackPressed() {
        action.invoke(this);
    }
}
