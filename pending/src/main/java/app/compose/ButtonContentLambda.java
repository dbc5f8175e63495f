package app.compose;

import app.account.AccountComposables;
import app.community.TopBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.functions.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import app.modifier.Modifier2;

/**
 * Restart lambda for two button composables. Both constructors store the same fields and differ
 * only in parameter order and caseIndex.
 */
public final class ButtonContentLambda implements SuspendFunction2 {

    public final int caseIndex;
    public final Modifier2 composer;
    public final int changed;
    public final boolean enabled;
    public final Function0 content;
    public final int flags;
    public final int extraFlags;

    public ButtonContentLambda(Modifier2 composer, int changed, boolean enabled, Function0 content, int flags, int extraFlags) {
        this.caseIndex = 0;
        this.composer = composer;
        this.changed = changed;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Always case 1. Only the parameter order differs from the other constructor.
     */
    public ButtonContentLambda(Modifier2 composer, boolean enabled, int changed, Function0 content, int flags, int extraFlags) {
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
                // Only flags gets the low bit. changed and extraFlags are passed unchanged as
                // ordinary arguments.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                Function0 content = this.content;
                int extraFlags = this.extraFlags;
                Modifier2 modifier = this.composer;
                AccountComposables.IconActionButton(this.changed, updatedFlags, extraFlags, content, composer, modifier, this.enabled);
                break;
            }
            // Handles case 1 and any other index. Arguments are passed in the same order as in
            // case 0.
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                Function0 content = this.content;
                int extraFlags = this.extraFlags;
                Modifier2 modifier = this.composer;
                boolean enabled = this.enabled;
                TopBarKt.ActionIcon(this.changed, updatedFlags, extraFlags, content, composer, modifier, enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
