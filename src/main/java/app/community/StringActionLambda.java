/*
 * Holds a companion modifier, a text and a click callback and, when invoked with a composer, shows
 * either a clickable notice for kind 0 or an event banner for any other kind with them.
 */
package app.community;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.popup.PopupComponents;
import app.screen.compose.HomeComposablesKt;

public final class StringActionLambda implements Function2 {

    public final androidx.compose.ui.Modifier.Companion modifier;

    public final String text;

    public final Function0 onClick;

    public final int kind;

    /**
     * The fourth int is not stored; kind comes from the last argument.
     */
    public StringActionLambda(androidx.compose.ui.Modifier.Companion modifier, String text, Function0 onClick, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
    }

    /**
     * Argument order to both targets is modifier, text, callback, composer, flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int ext0 = this.kind;
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (ext0) {
            case 0:
                // Both branches pass the constant 1 to updateChangedFlags, so the flags do not
                // depend on any stored value.
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String text = this.text;
                Function0 argument = this.onClick;
                PopupComponents.showClickableNotice(this.modifier, text, argument, p1, $dirty);
                return Unit.INSTANCE;
            default:
                int $dirty2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String str2 = this.text;
                Function0 argument2 = this.onClick;
                Composer it = p1;
                int $dirty3 = $dirty2;
                HomeComposablesKt.showEventBanner(this.modifier, str2, argument2, it, $dirty3);
                return Unit.INSTANCE;
        }
    }
}
