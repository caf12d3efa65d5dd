package app.core;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Page animations of a pager; type picks the branch. */
public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    public final int type;

    public DepthPageTransformer(int type) {
        this.type = type;
    }

    @Override
    public final void transformPage(View page, float position) {
        switch (type) {
            case 0:
                if (position < -1 || position > 1) {
                    // Off screen
                    page.setAlpha(0f);
                } else if (position <= 0) {
                    // The page on the left slides as usual
                    page.setAlpha(1f);
                    page.setTranslationX(0f);
                    page.setTranslationZ(0f);
                    page.setScaleX(1f);
                    page.setScaleY(1f);
                } else {
                    // The page on the right stays behind it, fading and shrinking to 75%
                    float scale = 0.75f + 0.25f * (1 - position);
                    page.setAlpha(1 - position);
                    page.setTranslationX(page.getWidth() * -position);
                    page.setTranslationZ(-1f);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
                break;
            default:
                break;
        }
    }
}
