/*
 * Builds a size-animation modifier by clipping the input modifier to its layer and then chaining a
 * SizeAnimationModifierElement with the chosen spec.
 */
package androidx.compose.animation;

import animation.FiniteSpec;
import animation.SizeAnimationSpec;
import animation.SpecFactory;

import app.density.PackedSize;

import app.home.ui.HomeScreenKt;

import app.modifier.Modifier2;

public abstract class c_2 {
    public static final long a;

    static {
        // Integer.MIN_VALUE packed into both 32-bit halves
        long value = Integer.MIN_VALUE;
        a = (value << 32) | (4294967295L & value);
    }

    public static Modifier2 a(Modifier2 modifier2, SizeAnimationSpec sizeSpec, int mask) {
        FiniteSpec animationSpec = sizeSpec;
        // When bit 1 of mask is set, the passed sizeSpec is ignored and a spring spec is built
        // instead; its PackedSize holds 1 in both 32-bit halves.
        if ((mask & 1) != 0) {
            long one = 1;
            animationSpec = SpecFactory.createSpring(400.0f, new PackedSize((one << 32) | (4294967295L & one)), 1);
        }
        return HomeScreenKt.withLayerClip(modifier2).chain(new SizeAnimationModifierElement(animationSpec));
    }
}
