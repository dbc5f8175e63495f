/*
 * Deferred composable call holding a modifier, a ComposableLambda and an int. The constructor that
 * built it decides whether invoke draws CommonComposablesKt.drawDividedRow or
 * ContentScreens.ColoredContainer.
 */
package app.flow2;

import app.common.ui2.CommonComposablesKt;
import app.compose.util.ComposableLambda;
import app.core.Unit;
import app.functions.Function2;
import app.modifier.Modifier2;
import app.navigation.actions.ContentScreens;

import compose.runtime.internal.ChangedFlags;
import compose.runtime.internal.Composer;

public final class SurfaceContentLambda implements Function2 {
    public final ComposableLambda content;
    public final int flags;
    public final int kind;
    public final Modifier2 scope;

    /**
     * Three-argument form: sets kind 1, so invoke draws ColoredContainer with flags | 1 passed
     * through updateChangedFlags.
     */
    public SurfaceContentLambda(Modifier2 modifier, ComposableLambda composableLambda, int i) {
        this.kind = 1;
        this.scope = modifier;
        this.content = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                CommonComposablesKt.drawDividedRow(this.scope, this.content, composer, ChangedFlags.updateChangedFlags(49), this.flags);
                return Unit.INSTANCE;
            default:
                ContentScreens.ColoredContainer(this.scope, this.content, composer, ChangedFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Four-argument form: sets kind 0 and keeps the fourth int as flags. drawDividedRow gets flags
     * as its own argument, next to changed flags built from 49.
     */
    public SurfaceContentLambda(Modifier2 modifier, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 0;
        this.scope = modifier;
        this.content = composableLambda;
        this.flags = i2;
    }
}
