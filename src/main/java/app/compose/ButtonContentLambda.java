/*
 * Restart callback for two icon-button composables with the same parameter shape: case 0 calls
 * IconActionButton, and any other case calls TopBarKt.ActionIcon. Both receive the stored
 * modifier, int, enabled flag and click content, plus the Composer from invoke, the adjusted flags
 * and extraFlags unchanged.
 */
package app.compose;

import app.account.AccountComposables;
import app.community.TopBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


public final class ButtonContentLambda implements Function2 {

    public final int caseIndex;
    public final androidx.compose.ui.Modifier composer;
    /**
     * Plain int argument forwarded second to the target, not change flags despite its name.
     */
    public final int changed;
    public final boolean enabled;
    public final Function0 content;
    /**
     * The caller's changed flags. Only this value is ORed with 1 and passed through
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * Forwarded untouched as the last argument of both targets.
     */
    public final int extraFlags;

    public ButtonContentLambda(androidx.compose.ui.Modifier composer, int changed, boolean enabled, Function0 content, int flags, int extraFlags) {
        this.caseIndex = 0;
        this.composer = composer;
        this.changed = changed;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Selects case 1. Apart from swapping the enabled and changed parameters, it matches the
     * constructor above.
     */
    public ButtonContentLambda(androidx.compose.ui.Modifier composer, boolean enabled, int changed, Function0 content, int flags, int extraFlags) {
        this.caseIndex = 1;
        this.composer = composer;
        this.enabled = enabled;
        this.changed = changed;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The low bit is set first, so stored flags of 8 reach the target as
                // updateChangedFlags(9).
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 content = this.content;
                int extraFlags = this.extraFlags;
                androidx.compose.ui.Modifier modifier = this.composer;
                AccountComposables.IconActionButton(modifier, this.changed, this.enabled, content, composer, updatedFlags, extraFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 content = this.content;
                int extraFlags = this.extraFlags;
                androidx.compose.ui.Modifier modifier = this.composer;
                boolean enabled = this.enabled;
                TopBarKt.ActionIcon(modifier, this.changed, enabled, content, composer, updatedFlags, extraFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
