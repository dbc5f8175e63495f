/*
 * Draws a tooltip with an arrow, and a spacer in the shape of that arrow. Both composables record
 * which arguments changed and skip their body when nothing did. Their sizes come from the static
 * block.
 */
package app.ui;

import alignment.ArrowAlignment;

import flows.ShapeModifiers;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import modifiers.ModifierRestartLambda;
import app.ui.compose.TaggedEncoder;
import runtime.Composer;
import app.sets.ComposerImpl;
import app.sets.ScopeUpdateScope;
import slots.ArrowShape;
import app.ui.compose5.ComposeSlotLambda;
import ui.Modifier;
import uinode.DrawDefaults;

public abstract class SpacingDefaults {
    /**
     * The arrow's base size is 25 units. arrowOffset is 25 * 2 / 2.4142137, about 20.71. Both
     * values go with the modifier into the call in ArrowSpacer.
     */
    public static final float arrowSize;
    public static final float arrowOffset;

    static {
        arrowSize = 25;
        // 2.4142137 is 1 + sqrt(2)
        arrowOffset = arrowSize * 2.0F / 2.4142137F;
    }

    public static final void ArrowTooltip(long color, Modifier modifier, Function2 content, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-5185995);
        int dirty = changed;
        // Each parameter has a three-bit slot in the flags: 14 for color, 112 for modifier and 896
        // for content. When the caller leaves a slot empty, it is filled by asking the composer:
        // 4, 32 or 256 means changed, and 2, 16 or 128 means unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changedLong(color) ? 4 : 2);
        }

        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }

        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }

        // 146 is 2 + 16 + 128, so the body is skipped only when all three parameters report
        // unchanged, the other bits in 731 are clear, and the composer allows skipping. A changed
        // color puts 4 in place of 2, which gives 148, so the body runs.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only the color's flag bits are forwarded, combined with the constant 432. The inner
            // content lambda is remembered under a fixed key and receives the content, the
            // modifier and the dirty flags.
            TaggedEncoder.SelectionHandleLayout(color, ArrowAlignment.TopMiddle,
                    UiExtensionsKt.rememberComposableLambda(composerImpl, -1458480226, new ComposeSlotLambda(content, modifier, dirty)),
                    composerImpl, dirty & 14 | 432);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope re-runs from this block, which is built from the original
            // arguments and the caller's changed flags rather than the computed dirty ones.
            scope.block = new ComposableContent(color, modifier, content, changed, 0);
        }
    }

    public static final void ArrowSpacer(Modifier modifier, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(694251107);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }

        // 11 masks the modifier's slot, and 2 means the modifier reported unchanged; when skipping
        // is also allowed, nothing is recomposed.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier sized = androidx.compose.foundation.layout.c_2.m(modifier, arrowOffset, arrowSize);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sized, "<this>");
            ArrowShape shape = ArrowShape.INSTANCE;
            // The sized modifier gets a background of the fill color in the arrow shape and is
            // then composed with no change flags.
            androidx.compose.foundation.layout.a_2.d(ShapeModifiers.background(sized, DrawDefaults.fillColor, shape), composerImpl, 0);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this spacer with the same modifier and the caller's original flags.
            scope.block = new ModifierRestartLambda(modifier, changed, 1);
        }
    }

}
