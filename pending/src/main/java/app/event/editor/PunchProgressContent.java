/*
 * Renders one line of text for a Duration. Below one day it shows an hour-minute-second format in
 * the theme text color. At one day or more it shows a string resource filled with the day count,
 * in the color read from a composition local. Start and end group calls bracket each branch so
 * both branches keep a stable group structure.
 */
package app.event.editor;

import app.theme3.FontDefaults;
import app.theme3.ThemeColors;
import app.ui.community.CommunityScreens;
import app.community.ui4.CommunityScreensKt;
import app.ui.compose5.RalveNoAmounts;
import app.ui.compose5.StyledText;
import app.webview.SubscriptionUiUtils;
import base.Unit;
import compose.runtime.internal.Composer;
import function.ComposeFunction3;
import graphics.ColorValue;
import kr.landebex.solroro.R;
import time.Duration;
import time.TimeUnit2;

public final class PunchProgressContent implements ComposeFunction3 {
    public static final PunchProgressContent INSTANCE = new PunchProgressContent();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        long value = ((Duration) obj).value;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If bits 1–2 of the flags are empty, 4 is added when the composer reports the value as
        // changed, and 2 otherwise. The body is skipped when the result masked with 19 equals 18.
        // For example, flags 16 with an unchanged value give 18 and skip if canSkip; a changed
        // value gives 20, masked to 16, so the text is rendered.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(value) ? 4 : 2) : intValue) & 19) == 18 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            // The comparison is strict, so exactly one day takes the day-count branch.
            boolean z = Duration.compare(value, SubscriptionUiUtils.durationFromInt(1, TimeUnit2.DAYS)) < 0;
            composer.startGroup(-282918201);
            // In the day branch, the whole-day count from Duration.convert is passed as a String
            // argument to the string resource.
            String formattedStringResource = z
                ? CommunityScreens.formatHourMinuteSecond(value)
                : CommunityScreensKt.formattedStringResource(
                    R.string.punch_home_project_progress,
                    new Object[]{String.valueOf(Duration.convert(value, TimeUnit2.DAYS))},
                    composer
                );
            composer.endGroup(false);

            long color;
            // The color branch follows the same one-day split as the text, and each side opens its
            // own group. The shared endGroup below closes whichever group was opened.
            if (z) {
                composer.startGroup(-282904336);
                composer.startGroup(-555618389);
                ThemeColors themeColors = (ThemeColors) composer.readLocal(FontDefaults.pixelFont);
                composer.endGroup(false);
                color = themeColors.textColor;
            } else {
                composer.startGroup(-282903158);
                color = ((ColorValue) composer.readLocal(RalveNoAmounts.localColor)).value;
            }
            composer.endGroup(false);

            // Only the text and the chosen color are given explicitly. The remaining arguments are
            // left as placeholders under the closing mask.
            StyledText.Text(
                formattedStringResource,
                null, color, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0,
                131066
            );
        }
        return Unit.INSTANCE;
    }
}
