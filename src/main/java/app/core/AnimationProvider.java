package app.core;

import android.content.Context;
import android.view.animation.Animation;

/** Gives the animation to run. */
public interface AnimationProvider {
    Animation getAnimation(Context context);
}
