/*
 * Renders one of two phone-number prompts, chosen by mode. Mode 0 builds an annotated text whose
 * highlighted part comes from the phone number and country code, shows it, and places a PassBanner
 * below it wired to onAction. Mode 1 shows a menu row with the formatted number, the
 * please_auth_phone_number string and a right arrow, and a click on it calls onAction. The two
 * constructors differ only in parameter order, which selects the mode.
 */
package app.compose2;

import androidx.compose.foundation.layout.PaddingKt;
import app.community.ui4.CommunityScreensKt;
import app.farm.ui.FarmViews;
import app.modifier.ModifierCompanion;
import app.phone.PhoneNumberFormat;
import app.theme3.FontDefaults;
import app.theme3.ThemeColors;
import app.ui.align.RowAlignment;
import app.ui.compose5.SolroroText;
import app.ui.rows.MenuRows;
import com.moloco.sdk.internal.publisher.CurrencyComposables;
import compose.runtime.internal.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import kr.landebex.solroro.R;
import strings.StringUtils;
import text.ranges.AnnotatedText;
import text.ranges.AnnotatedTextBuilder;
import text.ranges.TextStyleParams;

public final class PhoneAuthLambda implements SuspendFunction2 {
    // Selects which composable body invoke renders
    public final int mode;
    public final Function0 onAction;
    public final String phoneNumber;
    public final String countryCode;

    public PhoneAuthLambda(Function0 function0, String phoneNumber, String countryCode) {
        this.mode = 0;
        this.onAction = function0;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    public PhoneAuthLambda(String phoneNumber, String countryCode, Function0 function0) {
        this.mode = 1;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags are 2 and the composer can skip, the
                // body is skipped. For example, flags 2 give 2 & 3 = 2 and may skip, while flags 3
                // give 3 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AnnotatedTextBuilder builder = StringUtils.startAnnotatedString(623608183, composer);
                    // The theme colors are read inside their own replace group, which the
                    // end(false) just after the read closes.
                    composer.startReplaceGroup(-555618389);
                    ThemeColors colors = (ThemeColors) composer.consume(FontDefaults.pixelFont);
                    composer.end(false);
                    long textColor = colors.textColor;
                    // Only the text color is set. The final 65534 is 0xFFFE, every bit set except
                    // the lowest, which matches textColor being the one real argument.
                    TextStyleParams style = new TextStyleParams(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    CurrencyComposables.appendHighlighted(builder, style, this.phoneNumber, this.countryCode, 24);
                    AnnotatedText text = builder.build();
                    composer.end(false);
                    SolroroText.showAnnotatedText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
                    // The banner gets 16 as its second padding value. Mask 13 is binary 1101,
                    // which leaves only that argument unflagged.
                    FarmViews.PassBanner(PaddingKt.q(ModifierCompanion.Companion, 0.0f, 16, 0.0f, 0.0f, 13), this.onAction, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MenuRows.MenuRow(null, PhoneNumberFormat.format(this.phoneNumber, this.countryCode, composer, 384, 0),
                            CommunityScreensKt.stringResource(R.string.please_auth_phone_number, composer), null, false, RowAlignment.Center, null,
                            R.drawable.ic_arrow_right_medium_normal, this.onAction, composer, 196608, 89);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
