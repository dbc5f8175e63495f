/*
 * Deferred call that draws one of two action buttons from CommunityScreens with a captured
 * modifier, content callback and two int values. mode picks the button. invoke checks that its
 * second argument is an Integer, builds the changed flags and returns Unit.
 */
package app.community.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import app.ui.community.CommunityScreens;

import androidx.compose.runtime.Composer;

public final class PopupActionLambda implements Function2 {
    public final int flags;
    public final int labelRes;
    public final Function0 content;
    public final androidx.compose.ui.Modifier modifier;
    public final int mode;

    public PopupActionLambda(androidx.compose.ui.Modifier modifier, Function0 content, int labelRes, int flags, int mode) {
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
        // Only mode 0 gives PrimaryActionButton; any other value, including negatives, gives
        // OutlinedActionButton.
        switch (this.mode) {
            case 0:
                // labelRes with bit 0 forced on becomes the changed flags, so labelRes 2 becomes
                // 3; flags is passed as the button's second argument in both branches.
                i = this.labelRes | 1;
                CommunityScreens.PrimaryActionButton(this.modifier, this.flags, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
                break;
            default:
                i = this.labelRes | 1;
                CommunityScreens.OutlinedActionButton(this.modifier, this.flags, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
                break;
        }
        return Unit.INSTANCE;
    }
}
