package app.core;

import android.view.View;

/** Applies window insets to a view on top of its initial relative padding. */
public interface RelativeInsetsListener {
    InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets, PaddingState initialPadding);
}
