package app.community.detail;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.modifier.Modifier2;

import app.ui.community.CommunityScreens;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

/**
 * Composable wrapper that picks the button by mode: 0 draws PrimaryActionButton, and any other
 * value draws OutlinedActionButton.
 */
public final class PopupActionLambda implements SuspendFunction2 {
    public final int flags;
    public final int labelRes;
    public final Function0 content;
    public final Modifier2 modifier;
    public final int mode;

    public PopupActionLambda(Modifier2 modifier, Function0 content, int labelRes, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
        this.labelRes = labelRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                // Bit 0 of the changed mask is forced on before updateChangedFlags; for example,
                // labelRes 4 becomes 5.
                i = this.labelRes | 1;
                CommunityScreens.PrimaryActionButton(ComposerKt.updateChangedFlags(i), this.flags, this.content, composer, this.modifier);
                break;
            default:
                i = this.labelRes | 1;
                CommunityScreens.OutlinedActionButton(ComposerKt.updateChangedFlags(i), this.flags, this.content, composer, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
