/*
 * Composable body that draws the word START as outlined text. The fill is the theme accent, the
 * outline is a fixed colour, and the style is the theme label style with its font size scaled.
 * Each composition-local read sits inside its own group, and the whole body is skipped when the
 * flags and composer allow it.
 */
package app.compose.start;

import androidx.compose.foundation.layout.Paddings;

import com.bumptech.glide.FontScaling;

import core.UnitValue;

import functions.SuspendFunction2;

import graphics.ColorFactory;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import runtime.ComposeContext;

import text.TextStyleSpec;

import theme.ColorLocals;
import app.theme3.FontFamilies;
import app.theme3.ScreenColors;
import app.theme3.ThemeColors;

import app.serialization.ComposableFactories;

public final class StartLabelContent implements SuspendFunction2 {
    public static final StartLabelContent INSTANCE = new StartLabelContent();

    @Override
    public final Object invoke(Object obj, Object p1) {
        ComposeContext p0 = (ComposeContext) obj;
        // Drawing is skipped only when the low two bits of the flags equal 2 and canSkip() holds.
        // For example, flags 6 give 6 & 3 = 2 and may skip, while flags 3 give 3 and always draw.
        if ((((Number) p1).intValue() & 3) != 2 || !p0.canSkip()) {
            Modifier2 paddingElementK = Paddings.paddingDefault(ModifierCompanion.INSTANCE, 0.0f, 25, 1);
            p0.startGroup(-555618389);
            ThemeColors c = (ThemeColors) p0.read(ColorLocals.colors);
            p0.endGroup(false);
            long labelColor = c.accent;
            long outlineColor = ColorFactory.toColor(4281013504L);
            // Opens the outer group, which stays open until the style has been scaled. The inner
            // group opened next closes right after the typography read.
            p0.startGroup(1412090761);
            p0.startGroup(1476397810);
            ScreenColors typography = (ScreenColors) p0.read(FontFamilies.defaultFont);
            p0.endGroup(false);
            TextStyleSpec baseStyle = typography.labelStyle;
            // Same style with the font size passed through the current scaling
            TextStyleSpec scaledStyle = TextStyleSpec.copy(baseStyle, 0L,
                    FontScaling.scale(baseStyle.spanStyle.fontSize, p0), null, null, null, 0L, null, null, null,
                    0, 0L, null, null, 16777213);
            p0.endGroup(false);
            // Gets the padded modifier built at the top, the accent fill, the fixed outline
            // colour, an outline width of 2.5 and the scaled style.
            ComposableFactories.strokedText("START", paddingElementK, labelColor, outlineColor, 2.5f, 0L, 0L, 0, 0L, 0, false, 0, 0, null, scaledStyle, null, p0, 27702, 786400);
        } else {
            // Taken only in the skip case, so nothing is read or drawn.
            p0.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
