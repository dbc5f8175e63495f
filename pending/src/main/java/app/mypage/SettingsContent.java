/*
 * Defers a call to OrderComposables.mainScreen. The constructor captures all screen inputs plus a
 * second change mask, and invoke replays them in the same order with the composer it receives,
 * then returns Unit.
 */
package app.mypage;

import base.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import app.modifier.ModifierCompanion;
import solroro.ui.order.OrderComposables;
import progress.ProgressState;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class SettingsContent implements SuspendFunction2 {
   public final ModifierCompanion modifier;
   public final ProgressState state;
   public final String title;
   public final boolean enabled;
   public final boolean checked;
   public final String subtitle;
   public final boolean showIcon;
   public final boolean showDivider;
   public final boolean loading;
   public final boolean expanded;
   public final Function0 onClick;
   public final Function1 onChange;
   public final Function0 onLongClick;
   public final Function0 onMore;
   /**
    * changed1 is the only change mask kept; the constructor drops its changed argument.
    */
   public final int changed1;

   public SettingsContent(ModifierCompanion modifier, ProgressState state, String title, boolean enabled, boolean checked, String subtitle, boolean showIcon, boolean showDivider, boolean loading, boolean expanded, Function0 onClick, Function1 onChange, Function0 onLongClick, Function0 onMore, int changed, int changed1) {
      this.modifier = modifier;
      this.state = state;
      this.title = title;
      this.enabled = enabled;
      this.checked = checked;
      this.subtitle = subtitle;
      this.showIcon = showIcon;
      this.showDivider = showDivider;
      this.loading = loading;
      this.expanded = expanded;
      this.onClick = onClick;
      this.onChange = onChange;
      this.onLongClick = onLongClick;
      this.onMore = onMore;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      // The first mask always comes from the constant 1 and flagsArg is ignored, so only changed1
      // carries caller state into mainScreen.
      int flags = ComposerKt.updateChangedFlags(1);
      // Example: changed1 of 0 is passed to updateChangedFlags as 0, and whatever that returns
      // becomes the last argument to mainScreen.
      int flags1 = ComposerKt.updateChangedFlags(this.changed1);
      Function0 longClick = this.onLongClick;
      Function0 more = this.onMore;
      // Both masks are positional arguments, so the order of the values before them must stay
      // exactly as mainScreen declares its parameters.
      OrderComposables.mainScreen(modifier, state, title, enabled, checked, subtitle, showIcon, showDivider, loading, expanded, onClick, onChange, longClick, more, composer, flags, flags1);
      return Unit.INSTANCE;
   }
}
