/*
 * Holds fixed fade constants: two float values and one animation spec that is built once when the
 * class loads.
 */
package app.textformat;

import android.view.ViewConfiguration;

import app.databinding.DataBindingUtils;

import app.lambda.AnimationSpec;

public abstract class FadingScrollDefaults {
   public static final float startFade = 2;
   public static final float endFade = 4;
   public static final AnimationSpec fadeAnimation;

   static {
      // The duration comes from ViewConfiguration, so it follows the platform's scrollbar fade
      // time.
      fadeAnimation = DataBindingUtils.createTween(ViewConfiguration.getScrollBarFadeDuration(), 0, null, 6);
   }
}
