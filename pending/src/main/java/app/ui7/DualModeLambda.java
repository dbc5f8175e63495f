/*
 * Serves two composables from one class. The constructor used fixes mode, and invoke dispatches on
 * it to TalsaRiaKt.TintedImage or ShopComposablesKt.SectionContent. content is stored as Object
 * and cast back in invoke to the type that constructor took, so mode and the runtime type of
 * content always agree.
 */
package app.ui7;

import androidx.compose.runtime.internal.ComposableLambda;
import app.functions.SuspendFunction2;
import app.graphics.ColorProvider;
import kotlin.Unit;
import app.modifier.Modifier2;
import app.shop.ui.ShopComposablesKt;
import app.ui.rewards.TalsaRiaKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class DualModeLambda implements SuspendFunction2 {

    // 0 draws a tinted image, any other value draws the shop content
    public final int mode;
    public final int value;
    public final Modifier2 modifier;
    /**
     * Holds a ComposableLambda when mode is 1 and a ColorProvider when mode is 0.
     */
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The int-then-Modifier2 parameter order and the ComposableLambda type distinguish this
     * overload, which sets mode 1.
     */
    public DualModeLambda(int value, Modifier2 modifier, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.value = value;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Here Modifier2 comes first and content is a ColorProvider; this overload sets mode 0.
     */
    public DualModeLambda(Modifier2 modifier, int value, ColorProvider content, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.value = value;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)composerObject;
                ((Number)flagsObject).intValue();
                // Both branches force bit 0 of changedFlags before updating it, pass defaultFlags
                // unchanged and ignore the flags argument.
                int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ColorProvider color = (ColorProvider) this.content;
                TalsaRiaKt.TintedImage(this.modifier, this.value, color, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerObject;
                ((Number)flagsObject).intValue();
                int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda lambda = (ComposableLambda) this.content;
                ShopComposablesKt.SectionContent(this.value, this.modifier, lambda, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
