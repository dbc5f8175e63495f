/*
 * Renders a MenuItem2 label through AppText.render as composable content, in one of two styles
 * chosen by mode. Both styles take their text style from the ScreenColors provided under
 * FontFamilies.defaultFont. A non-zero mode also takes the content color from the ThemeColors
 * provided under FontDefaults.pixelFont.
 */
package app.ui.compose3;

import app.theme3.FontDefaults;
import app.theme3.FontFamilies;
import app.theme3.ScreenColors;
import app.theme3.ThemeColors;
import app.ui.compose5.AppText;
import app.vote.model.MenuItem2;
import compose.runtime.internal.Composer;
import kotlin.Unit;
import functions.SuspendFunction2;
import text.ranges.MeasureConfig;

public final class TextLambda implements SuspendFunction2 {
    /**
     * Mode 0 selects the plain style; any other value selects the colored one.
     */
    public final int mode;
    public final MenuItem2 text;

    public TextLambda(MenuItem2 menuItem2, int i) {
        this.mode = i;
        this.text = menuItem2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the second argument's low two bits equal 2 and the composer reports it may
                // skip, the group is skipped and nothing is read or drawn; e.g. flags 6 give 6 & 3
                // = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem2 item = this.text;
                    // Each consume sits inside its own replace group, opened and closed right
                    // around it, so group starts and ends stay paired.
                    composer.startReplaceGroup(1476397810);
                    ScreenColors screenColors = (ScreenColors) composer.consume(FontFamilies.defaultFont);
                    composer.endGroup(false);
                    MeasureConfig textStyle = screenColors.textStyle;
                    AppText.render(item.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MenuItem2 item2 = this.text;
                    composer2.startReplaceGroup(1476397810);
                    ScreenColors screenColors2 = (ScreenColors) composer2.consume(FontFamilies.defaultFont);
                    composer2.endGroup(false);
                    MeasureConfig textStyle2 = screenColors2.textStyle;
                    composer2.startReplaceGroup(-555618389);
                    ThemeColors themeColors = (ThemeColors) composer2.consume(FontDefaults.pixelFont);
                    composer2.endGroup(false);
                    long contentColor = themeColors.contentColor;
                    // Unlike mode 0, which passes 0L for the color and keeps the style's own, this
                    // passes the theme's contentColor, with a different final mask.
                    AppText.render(item2.label, null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
