package app.badge;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import app.community.screen.CommunityComposables;

import app.modifier.ModifierCompanion;

import app.ui.badge.BadgeScreens;

import core.Unit;

/**
 * Variant 0 renders the possession count, and any other value renders RaffleCard with the same
 * modifier and count.
 */
public final class BadgeIconRenderer implements SuspendFunction2 {
   public final ModifierCompanion modifier;
   public final long count;
   public final int variant;

   public BadgeIconRenderer(ModifierCompanion modifier, long count, int changed, int variant) {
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
         // Both branches build their changed flags from the constant 1, not from changedArg.
         int changed = ComposerKt.updateChangedFlags(1);
         BadgeScreens.showPossessionCount(this.modifier, this.count, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         int changed = ComposerKt.updateChangedFlags(1);
         CommunityComposables.RaffleCard(this.modifier, this.count, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
