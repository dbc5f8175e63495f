/*
 * Captures a modifier and a long and, when invoked with a Composer, calls one of six composables
 * chosen by kind, passing those two values. Kinds 0 to 4 each map to a fixed composable and any
 * other kind falls to the event-pass one, so the kind set at construction fixes the target for the
 * object's lifetime. Each call computes its changed-flags value fresh and returns Unit.
 */
package app.ad.banner;

import base.Unit;
import app.catalog.EventPassComposables;
import app.ui.components2.UiComposables;
import functions.SuspendFunction2;
import inquiry.InquiryComposables;
import app.login.LoginComposablesKt;
import app.modifier.Modifier2;
import app.progress.ProgressIndicators;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import widgets.WidgetComposables;

public final class ActionInvoker implements SuspendFunction2 {
    public final int kind;
    public final Modifier2 modifier;
    public final long offset;

    public ActionInvoker(Modifier2 modifier, long j, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // The second argument is only checked for null by getClass on the next line, which throws
        // NullPointerException on null; its value is otherwise ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0: {
                int changed = ComposerKt.updateChangedFlags(1);
                WidgetComposables.Widget(this.modifier, this.offset, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ComposerKt.updateChangedFlags(1);
                InquiryComposables.Inquiry(this.modifier, this.offset, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // This branch alone derives its flags from 7 rather than 1.
                int changed = ComposerKt.updateChangedFlags(7);
                UiComposables.Component(this.modifier, this.offset, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = ComposerKt.updateChangedFlags(1);
                LoginComposablesKt.LoginContent(this.modifier, this.offset, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = ComposerKt.updateChangedFlags(1);
                ProgressIndicators.Indicator(this.modifier, this.offset, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposerKt.updateChangedFlags(1);
                EventPassComposables.EventPass(this.modifier, this.offset, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
