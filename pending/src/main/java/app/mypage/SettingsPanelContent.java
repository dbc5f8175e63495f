/*
 * Wraps panel callbacks and their on/off switches into a composable entry point. invoke either
 * skips its group or builds a fixed full-width modifier and an AlphaSpec. Inside a replace group
 * it memoises a MyPageGridContent built from every stored input, then passes that as the content
 * of TalsaRiaKt.AppScaffold. Fields are set once by the constructor and only read afterwards.
 */
package app.mypage;

import base.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import app.sync3.AlphaSpec;
import kotlin.jvm.functions.Function1;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.ui.rewards.TalsaRiaKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;

/**
 * Builds the panel content lambda and hands it to TalsaRiaKt.AppScaffold. The lambda is rebuilt
 * only when an input changes.
 */
public final class SettingsPanelContent implements SuspendFunction2 {
   public final Function0 leading;
   public final boolean leadingEnabled;
   public final Function0 trailing;
   public final boolean trailingEnabled;
   public final Function0 header;
   public final boolean headerEnabled;
   public final boolean footerEnabled;
   public final Function0 subtitle;
   public final Function0 caption;
   public final boolean dividerEnabled;
   public final boolean selectable;
   public final Function0 onSelect;
   public final boolean expandable;
   public final Function0 onExpand;
   public final boolean collapsible;
   public final Function0 onCollapse;
   public final boolean pinned;
   public final Function0 onPin;
   public final boolean clickable;
   public final Function1 onClick;
   public final boolean visible;
   public final boolean enabledFlag;
   public final Function0 onDismiss;

   /**
    * Parameters arrive grouped, all callbacks first with onClick last among them, then the
    * booleans; this differs from the field order, so call sites must follow this list.
    */
   public SettingsPanelContent(Function0 leading, Function0 trailing, Function0 header, Function0 subtitle, Function0 caption, Function0 onSelect, Function0 onExpand, Function0 onCollapse, Function0 onPin, Function0 onDismiss, Function1 onClick, boolean leadingEnabled, boolean trailingEnabled, boolean headerEnabled, boolean footerEnabled, boolean dividerEnabled, boolean selectable, boolean expandable, boolean collapsible, boolean pinned, boolean clickable, boolean visible, boolean enabledFlag) {
      this.leading = leading;
      this.leadingEnabled = leadingEnabled;
      this.trailing = trailing;
      this.trailingEnabled = trailingEnabled;
      this.header = header;
      this.headerEnabled = headerEnabled;
      this.footerEnabled = footerEnabled;
      this.subtitle = subtitle;
      this.caption = caption;
      this.dividerEnabled = dividerEnabled;
      this.selectable = selectable;
      this.onSelect = onSelect;
      this.expandable = expandable;
      this.onExpand = onExpand;
      this.collapsible = collapsible;
      this.onCollapse = onCollapse;
      this.pinned = pinned;
      this.onPin = onPin;
      this.clickable = clickable;
      this.onClick = onClick;
      this.visible = visible;
      this.enabledFlag = enabledFlag;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      // Skipping needs the low two bits of flagsArg to equal 2 and the composer to report
      // skipping: flagsArg 2 (2 & 3 = 2) may skip, while 3 (3 & 3 = 3) or 0 always recomposes.
      if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
         // skipToGroupEnd keeps the previously composed content and does not call AppScaffold
         // again.
         composer.skipToGroupEnd();
      } else {
         // The modifier chain uses only constants, so it is the same on every composition and
         // depends on no field.
         Modifier2 modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 1000, 1), 0.0F, 5, 1);
         AlphaSpec spec = new AlphaSpec(75);
         // The replace group brackets just the remember step; composer.end(false) closes it before
         // AppScaffold runs, and the two calls must stay paired.
         composer.startReplaceGroup(-1224400529);
         // Bitwise | is used instead of || so every changed call runs on each pass;
         // short-circuiting would stop checking the later inputs as soon as an earlier one
         // differed.
         boolean changed = composer.changed(this.leading) | composer.changed(this.leadingEnabled) | composer.changed(this.trailing)
               | composer.changed(this.trailingEnabled) | composer.changed(this.header) | composer.changed(this.headerEnabled)
               | composer.changed(this.footerEnabled) | composer.changed(this.subtitle) | composer.changed(this.caption)
               | composer.changed(this.dividerEnabled) | composer.changed(this.selectable) | composer.changed(this.onSelect)
               | composer.changed(this.expandable) | composer.changed(this.onExpand) | composer.changed(this.collapsible)
               | composer.changed(this.onCollapse) | composer.changed(this.pinned) | composer.changed(this.onPin)
               | composer.changed(this.clickable) | composer.changed(this.onClick) | composer.changed(this.visible)
               | composer.changed(this.enabledFlag) | composer.changed(this.onDismiss);
         Object remembered = composer.rememberedValue();
         // A new MyPageGridContent is built when any input differs or nothing has been remembered
         // yet (the ComposerEmpty sentinel); otherwise the stored instance is reused as is.
         if (changed || remembered == ComposerEmpty.INSTANCE) {
            // The booleans go in a different order from this class's constructor, starting with
            // headerEnabled, collapsible, pinned, so match each one against MyPageGridContent's
            // parameters whenever either list changes.
            MyPageGridContent gridContent = new MyPageGridContent(this.leading, this.trailing, this.header, this.subtitle, this.caption, this.onSelect, this.onExpand, this.onCollapse, this.onPin, this.onDismiss, this.onClick, this.headerEnabled, this.collapsible, this.pinned, this.clickable, this.visible, this.leadingEnabled, this.trailingEnabled, this.footerEnabled, this.dividerEnabled, this.selectable, this.expandable, this.enabledFlag);
            composer.updateRememberedValue(gridContent);
            remembered = gridContent;
         }

         // The remembered slot must hold a Function1; any other stored type would fail this cast
         // with a ClassCastException.
         Function1 content = (Function1) remembered;
         composer.end(false);
         // Only spec, modifier and content vary here; the null, false and two integer arguments
         // are fixed constants.
         TalsaRiaKt.AppScaffold(spec, modifier, null, null, null, null, null, false, null, content, composer, 100663344, 764);
      }

      return Unit.INSTANCE;
   }
}
