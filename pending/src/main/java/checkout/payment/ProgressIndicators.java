/*
 * Draws a full-width bar whose height comes from a GroupInfo size. Its drawing is a remembered
 * ProgressDrawBlock keyed on that size and on j after coerceInLongRange with the range 0..100.
 * SizedIndicator follows the restartable pattern: it derives a dirty mask from $changed and
 * $default, skips when nothing changed, and on exit registers a ValueLambda that calls it again
 * with the same $changed and $default.
 */
package checkout.payment;

import androidx.compose.foundation.layout.d_2;

import androidx.fragment.app.g0_2;

import app.modifier.Modifier2;

import app.modifier.ModifierCompanion;

import app.ui5.ArrayUtils;

import app.community.ui8.CommunityComposables;

import solroro.ui.screens.ComposeScreensKt;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import compose.runtime.internal.RecomposeScope;

import app.community.ui.ValueLambda;

import util.ranges.LongRange;

import w1.ColorFactory;
import w1.ColorValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ProgressIndicators {
    /**
     * Two colors built once at class load, in a fixed order.
     */
    public static final List palette;

    static {
        long color;
        long color2;
        color = ColorFactory.colorOf(4290471167L);
        ColorValue colorValue = new ColorValue(color);
        color2 = ColorFactory.colorOf(4294932669L);
        palette = ArrayUtils.asList(new ColorValue[]{colorValue, new ColorValue(color2)});
    }

    public static final void SizedIndicator(ModifierCompanion modifierCompanion, long j, GroupInfo groupInfo, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(2087528218);
        // Bits 1 and 2 are forced on, so the modifier slot never triggers a comparison.
        int $dirty = $changed | 6;
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(j) ? 32 : 16;
        }
        int sizeDefault = $default & 4;
        if (sizeDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.changed(groupInfo == null ? -1 : groupInfo.ordinal()) ? 256 : 128;
        }
        GroupInfo size;
        // The mask 147 keeps bits 0, 1, 4 and 7, and skipping needs bit 0 clear and the other
        // three set. Example: $changed 0 with j and the size both unchanged gives 6|16|128 = 150,
        // and 150 & 147 = 146, so it may skip. A changed j gives 166 & 147 = 130, so it
        // recomposes.
        if (($dirty & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            size = groupInfo;
        } else {
            // The passed modifier is always replaced by the empty one.
            modifierCompanion = ModifierCompanion.empty;
            size = sizeDefault != 0 ? GroupInfo.Small : groupInfo;
            long coercedProgress = ComposeScreensKt.coerceInLongRange(j, new LongRange(0L, 100L));
            Modifier2 fillMaxWidth = d_2.d(modifierCompanion, 1.0f);
            // Without the default bit, a null groupInfo throws NullPointerException here, and an
            // ordinal above 1 throws g0_2.
            int ordinal = size.ordinal();
            int height;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new g0_2(0);
                }
                height = 26;
            } else {
                height = 13;
            }
            Modifier2 sized = d_2.e(fillMaxWidth, height);
            composer.startGroup(-1633490746);
            // The mask 896 isolates bits 7 to 9, and 256 there means the size was found changed.
            // The non-short-circuit | still runs composer.changed on every pass.
            boolean changed = (($dirty & 896) == 256) | composer.changed(coercedProgress);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new ProgressDrawBlock(size, coercedProgress);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 drawBlock = (Function1) rememberedValue;
            composer.endGroup(false);
            CommunityComposables.drawWithContentBlock(sized, drawBlock, composer, 0);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ValueLambda(modifierCompanion, j, size, $changed, $default, 1);
        }
    }
}
