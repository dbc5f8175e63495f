/*
 * Captures the arguments of one d_2.b call so the composition can replay it later. The constructor
 * stores the values in final fields. invoke, given a Composer, forwards them in the same order,
 * adds the Composer and freshly computed changed flags, and returns Unit.
 */
package app.community.ui3;

import com.bumptech.glide.d_2;
import core.Unit;
import functions.Function0;
import functions.Function2;
import modifier.Modifier;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class BindSearchAction implements Function2 {
   public final Modifier context;
   public final String text;
   public final String subText;
   public final long count;
   public final boolean enabled;
   public final boolean selected;
   public final boolean highlighted;
   public final Function0 onClick;

   public BindSearchAction(Modifier context, String text, String subText, long count, boolean enabled, boolean selected, boolean highlighted, Function0 onClick, int changed) {
      this.context = context;
      this.text = text;
      this.subText = subText;
      this.count = count;
      this.enabled = enabled;
      this.selected = selected;
      this.highlighted = highlighted;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a Composer, otherwise the cast throws ClassCastException.
      Composer composer = (Composer)composerArg;
      int flags = ComposerKt.updateChangedFlags(1);
      boolean highlighted = this.highlighted;
      Function0 onClick = this.onClick;
      d_2.b(this.context, this.text, this.subText, this.count, this.enabled, this.selected, highlighted, onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
