package app.ixvinia;

import base.Unit;
import app.ui4.DialogComponents;
import functions.SuspendFunction2;
import app.modifier.ModifierCompanion;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.webview.SubscriptionUiUtils;

/**
 * Replays a captured call to one of two labeled-text composables with the same owner, tag and
 * label. Kind 0 picks the dialog version; any other value picks the subscription version.
 */
public final class ActionLambda implements SuspendFunction2 {
    public final int kind;
    public final ModifierCompanion owner;
    public final String tag;
    public final String label;
    public final int flags;

    public ActionLambda(ModifierCompanion owner, String tag, String label, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The incoming changed value is unboxed and then ignored, and a non-Number argument throws
        // ClassCastException. Only the captured flags reach the callee.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // kind selects which labeled text composable is rendered
        switch (kind) {
            case 0: {
                // Bit 0 is set on the captured flags before conversion, so the callee always
                // receives it whatever the caller stored.
                int changed = ComposerKt.computeChangedFlags(this.flags | 1);
                String tag = this.tag;
                String label = this.label;
                DialogComponents.showLabeledText(this.owner, tag, label, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposerKt.computeChangedFlags(this.flags | 1);
                String tag = this.tag;
                String label = this.label;
                SubscriptionUiUtils.showLabeledText(this.owner, tag, label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
