/*
 * Holds every argument of one showBadgeItem call so the badge item can be drawn again later with
 * the same inputs. Each invoke receives a fresh composer and replays the stored modifier, badge,
 * color, paging items and callbacks, then returns Unit.
 */
package app.badge;

import functions.Function0;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

import core.Unit;

import app.model3.ProfileBadgeItem;

import modifier.UiModifier;

import app.state2.PagingItems;

import app.ui.badge.BadgeScreens;

public final class BadgeContentInvoker implements SuspendFunction2 {
   public final UiModifier modifier;
   public final ProfileBadgeItem badge;
   public final long color;
   public final PagingItems pagingItems;
   public final Function0 onClose;
   public final SuspendFunction2 onBadgeClick;
   public final Function1 onError;
   /**
    * changed and defaults are forwarded to showBadgeItem; only changed is altered, in invoke.
    */
   public final int changed;
   public final int defaults;

   public BadgeContentInvoker(UiModifier modifier, ProfileBadgeItem badge, long color, PagingItems pagingItems, Function0 onClose, SuspendFunction2 onBadgeClick, Function1 onError, int changed, int defaults) {
      this.modifier = modifier;
      this.badge = badge;
      this.color = color;
      this.pagingItems = pagingItems;
      this.onClose = onClose;
      this.onBadgeClick = onBadgeClick;
      this.onError = onError;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      UiModifier modifier = this.modifier;
      ProfileBadgeItem badge = this.badge;
      long color = this.color;
      PagingItems pagingItems = this.pagingItems;
      Function0 onClose = this.onClose;
      SuspendFunction2 onBadgeClick = this.onBadgeClick;
      Function1 onError = this.onError;
      // Bit 0 is set on the stored flags before updateChangedFlags normalises them, so the replay
      // is not taken as an unchanged call and skipped.
      int updatedChanged = ComposerKt.updateChangedFlags(this.changed | 1);
      int defaults = this.defaults;
      BadgeScreens.showBadgeItem(modifier, badge, color, pagingItems, onClose, onBadgeClick, onError, (Composer)composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
