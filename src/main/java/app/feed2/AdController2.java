/*
 * Makes one of two ScreenComposables card calls again with the same five captured values: kind 0
 * selects ClickableInfoCard and any other kind selects ArtistInfoCard. invoke casts its arguments,
 * computes the flags from the constant 1 and returns Unit.INSTANCE.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.serializers.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdController2 implements Function2 {
    /**
     * Branch selector fixed at construction: 0 gives ClickableInfoCard, while 1 or -1 both give
     * ArtistInfoCard.
     */
    public final int kind;

    public final androidx.compose.ui.Modifier store;
    public final String key;
    public final String name;
    public final String tag;
    public final Function0 callback;

    /**
     * Only kind and the five card values are stored; the flags passed on come from the constant 1,
     * not from the int changed.
     */
    public AdController2(androidx.compose.ui.Modifier store, String key, String name, String tag, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.store = store;
        this.key = key;
        this.name = name;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String key = this.key;
                String tag = this.tag;
                Function0 callback = this.callback;
                // Both branches pass store, key, name, tag and callback in that order. Swapping
                // two of the String fields still compiles but sends each string to the other
                // parameter.
                ScreenComposables.ClickableInfoCard(
                        store, key, name, tag, callback,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer defaultComposer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String defaultKey = this.key;
                String defaultTag = this.tag;
                Function0 defaultCallback = this.callback;
                ScreenComposables.ArtistInfoCard(
                        store, defaultKey, name, defaultTag, defaultCallback,
                        defaultComposer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
