/*
 * Captures a fixed set of arguments for ScreenContents.Content and repeats that call each time it
 * is invoked with a Composer. The constructor stores every value once and all fields are final, so
 * successive invocations pass the same objects and only the Composer differs. invoke copies the
 * fields into locals, passes widthDp, heightDp, paddingDp and marginDp through
 * ComposerKt.updateChangedFlags, makes the call and returns Unit.INSTANCE.
 */
package app.content;

import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.lang.Unit;
import app.model.Country;
import app.model.DeliveryInfo;
import app.modifier.Modifier2;
import app.punch2.PunchProjectEventInfo;
import app.punch2.PunchProjectOrderDetailBillingInfo;
import app.punch2.PunchProjectOrdererInfo;
import app.punch2.PunchProjectPaymentPriceInfo;
import app.time.DateTime;
import app.ui.content.ScreenContents;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContentRenderer2 implements SuspendFunction2 {
   /**
    * Every field below is forwarded to ScreenContents.Content in the order declared here, which is
    * also the constructor's parameter order; keep these orders in step when adding or moving a
    * value.
    */
   public final Modifier2 scope;
   public final boolean enabled;
   public final Country options;
   public final String title;
   public final DateTime leadingContent;
   public final String subtitle;
   public final String hint;
   public final String label;
   public final DateTime trailingContent;
   public final List items;
   public final PunchProjectOrdererInfo colors;
   public final boolean expanded;
   public final DeliveryInfo typography;
   public final String contentDescription;
   public final boolean visible;
   public final boolean selectable;
   public final boolean checked;
   public final PunchProjectEventInfo shape;
   public final PunchProjectOrderDetailBillingInfo border;
   public final PunchProjectPaymentPriceInfo elevation;
   public final boolean focusable;
   public final boolean clickable;
   public final boolean loading;
   /**
    * Callbacks are only handed on; none is called in this class.
    */
   public final Function0 onIconClick;
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final Function1 onValueChange;
   public final Function1 onDismiss;
   public final Function1 onSelect;
   public final Function0 trailingAction;
   public final Function0 leadingAction;
   public final Function1 onItemClick;
   public final Function0 onFocus;
   public final Function0 onBlur;
   public final Function0 onSubmit;
   /**
    * The five ints are not forwarded like the other values: in invoke four of them are routed
    * through updateChangedFlags, and only maxLines goes through as stored.
    */
   public final int widthDp;
   public final int heightDp;
   public final int paddingDp;
   public final int marginDp;
   public final int maxLines;

   /**
    * Assigns each argument to the field of the same name with no checks, so a null object is
    * stored and reaches Content unchanged.
    */
   public ContentRenderer2(Modifier2 scope, boolean enabled, Country options, String title, DateTime leadingContent, String subtitle, String hint, String label, DateTime trailingContent, List items, PunchProjectOrdererInfo colors, boolean expanded, DeliveryInfo typography, String contentDescription, boolean visible, boolean selectable, boolean checked, PunchProjectEventInfo shape, PunchProjectOrderDetailBillingInfo border, PunchProjectPaymentPriceInfo elevation, boolean focusable, boolean clickable, boolean loading, Function0 onIconClick, Function0 onClick, Function0 onLongClick, Function1 onValueChange, Function1 onDismiss, Function1 onSelect, Function0 trailingAction, Function0 leadingAction, Function1 onItemClick, Function0 onFocus, Function0 onBlur, Function0 onSubmit, int widthDp, int heightDp, int paddingDp, int marginDp, int maxLines) {
      this.scope = scope;
      this.enabled = enabled;
      this.options = options;
      this.title = title;
      this.leadingContent = leadingContent;
      this.subtitle = subtitle;
      this.hint = hint;
      this.label = label;
      this.trailingContent = trailingContent;
      this.items = items;
      this.colors = colors;
      this.expanded = expanded;
      this.typography = typography;
      this.contentDescription = contentDescription;
      this.visible = visible;
      this.selectable = selectable;
      this.checked = checked;
      this.shape = shape;
      this.border = border;
      this.elevation = elevation;
      this.focusable = focusable;
      this.clickable = clickable;
      this.loading = loading;
      this.onIconClick = onIconClick;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onValueChange = onValueChange;
      this.onDismiss = onDismiss;
      this.onSelect = onSelect;
      this.trailingAction = trailingAction;
      this.leadingAction = leadingAction;
      this.onItemClick = onItemClick;
      this.onFocus = onFocus;
      this.onBlur = onBlur;
      this.onSubmit = onSubmit;
      this.widthDp = widthDp;
      this.heightDp = heightDp;
      this.paddingDp = paddingDp;
      this.marginDp = marginDp;
      this.maxLines = maxLines;
   }

   /**
    * Expects a Composer as its first argument; any other type throws ClassCastException at the
    * cast below. The result is always Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // Every field is copied into a local first; the copies change nothing, since the fields are
      // final.
      Modifier2 scope = this.scope;
      boolean enabled = this.enabled;
      Country options = this.options;
      String title = this.title;
      DateTime leadingContent = this.leadingContent;
      String subtitle = this.subtitle;
      String hint = this.hint;
      String label = this.label;
      DateTime trailingContent = this.trailingContent;
      List items = this.items;
      PunchProjectOrdererInfo colors = this.colors;
      boolean expanded = this.expanded;
      DeliveryInfo typography = this.typography;
      String contentDescription = this.contentDescription;
      boolean visible = this.visible;
      boolean selectable = this.selectable;
      boolean checked = this.checked;
      PunchProjectEventInfo shape = this.shape;
      PunchProjectOrderDetailBillingInfo border = this.border;
      PunchProjectPaymentPriceInfo elevation = this.elevation;
      boolean focusable = this.focusable;
      boolean clickable = this.clickable;
      boolean loading = this.loading;
      int heightDp = this.heightDp;
      int paddingDp = this.paddingDp;
      int marginDp = this.marginDp;
      int maxLines = this.maxLines;
      Function0 onSubmit = this.onSubmit;
      PunchProjectPaymentPriceInfo elevationValue = elevation;
      // widthDp has its lowest bit forced on before conversion: 6 becomes 7, while 7 stays 7.
      int widthFlags = ComposerKt.updateChangedFlags(this.widthDp | 1);
      // Arguments are positional and several share a type (five Strings, eight booleans, eight
      // Function0 and four Function1 values), so swapping two of the same type still compiles;
      // check the order against Content's parameters when editing. heightDp, paddingDp and
      // marginDp are converted without the extra bit, and maxLines goes through as stored.
      ScreenContents.Content(scope, enabled, options, title, leadingContent, subtitle, hint, label, trailingContent, items, colors, expanded, typography, contentDescription, visible, selectable, checked, shape, border, elevationValue, focusable, clickable, loading, this.onIconClick, this.onClick, this.onLongClick, this.onValueChange, this.onDismiss, this.onSelect, this.trailingAction, this.leadingAction, this.onItemClick, this.onFocus, this.onBlur, onSubmit, composer, widthFlags, ComposerKt.updateChangedFlags(heightDp), ComposerKt.updateChangedFlags(paddingDp), ComposerKt.updateChangedFlags(marginDp), maxLines);
      return Unit.INSTANCE;
   }
}
