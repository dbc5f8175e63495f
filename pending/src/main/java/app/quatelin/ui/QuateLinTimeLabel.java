/*
 * Composable lambda that renders one line of time text for the date it captured, with the format
 * picked by kind. invoke unpacks its three arguments as a Duration, the composer and an int of
 * changed flags, and draws nothing when the flags and the composer allow the group to be skipped.
 * Kind 0 fills a string resource with the formatted time and styles it from two theme values read
 * through composition locals. Other kinds pass a different date format and a plain string resource
 * to Text with a modifier wrapped by marquee, and set no colour or style.
 */
package app.quatelin.ui;

import androidx.compose.foundation.layout.d_2;

import core.Unit;

import dateformat.DateFormat;

import datetime.DateTime;

import app.ui.util3.ComposeHelpersKt;

import functions.ComposeFunction3;

import kr.landebex.solroro.R;

import app.ui.compose5.SolroroText;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.offerwall.ui.OfferwallComposables;

import app.community.ui4.CommunityScreensKt;

import compose.runtime.internal.Composer;

import strings.StringUtils;

import text.ranges.MeasureConfig;

import app.theme3.FontDefaults;
import app.theme3.FontFamilies;
import app.theme3.ScreenColors;
import app.theme3.ThemeColors;

import time.Duration;

/**
 * Time text for a game. Kind 0 puts the 24-hour time of state into quatelin_hour. Any other kind
 * shows month, day, hour and minute, followed by the end label.
 */
public final class QuateLinTimeLabel implements ComposeFunction3 {
    public final DateTime state;
    public final int kind;

    public QuateLinTimeLabel(int kind, DateTime state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed, Object resId) {
        long j = ((Duration) composer).rawValue;
        Composer composer2 = (Composer) changed;
        // Masking with 17 keeps two bits: a value of 16 while the composer is skipping reuses the
        // group, so nothing is drawn; 17, or 16 while not skipping, goes on to draw.
        if ((((Number) resId).intValue() & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            switch (this.kind) {
                case 0:
                    Object[] objArr = {ComposeHelpersKt.formatDate(this.state, DateFormat.Hour24, composer2)};
                    String stringResource = CommunityScreensKt.formattedStringResource(R.string.quatelin_hour, objArr, composer2);
                    // Each composition-local read sits in its own replace group that is closed
                    // right after the read, so the groups are balanced before Text is emitted.
                    composer2.startReplaceGroup(1476397810);
                    ScreenColors textStyle = (ScreenColors) composer2.consume(FontFamilies.defaultFont);
                    composer2.end(false);
                    MeasureConfig textStyle2 = textStyle.colorSlot29;
                    composer2.startReplaceGroup(-555618389);
                    ThemeColors textStyle3 = (ThemeColors) composer2.consume(FontDefaults.pixelFont);
                    composer2.end(false);
                    // The colour comes from the theme's textColor and the text style from
                    // colorSlot29.
                    SolroroText.Text(stringResource, ModifierCompanion.instance, textStyle3.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65528);
                    break;
                default:
                    Modifier2 modifier = OfferwallComposables.marquee(d_2.t(ModifierCompanion.instance, 0.0f, 120, 1), 0L, 3);
                    // The formatted date and the end label are joined with a single space.
                    SolroroText.Text(StringUtils.join(ComposeHelpersKt.formatDate(this.state, DateFormat.MonthDayHourMinute, composer2), " ", CommunityScreensKt.stringResource(R.string.end, composer2)), modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
