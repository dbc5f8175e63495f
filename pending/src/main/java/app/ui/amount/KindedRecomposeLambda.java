/*
 * Replays one of two stored content calls with a supplied Composer: kind 0 calls g0_2.j and any
 * other kind calls ScreenUtilsKt.ContentSurface, both with the stored modifier and spec.
 */
package app.ui.amount;

import co.SuspendFunction2;

import com.moloco.sdk.internal.publisher.g0_2;

import app.model.RalveNoAmount;

import app.modifier.Modifier2;

import app.ui.util2.ScreenUtilsKt;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import kotlin.Unit;

public final class KindedRecomposeLambda implements SuspendFunction2 {
    public final int kind;
    public final RalveNoAmount spec;
    public final Modifier2 modifier;

    public KindedRecomposeLambda(Modifier2 modifier, RalveNoAmount spec, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches pass ComposerKt.t(1) as the flag word, the same constant whichever kind is
        // set; negative kinds take the default branch.
        switch (kind) {
            case 0:
                int flags = ComposerKt.t(1);
                g0_2.j(this.modifier, spec, composer, flags);
                return Unit.a;
            default:
                int surfaceFlags = ComposerKt.t(1);
                RalveNoAmount currentSpec = this.spec;
                ScreenUtilsKt.ContentSurface(this.modifier, currentSpec, composer, surfaceFlags);
                return Unit.a;
        }
    }
}
