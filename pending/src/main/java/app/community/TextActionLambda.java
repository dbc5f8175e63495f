/*
 * Defers one of three bar composables (header bar, toolbar or title bar) until a composer and a
 * flag Integer arrive. Each instance holds a modifier, a text and a click action. invoke picks the
 * composable by the stored selector and passes those three along with the composer and the flags
 * from changedFlags(1).
 */
package app.community;

import app.common.Unit;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.headers.HeaderBars;
import app.modifier.Modifier;
import app.titlebar.TitleBars;
import app.toolbar.ToolbarComponents;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class TextActionLambda implements SuspendFunction2 {

    public final int $id$;
    public final Modifier $modifier;
    public final String $text;
    public final Function0 $onClick;

    /**
     * i is unused. i2 is the selector: 0 draws headerBar, 1 draws toolbar and any other value
     * draws titleBar.
     */
    public TextActionLambda(Modifier modifier, String str, Function0 function0, int i, int i2) {
        this.$id$ = i2;
        this.$modifier = modifier;
        this.$text = str;
        this.$onClick = function0;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id$;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0: {
                int flags = ComposerKt.changedFlags(1);
                String text = this.$text;
                Function0 onClick = this.$onClick;
                HeaderBars.headerBar(this.$modifier, text, onClick, composer, flags);
                return Unit.instance;
            }
            case 1: {
                int flags = ComposerKt.changedFlags(1);
                String text = this.$text;
                Function0 onClick = this.$onClick;
                ToolbarComponents.toolbar(this.$modifier, text, onClick, composer, flags);
                return Unit.instance;
            }
            default: {
                int flags = ComposerKt.changedFlags(1);
                String text = this.$text;
                Function0 onClick = this.$onClick;
                TitleBars.titleBar(this.$modifier, text, onClick, composer, flags);
                return Unit.instance;
            }
        }
    }
}
