/*
 * Replays one of two composables with a captured modifier, enabled flag and content callback, so
 * the call can be re-run as a Function2 taking only a Composer. Kind 0 selects DismissibleBanner
 * and any other kind selects ProfileActionButton. The incoming changed value is unboxed and
 * ignored.
 */
package app.ui.compose;

import app.community6.CommunityUi;
import app.profile.ProfileScreensKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WidgetRenderer implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean enabled;
    public final Function0 content;

    public WidgetRenderer(androidx.compose.ui.Modifier.Companion modifier, boolean enabled, Function0 content, int flags, int kind) {
        super();
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // The changed value always comes from the constant 1; the constructor's flags
                // argument is not stored and does not affect it.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityUi.DismissibleBanner(this.modifier, this.enabled, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileScreensKt.ProfileActionButton(this.modifier, this.enabled, this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
