/*
 * Draws the ad-waiting popup body: a line of text built from the popup_ad_waiting string with the
 * current and total counts, followed by a PassBanner that calls onClose. It skips work when the
 * low two bits of the changed flags are 2 and the composer allows skipping.
 */
package app.compose2;

import androidx.compose.foundation.layout.PaddingKt;
import app.community.ui4.CommunityScreensKt;
import app.farm.ui.FarmViews;
import app.modifier.ModifierCompanion;
import app.theme3.FontDefaults;
import app.theme3.ThemeColors;
import app.ui.compose5.SolroroText;
import compose.runtime.internal.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import kr.landebex.solroro.R;

public final class PopupWaitingLambda implements SuspendFunction2 {
    public final int current;
    public final int total;
    public final Function0 onClose;

    public PopupWaitingLambda(int i, int i2, Function0 function0) {
        this.current = i;
        this.total = i2;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both counts are turned into strings before formatting, so current 2 and total 5 fill
            // the resource's arguments with "2" and "5".
            String text = CommunityScreensKt.formattedStringResource(R.string.popup_ad_waiting, new Object[]{String.valueOf(this.current), String.valueOf(this.total)}, composer);
            composer.startReplaceGroup(-555618389);
            // The text color comes from the ThemeColors read inside its own replace group, which
            // the next line closes.
            ThemeColors colors = (ThemeColors) composer.consume(FontDefaults.pixelFont);
            composer.end(false);
            SolroroText.showText(text, null, colors.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            FarmViews.PassBanner(PaddingKt.q(ModifierCompanion.Companion, 0.0f, 16, 0.0f, 0.0f, 13), this.onClose, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
