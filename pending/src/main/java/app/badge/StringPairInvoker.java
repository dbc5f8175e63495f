/*
 * Zero-argument callback that hands a badge's name and description to a two-argument click
 * handler. Both branches of the variant switch make the same call, so variant does not change the
 * outcome; Unit is returned.
 */
package app.badge;

import functions.Function0;

import functions.SuspendFunction2;

import core.Unit;

import app.model3.ProfileBadgeItem;

public final class StringPairInvoker implements Function0 {
   public final int variant;
   public final SuspendFunction2 onClick;
   public final ProfileBadgeItem badge;

   public StringPairInvoker(SuspendFunction2 onClick, ProfileBadgeItem badge, int variant) {
      this.variant = variant;
      this.onClick = onClick;
      this.badge = badge;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         ProfileBadgeItem item = this.badge;
         String name = item.badgeName;
         String description = item.description;
         // The handler's return value is discarded.
         this.onClick.invoke(name, description);
         break;
      default:
         item = this.badge;
         String otherName = item.badgeName;
         String otherDescription = item.description;
         this.onClick.invoke(otherName, otherDescription);
      }

      return Unit.INSTANCE;
   }
}
