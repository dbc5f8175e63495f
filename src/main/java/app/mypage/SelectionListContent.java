/*
 * Holds the arguments for PostScreensKt.PackageBannerDialog and replays them, with the composer it
 * is given, each time it is invoked, returning Unit.
 */
package app.mypage;

import kotlin.Unit;
import app.community.ui5.PostScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;

public final class SelectionListContent implements Function2 {
   public final long duration;
   public final List items;
   public final boolean enabled;
   public final Function0 onSelect;
   public final Function0 onDismiss;
   public final int changed;

   public SelectionListContent(long duration, List items, boolean enabled, Function0 onSelect, Function0 onDismiss, int changed) {
      this.duration = duration;
      this.items = items;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      // OR-ing with 1 forces the lowest bit on and keeps the other stored bits: changed 0 becomes
      // 1, changed 6 becomes 7, and changed 1 stays 1.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // flagsArg is not read, so only the stored changed mask affects the flags passed on.
      PostScreensKt.PackageBannerDialog(duration, items, enabled, onSelect, onDismiss, composer, flags);
      return Unit.INSTANCE;
   }
}
