/*
 * Replays one FarmViews.ImageCarousel call with the captured modifier, image list, aspect ratio
 * and click callback whenever the Compose runtime invokes it with a composer.
 */
package app.alrolio.ui;

import app.farm.ui.FarmViews;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ListItemLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier $modifier;
    public final List $images;
    public final float $aspectRatio;
    public final Function1 $onClick;
    public final int $$changed;
    public final int $$default;
    public ListItemLambda(Modifier modifier, List images, float aspectRatio, Function1 onClick, int changed, int defaultMask) {
        this.$modifier = modifier;
        this.$images = images;
        this.$aspectRatio = aspectRatio;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is cast to Integer and otherwise ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the stored changed mask is set before Compose's updateChangedFlags, so a stored
        // 2 enters as 3. $$default is forwarded unchanged.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FarmViews.ImageCarousel(this.$modifier, this.$images, this.$aspectRatio, this.$onClick, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
