/*
 * Holds a modifier, a duration, an item list, a selectable switch and two callbacks, and forwards
 * them with the given composer to PostScreensKt.LevelUpDialog on each invocation, returning Unit.
 */
package app.mypage;

import kotlin.Unit;
import app.community.ui5.PostScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;

public final class SelectionListContent2 implements Function2 {
   public final androidx.compose.ui.Modifier.Companion modifier;
   public final long durationMs;
   public final List items;
   public final boolean selectable;
   public final Function0 onSelect;
   public final Function0 onDismiss;

   /**
    * The trailing changed argument is accepted but not kept, so it cannot reach LevelUpDialog.
    */
   public SelectionListContent2(androidx.compose.ui.Modifier.Companion modifier, long durationMs, List items, boolean selectable, Function0 onSelect, Function0 onDismiss, int changed) {
      this.modifier = modifier;
      this.durationMs = durationMs;
      this.items = items;
      this.selectable = selectable;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      // The mask always comes from the constant 1 and flagsArg is ignored, so every invocation
      // passes LevelUpDialog the same flags.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      List itemList = items;
      Function0 select = onSelect;
      Function0 dismiss = onDismiss;
      PostScreensKt.LevelUpDialog(modifier, durationMs, itemList, selectable, select, dismiss, composer, flags);
      return Unit.INSTANCE;
   }
}
