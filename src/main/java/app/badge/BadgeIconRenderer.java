/*
 * Composable callback that draws either a badge possession count or a raffle card from a stored
 * modifier and count. Variant 0 selects the count; any other value selects the raffle card.
 */
package app.badge;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import app.community.screen.CommunityComposables;


import app.ui.badge.BadgeScreens;

import kotlin.Unit;

public final class BadgeIconRenderer implements Function2 {
   public final androidx.compose.ui.Modifier.Companion modifier;
   public final long count;
   public final int variant;

   /**
    * The changed argument is not stored; both branches pass freshly computed flags instead.
    */
   public BadgeIconRenderer(androidx.compose.ui.Modifier.Companion modifier, long count, int changed, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      switch(variant) {
      case 0: {
         // updateChangedFlags is applied to the constant 1 rather than to caller-supplied flags,
         // so each draw passes the same fixed flags.
         int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         BadgeScreens.showPossessionCount(this.modifier, this.count, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         CommunityComposables.RaffleCard(this.modifier, this.count, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
