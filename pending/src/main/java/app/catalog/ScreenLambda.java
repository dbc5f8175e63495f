/*
 * Holds every argument for PassScreenKt.PassLayout and replays them when it is invoked with a
 * Composer. The route, title, style, time window, theme, reward state, item and action lists and
 * five callbacks are passed through in the same order as the constructor. Only the two int fields
 * are changed on the way: flags is OR-ed with 1 before updateChangedFlags, while mask goes through
 * updateChangedFlags as it is.
 */
package app.catalog;

import app.callbacks.ItemState;
import app.model3.PasstivalSpecialReward;
import app.model3.Ranked;
import app.modifier.Modifier2;
import app.serialization.list.PassScreenKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import core.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import theme.ThemeSpec;

public final class ScreenLambda implements SuspendFunction2 {
   public final Modifier2 config;
   public final ItemState route;
   public final boolean enabled;
   public final String title;
   public final Ranked style;
   public final boolean visible;
   public final long startTime;
   public final long endTime;
   public final ThemeSpec theme;
   public final PasstivalSpecialReward state;
   public final List items;
   public final List actions;
   public final Function0 onClose;
   public final Function1 onClick;
   public final Function1 onLongClick;
   public final Function1 onSelect;
   public final Function1 onDismiss;
   /**
    * Raw change bits taken at construction; each invoke turns them into fresh change flags rather
    * than reusing a computed value.
    */
   public final int flags;
   public final int mask;

   public ScreenLambda(Modifier2 config, ItemState route, boolean enabled, String title, Ranked style, boolean visible, long startTime, long endTime, ThemeSpec theme, PasstivalSpecialReward state, List items, List actions, Function0 onClose, Function1 onClick, Function1 onLongClick, Function1 onSelect, Function1 onDismiss, int flags, int mask) {
      this.config = config;
      this.route = route;
      this.enabled = enabled;
      this.title = title;
      this.style = style;
      this.visible = visible;
      this.startTime = startTime;
      this.endTime = endTime;
      this.theme = theme;
      this.state = state;
      this.items = items;
      this.actions = actions;
      this.onClose = onClose;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.flags = flags;
      this.mask = mask;
   }

   public final Object invoke(Object p0, Object p1) {
      // p0 must be a Composer; the Integer in p1 is unboxed and discarded.
      Composer it = (Composer)p0;
      ((Integer)p1).intValue();
      // OR-ing with 1 sets the lowest bit whatever flags holds, so flags 4 becomes 5 and flags 5
      // stays 5 before conversion.
      int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
      int changedMask = ComposerKt.updateChangedFlags(this.mask);
      Function1 onSelect = this.onSelect;
      Function1 onDismiss = this.onDismiss;
      // The arguments follow the constructor's order, with the Composer and the two computed flag
      // ints added at the end.
      PassScreenKt.PassLayout(this.config, this.route, this.enabled, this.title, this.style, this.visible, this.startTime, this.endTime, this.theme, this.state, this.items, this.actions, this.onClose, this.onClick, this.onLongClick, onSelect, onDismiss, it, changedFlags, changedMask);
      return Unit.INSTANCE;
   }
}
