/*
 * Static pass-throughs that build PrecomputedText.Params from a TextPaint through its builder and
 * set a view's spot and ambient outline shadow colours. All four wrap API 28 platform calls, so
 * callers must check the SDK level first.
 */
package app.core;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;

public abstract class TextPrecomputeHelper {
   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }
   
   public static PrecomputedText.Params buildParams(PrecomputedText.Params.Builder builder) {
      return builder.build();
   }

   public static void setSpotShadowColor(final int shadowColor, View view) {
      view.setOutlineSpotShadowColor(shadowColor);
   }

   public static void setAmbientShadowColor(final int shadowColor, View view) {
      view.setOutlineAmbientShadowColor(shadowColor);
   }
}
