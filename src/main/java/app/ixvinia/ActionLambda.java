/*
 * Renders a labeled text with the stored owner, tag and label through one of two composables
 * chosen by kind. Kind 0 uses DialogComponents.showLabeledText, and any other value uses
 * SubscriptionUiUtils.showLabeledText. Unlike ActionSwitchLambda, this class keeps the
 * constructor's flags and feeds them, with the low bit set, to updateChangedFlags on every call.
 */
package app.ixvinia;

import kotlin.Unit;
import app.ui4.DialogComponents;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.webview.SubscriptionUiUtils;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier.Companion owner;
    public final String tag;
    public final String label;
    /**
     * Stored as given. Each call ORs in 1 before updateChangedFlags, so a stored 4 is passed as 5.
     */
    public final int flags;

    /**
     * Both branches pass tag before label, so their order at the call site decides which text goes
     * where.
     */
    public ActionLambda(androidx.compose.ui.Modifier.Companion owner, String tag, String label, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // kind selects which labeled text composable is rendered
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String tag = this.tag;
                String label = this.label;
                DialogComponents.showLabeledText(this.owner, tag, label, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String tag = this.tag;
                String label = this.label;
                SubscriptionUiUtils.showLabeledText(this.owner, tag, label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
