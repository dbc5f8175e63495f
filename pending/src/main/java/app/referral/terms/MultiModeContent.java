/*
 * Captures the arguments of one of three composable calls and replays them on invoke: a terms
 * section, a withdraw screen or a confirm dialog. Each constructor fixes $variant at 0, 1 or 2 and
 * stores its arguments in shared Object and Function fields. The same field therefore holds
 * different kinds of value depending on the variant. invoke casts each field back to the type its
 * target expects. It ORs bit 1 into the first change word, runs both words through
 * updateChangedFlags, and passes the defaults mask through as captured.
 */
package app.referral.terms;

import app.function.Function0;

import app.function.Function2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.lang.Function;

import app.lang.Unit;

import app.modifier.Modifier;

import app.modifier.Modifier2;

import app.dialog.DialogTitle;

import app.compose.util.ComposableLambda;

import app.ui.components.SolroroScreens;

import app.compose.screens.UiComposables;

import app.model.meta.AppScreens;

import app.uimodel.UiModel;

public final class MultiModeContent implements Function2 {
    public final int $variant;
    /**
     * Slots are reused across variants. In variant 2, $modifier, $content, $label and $extra hold
     * the title lambda, the body lambda, a DialogTitle and an Integer icon. In variants 0 and 1
     * they hold the modifier, a List or UiModel, a label String and a Function1. The casts in
     * invoke rely on this mapping, so any new constructor must fill each slot with the type its
     * case casts it to.
     */
    public final Object $modifier;
    public final Object $content;
    public final Object $label;
    public final Object $extra;
    /**
     * $onChange and $slot hold a Function1 and a Function2 in variant 0, two Function1s in variant
     * 1, and the confirm and dismiss lambdas in variant 2. $action is a Function1 only in variant
     * 1 and a Function0 otherwise.
     */
    public final Function $onChange;
    public final Function $slot;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    public final Function $action;
    public final boolean $enabled;
    public final boolean $checked;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Defaults mask, passed unchanged as the last argument in every case. Unlike the two change
     * words, it is not run through updateChangedFlags.
     */
    public final int $$default;

    public MultiModeContent(Modifier2 modifier, List list, boolean enabled, String label, boolean checked, Function0 onDismiss, Function1 extra, Function2 slot, Function0 onConfirm, Function1 onChange, Function0 action, int changed, int changed1, int defaults) {
        this.$variant = 0;
        this.$modifier = modifier;
        this.$content = list;
        this.$enabled = enabled;
        this.$label = label;
        this.$checked = checked;
        this.$onDismiss = onDismiss;
        this.$extra = extra;
        this.$slot = slot;
        this.$onConfirm = onConfirm;
        this.$onChange = onChange;
        this.$action = action;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    public MultiModeContent(Modifier modifier, UiModel uiModel, String label, boolean enabled, boolean checked, Function0 onDismiss, Function1 extra, Function1 onChange, Function1 action, Function0 onConfirm, Function1 slot, int changed, int changed1, int defaults) {
        this.$variant = 1;
        this.$modifier = modifier;
        this.$content = uiModel;
        this.$label = label;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$onDismiss = onDismiss;
        this.$extra = extra;
        this.$onChange = onChange;
        this.$action = action;
        this.$onConfirm = onConfirm;
        this.$slot = slot;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    public MultiModeContent(ComposableLambda titleContent, ComposableLambda bodyContent, DialogTitle dialogTitle, Integer icon, ComposableLambda confirmContent, ComposableLambda dismissContent, Function0 onDismiss, Function0 onConfirm, Function0 action, boolean enabled, boolean checked, int changed, int changed1, int defaults) {
        this.$variant = 2;
        this.$modifier = titleContent;
        this.$content = bodyContent;
        this.$label = dialogTitle;
        this.$extra = icon;
        this.$onChange = confirmContent;
        this.$slot = dismissContent;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$action = action;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    // Restarts the composable selected by $variant with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                int changedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                int changedFlags2 = ComposerKt.updateChangedFlags(this.$$changed1);
                String str = (String) this.$label;
                Function0 function0 = (Function0) this.$action;
                int defaults = this.$$default;
                // Argument order differs from variant 1: enabled comes before the label here, and
                // $slot is passed as a Function2 ahead of $onConfirm, with $onChange after it.
                SolroroScreens.TermsSection((Modifier2) this.$modifier, (List) this.$content, this.$enabled, str, this.$checked, this.$onDismiss, (Function1) this.$extra, (Function2) this.$slot, this.$onConfirm, (Function1) this.$onChange, function0, composer, changedFlags, changedFlags2, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                int changedFlags2 = ComposerKt.updateChangedFlags(this.$$changed1);
                Function1 function1 = (Function1) this.$slot;
                int defaults = this.$$default;
                UiComposables.showWithdrawContent((Modifier) this.$modifier, (UiModel) this.$content, (String) this.$label, this.$enabled, this.$checked, this.$onDismiss, (Function1) this.$extra, (Function1) this.$onChange, (Function1) this.$action, this.$onConfirm, function1, composer, changedFlags, changedFlags2, defaults);
                return Unit.INSTANCE;
            }
            // Reached only by objects built with the third constructor, since the constructors set
            // no variant other than 0, 1 or 2.
            default: {
                int changedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
                int changedFlags2 = ComposerKt.updateChangedFlags(this.$$changed1);
                ComposableLambda composableLambda = (ComposableLambda) this.$modifier;
                boolean checked = this.$checked;
                int defaults = this.$$default;
                // $extra is cast to Integer rather than unboxed, so a null icon reaches
                // ConfirmDialogContent as null.
                AppScreens.ConfirmDialogContent(composableLambda, (ComposableLambda) this.$content, (DialogTitle) this.$label, (Integer) this.$extra, (ComposableLambda) this.$onChange, (ComposableLambda) this.$slot, this.$onDismiss, this.$onConfirm, (Function0) this.$action, this.$enabled, checked, composer, changedFlags, changedFlags2, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
