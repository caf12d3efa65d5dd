package app.core;

import android.view.View;

import java.util.WeakHashMap;

/** State kept per view; entries go when their view is collected. */
public final class ViewCompatState {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
