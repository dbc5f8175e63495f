/*
 * Defers a composable call until invoke supplies the Composer. The constructor captures a
 * modifier, an ActionHandler and an AnimatedValue, and kind picks which function receives them:
 * kind 0 goes to f_2.f, and any other kind goes to MainScreenKt.PagerContent, both with the same
 * three values in the same order.
 */
package app.dispatch4;

import app.anim.AnimatedValue;
import app.artist.navigation.MainScreenKt;
import app.enums.ActionHandler;
import app.functions.Function2;
import app.lang.Unit;
import app.modifier.ModifierCompanion;
import com.bumptech.glide.f_2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class DeferredLoadAction implements Function2 {
    public final /* synthetic */ ModifierCompanion modifier;
    public final /* synthetic */ AnimatedValue scope;
    public final /* synthetic */ ActionHandler state;
    public final /* synthetic */ int kind;

    public DeferredLoadAction(ModifierCompanion modifierCompanion, ActionHandler actionHandler, AnimatedValue animatedValuel, int i, int i2) {
        this.kind = i2;
        this.modifier = modifierCompanion;
        this.state = actionHandler;
        this.scope = animatedValuel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is read once, so kind 1 or any value other than 0 lands in the default branch.
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch(i) {
            case 0:
                ModifierCompanion modifier = this.modifier;
                ActionHandler state = this.state;
                f_2.f(modifier, state, this.scope, composer, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            default:
                // Both branches pass ComposerKt.changedFlags(1) as flags, so the int in the second
                // argument never reaches the callee.
                int used = ComposerKt.changedFlags(1);
                ActionHandler state2 = this.state;
                AnimatedValue anim = this.scope;
                MainScreenKt.PagerContent(this.modifier, state2, anim, composer, used);
                return Unit.INSTANCE;
        }
    }
}
