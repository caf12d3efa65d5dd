package app.core;

import android.view.View;

/** Applies window insets to a view and returns the insets left over. */
public interface ViewInsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
