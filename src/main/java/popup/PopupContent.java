/*
 * Composes the body text of several popups. Each shared instance carries an id, and invoke
 * switches on it to pick a string resource and draw it through TextBridge.text with the passed
 * Composer. Holder classes wrap these instances in ComposableLambda objects, so the same nine
 * objects back every popup that uses them. Every branch first applies the Compose skip test on the
 * changed flags. Branches 4, 6 and the default also read a theme value to set the text color, and
 * the default adds a spacer and a second line of text.
 */
package popup;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kr.landebex.solroro.R;
import app.theme3.FontDefaults;
import app.theme.ColorScheme;
import app.ui.compose5.ComposeBridges;
import app.ui.compose5.TextBridge;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Holds no state except id, so one instance can serve any number of compositions.
 */
public final class PopupContent implements Function2 {
    /**
     * Nine shared instances with ids 0 to 8; each id selects one branch of invoke, and id 8 lands
     * in the default branch.
     */
    public static final PopupContent COIN_EXCHANGE = new PopupContent(0);
    public static final PopupContent CAMPAIGN_CLEAN = new PopupContent(1);
    public static final PopupContent CAMPAIGN_CLEAN_REPEAT = new PopupContent(2);
    public static final PopupContent KICKED_TITLE = new PopupContent(3);
    public static final PopupContent KICKED_TEXT = new PopupContent(4);
    public static final PopupContent EMAIL_VERIFICATION = new PopupContent(5);
    public static final PopupContent HOW_TO_VERIFICATION = new PopupContent(6);
    public static final PopupContent EXCEEDED_IMAGE_SIZE = new PopupContent(7);
    public static final PopupContent REPORT_REPEATEDLY = new PopupContent(8);
    public final int id;

    public PopupContent(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        // The arguments follow the Compose lambda shape of (Composer, changed flags); flags must
        // be a Number, or the cast in each branch throws.
        switch (this.id) {
            case 0:
            {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flags).intValue();
                // This is the Compose skip test. Low two bits equal to 2 mean nothing changed and
                // nothing forces recomposition, so the group is skipped if the composer also
                // allows skipping. For example, changed 2 gives 2 & 3 = 2 and skips while skipping
                // is on. Changed 0 gives 0, so the text is composed again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // stringResource resolves the id through the composer, so the text follows the
                    // current configuration. The other TextBridge.text arguments are nulls, zeros
                    // and false.
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.coin_exchange_complete_pop, composer, 0), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flags).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.popup_campaign_clean, composer, 0), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flags).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Branch 2 composes the same popup_campaign_clean string as branch 1, so
                    // CAMPAIGN_CLEAN and CAMPAIGN_CLEAN_REPEAT show identical body text.
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.popup_campaign_clean, composer, 0), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flags).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.kicked_popup_title, composer, 0), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flags).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String placeholder = StringResources_androidKt.stringResource(R.string.kicked_popup_text, composer, 0);
                    // The theme read sits inside a replaceable group. startReplaceGroup and
                    // endReplaceGroup must stay balanced, or the composer's group structure no
                    // longer matches across recompositions. The same key is used at each such site
                    // in this class.
                    composer.startReplaceGroup(-555618389);
                    // consume reads the current value of the FontDefaults.pixelFont composition
                    // local and casts it to ColorScheme. ComposeBridges.textColor then turns it
                    // into the color argument, the third parameter, which other branches leave at
                    // 0L.
                    ColorScheme theme = (ColorScheme) composer.consume(FontDefaults.pixelFont);
                    composer.endReplaceGroup();
                    TextBridge.text(placeholder, null, ComposeBridges.textColor(theme), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flags).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.popup_demanded_email_verification, composer, 0), null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6:
            {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flags).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch uses the same theme-colored pattern as branch 4, here for
                    // popup_how_to_verification.
                    String placeholder = StringResources_androidKt.stringResource(R.string.popup_how_to_verification, composer, 0);
                    composer.startReplaceGroup(-555618389);
                    ColorScheme theme = (ColorScheme) composer.consume(FontDefaults.pixelFont);
                    composer.endReplaceGroup();
                    TextBridge.text(placeholder, null, ComposeBridges.textColor(theme), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 7:
            {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flags).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // ReportRepeatedlyPopupHolder wraps this branch.
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.popup_exceeded_image_size, composer, 0), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Handles id 8 and, because the constructor accepts any int, every id outside 0 to 7.
            default:
            {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flags).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Composes three children in order: the report text, then a spacer built from
                    // ComposeBridges.height with 16 on the empty Modifier, then block_warning. The
                    // warning's color comes from ComposeBridges.alertColor rather than textColor.
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.popup_report_repeatedly, composer, 0), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 16), composer, 6);
                    String placeholder = StringResources_androidKt.stringResource(R.string.block_warning, composer, 0);
                    composer.startReplaceGroup(-555618389);
                    ColorScheme theme = (ColorScheme) composer.consume(FontDefaults.pixelFont);
                    composer.endReplaceGroup();
                    TextBridge.text(placeholder, null, ComposeBridges.alertColor(theme), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
