/*
 * Adapts four composable calls to a two-argument callback that takes a composer and a changed-flag
 * Integer. The constructor stores a selector, a target object, a long and a stability mask. invoke
 * switches on the selector, casts the target to the type its composable expects, and passes on the
 * long, the composer and an adjusted flag word.
 */
package app.community;

import app.common.Unit;
import app.compose.screens.UiComposables;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.home.ui.HomeScreenKt;
import app.modifier.ModifierCompanion;
import app.serialization.extra.PhotoPostsScreens;
import app.ui.util.ComposeHelpers;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class DispatchLambda implements SuspendFunction2 {

    public final int $id$;
    public final long $key;
    public final int $stableprop;
    public final Object $titleRes;

    /**
     * The argument order differs from the field order: i is the stability mask and i2 is the
     * selector.
     */
    public DispatchLambda(Object obj, int i, int i2, long j) {
        this.$id$ = i2;
        this.$titleRes = obj;
        this.$key = j;
        this.$stableprop = i;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int $i$ = this.$id$;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch ($i$) {
            case 0:
                // Dereferencing the Integer makes a null second argument throw
                // NullPointerException before the composable runs; its value is not used
                // otherwise.
                changed.getClass();
                // ORing 1 sets the low bit of the mask before changedFlags adjusts it, so a
                // stableprop of 4 becomes 5.
                int flags = ComposerKt.changedFlags(this.$stableprop | 1);
                UiComposables.showLevelStamp((ModifierCompanion) this.$titleRes, this.$key, composer, flags);
                return Unit.instance;
            case 1:
                changed.getClass();
                int flags2 = ComposerKt.changedFlags(this.$stableprop | 1);
                ComposeHelpers.animateNumber((ModifierCompanion) this.$titleRes, this.$key, composer, flags2);
                return Unit.instance;
            case 2:
                changed.getClass();
                int flags3 = ComposerKt.changedFlags(this.$stableprop | 1);
                HomeScreenKt.TextCountLabel((ModifierCompanion) this.$titleRes, this.$key, composer, flags3);
                return Unit.instance;
            // Any selector other than 0, 1 or 2 lands here, for example 3 or 7, and this branch
            // alone needs the target to be a Function0 rather than a ModifierCompanion.
            default:
                changed.intValue();
                int flags4 = ComposerKt.changedFlags(this.$stableprop | 1);
                PhotoPostsScreens.ShowDismissibleDialog((Function0) this.$titleRes, this.$key, composer, flags4);
                return Unit.instance;
        }
    }
}
