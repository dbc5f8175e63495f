/*
 * Holds a composition-local key whose default comes from IndicationDefaults.PROVIDER, and attaches
 * an indication to a modifier: an IndicationFactory becomes an IndicationModifierElement, and any
 * other indication becomes a composed wrapper built from a SwitchingLambda.
 */
package androidx.compose.foundation;

import app.animation.SwitchingLambda;

import visual.IndicationDefaults;
import visual.IndicationFactory;
import visual.IndicationSource;

import compose.runtime.internal.CompositionLocalKey;

import app.sync.InteractionStream;

import app.modifier.ComposedModifiers;
import app.modifier.Modifier2;

public abstract class d_2 {
    public static final CompositionLocalKey a;

    static {
        IndicationDefaults provider = IndicationDefaults.PROVIDER;
        a = new CompositionLocalKey(provider);
    }

    public static final Modifier2 a(Modifier2 modifier2, InteractionStream interactionSource, IndicationSource indication) {
        // A null indication returns the modifier unchanged.
        if (indication == null) {
            return modifier2;
        }
        return indication instanceof IndicationFactory ? modifier2.chain(new IndicationModifierElement(interactionSource, (IndicationFactory) indication)) : ComposedModifiers.wrap(modifier2, new SwitchingLambda(1, indication, interactionSource));
    }
}
