/*
 * Adapts a fixed set of profile-header arguments into a two-argument callable that a composer can
 * run later. The constructor only copies its inputs into final fields. invoke casts its first
 * argument to a Composer and forwards every stored value, in declaration order, to
 * ScreenContent.ProfileHeader along with that composer.
 */
package app.mypage;

import base.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import app.model.ProfileBadge;
import app.modifier.ModifierCompanion;
import app.profile.ui2.ScreenContent;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class ColorSliderContent implements SuspendFunction2 {
   public final ModifierCompanion modifier;
   public final String label;
   public final String description;
   public final ProfileBadge color;
   public final String iconName;
   public final float weight;
   public final long minWidth;
   public final long maxWidth;
   public final long spacing;
   public final Function0 onLeft;
   public final Function0 onRight;
   public final Function0 onCenter;

   /**
    * The trailing changed argument is accepted but not stored, so it has no effect on later calls.
    */
   public ColorSliderContent(ModifierCompanion modifier, String label, String description, ProfileBadge color, String iconName, float weight, long minWidth, long maxWidth, long spacing, Function0 onLeft, Function0 onRight, Function0 onCenter, int changed) {
      this.modifier = modifier;
      this.label = label;
      this.description = description;
      this.color = color;
      this.iconName = iconName;
      this.weight = weight;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.spacing = spacing;
      this.onLeft = onLeft;
      this.onRight = onRight;
      this.onCenter = onCenter;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      // The mask passed on is rebuilt from the constant 1 on each call, and flagsArg is never
      // read, so a caller cannot change it.
      int flags = ComposerKt.updateChangedFlags(1);
      ProfileBadge badge = this.color;
      Function0 right = this.onRight;
      Function0 center = this.onCenter;
      ScreenContent.ProfileHeader(modifier, label, this.description, badge, iconName, weight, minWidth, maxWidth, spacing, onLeft, right, center, composer, flags);
      // Returns the Unit singleton so the call fits the Object-returning invoke signature.
      return Unit.INSTANCE;
   }
}
