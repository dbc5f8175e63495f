package app.mypage;

import base.Unit;
import app.community.ui5.PostScreensKt;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.List;
import app.modifier.ModifierCompanion;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

/**
 * Replays LevelUpDialog with its stored arguments when invoked with a Composer.
 */
public final class SelectionListContent2 implements SuspendFunction2 {
   public final ModifierCompanion modifier;
   public final long durationMs;
   public final List items;
   public final boolean selectable;
   public final Function0 onSelect;
   public final Function0 onDismiss;

   /**
    * changed is accepted but not stored. Unlike SelectionListContent, invoke takes its flags from
    * the constant 1 alone.
    */
   public SelectionListContent2(ModifierCompanion modifier, long durationMs, List items, boolean selectable, Function0 onSelect, Function0 onDismiss, int changed) {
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
      int flags = ComposerKt.updateChangedFlags(1);
      List itemList = items;
      Function0 select = onSelect;
      Function0 dismiss = onDismiss;
      PostScreensKt.LevelUpDialog(modifier, durationMs, itemList, selectable, select, dismiss, composer, flags);
      return Unit.INSTANCE;
   }
}
