/*
 * Captures everything CountrySearchContent needs and replays that call when invoked as a
 * composable function of (composer, int). The constructor stores its twelve arguments, and invoke
 * passes them back in the same order, adding the composer and a flags value built from spacing.
 */
package app.projects;

import app.model.AppCountry;

import app.modifier.Modifier2;

import app.punch.coupon.ComposeScreens;

import app.functions.Function0;

import app.functions.Function2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

import app.stdlib.Unit;

import java.util.List;

import java.util.Map;

public final class ProjectScreenContent implements Function2  {
   public final Modifier2 theme;

   public final boolean enabled;

   public final String title;

   public final List items;

   public final AppCountry selected;

   public final Map extras;

   public final Function0 onLongClick;

   public final Function1 onValueChange;

   public final Function1 onDismiss;

   public final Function0 onItemClick;

   public final int spacing;

   public final int padding;

   /**
    * Three parameters are stored under other names: onValueChanged goes into onValueChange,
    * onClose into onDismiss and onAddClick into onItemClick.
    */
   public ProjectScreenContent(
      Modifier2 theme, boolean enabled, String title,
                               List items,
                               AppCountry selected,
                               Map extras,
                               Function0 onLongClick,
                               Function1 onValueChanged,
                               Function1 onClose,
                               Function0 onAddClick,
                               int spacing,
                               int padding
   ) {
      this.theme = theme;
      this.enabled = enabled;
      this.title = title;
      this.items = items;
      this.selected = selected;
      this.extras = extras;
      this.onLongClick = onLongClick;
      this.onValueChange = onValueChanged;
      this.onDismiss = onClose;
      this.onItemClick = onAddClick;
      this.spacing = spacing;
      this.padding = padding;
   }

   /**
    * The Integer argument is unboxed but its value is never used, so the flags passed on depend
    * only on the stored spacing.
    */
   @Override
   public final Object invoke(Object _composer, Object _integer) {
      Composer $composer = (Composer) _composer;
      ((Integer) _integer).intValue();

      int int1 = 1;
      // Here spacing acts as a flag word rather than a length: OR with 1 sets bit 0 before
      // changedFlags, so a spacing of 6 becomes 7, and a spacing of 7 stays 7.
      int i = ComposerKt.changedFlags(this.spacing | int1);
      // The value from changedFlags goes in the int slot right after the composer, and padding
      // goes in the last slot.
      ComposeScreens.CountrySearchContent(
         this.theme,
         this.enabled,
         this.title,
         this.items,
         this.selected, this.extras,
         this.onLongClick,
         this.onValueChange,
         this.onDismiss,
         this.onItemClick,
         $composer,
         i,
         this.padding
      );
      return Unit.INSTANCE;
   }
}
