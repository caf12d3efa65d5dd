package app.core;

import android.view.View;

/** Dismisses a swipeable view; true when it was dismissed. */
public interface SwipeDismissCallback {
    boolean dismissView(View view);
}
