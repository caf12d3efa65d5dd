package app.core;

import android.graphics.drawable.Drawable;

/** An overlay that drawables are removed from. */
public interface DrawableOverlay {
    void unscheduleDrawable(Drawable drawable);
}
