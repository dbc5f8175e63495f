/*
 * Renders one of five fixed preview composables, chosen by id. Each entry is a shared static
 * instance, and some are wrapped by the style holder classes. Each case first does the same skip
 * check and then draws either the loading overlay or a short fixed text in Korean.
 */
package app.dialog;

import app.ui.compose5.SolroroText;
import compose.runtime.internal.Composer;
import functions.SuspendFunction2;
import graphics.ColorValue;
import lang.Unit;
import overlay.ModalOverlay;
import text.ranges.StyledTextBuilder;
import text.ranges.TextStyleParams;

public final class PreviewLambda implements SuspendFunction2 {
    public static final PreviewLambda LOADING_OVERLAY = new PreviewLambda(0);
    public static final PreviewLambda TITLE_TEXT = new PreviewLambda(1);
    public static final PreviewLambda DESCRIPTION_TEXT = new PreviewLambda(2);
    public static final PreviewLambda DESCRIPTION_TEXT_ALT = new PreviewLambda(3);
    public static final PreviewLambda TITLE_TEXT_ALT = new PreviewLambda(4);
    /**
     * 0 is the loading overlay, 1 is styled title text, 2 and 3 are the same plain description
     * text, and 4 is plain title text.
     */
    public final int id;

    public PreviewLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The case draws unless the low two bits of changedArg equal 2 and the composer
                // reports that it is skipping; in that case it skips to the end of the group.
                // Every case repeats this check.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    ModalOverlay.showLoadingOverlay(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    StyledTextBuilder builder = new StyledTextBuilder();
                    int styleIndex = builder.pushStyle(new TextStyleParams(ColorValue.DEFAULT, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    // Calling pop in finally keeps the pushed style balanced even if append
                    // throws, so build always sees a closed style range.
                    try {
                        builder.append("타이틀");
                    } finally {
                        builder.pop(styleIndex);
                    }
                    SolroroText.styledText(builder.build(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    SolroroText.plainText("설명", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    SolroroText.plainText("설명", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // This branch handles id 4 and also any id outside 0 to 3, drawing the same text as
            // case 1 but unstyled.
            default:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    SolroroText.plainText("타이틀", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
