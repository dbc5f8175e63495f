/*
 * Supplies five composable bodies, picked by variant, each taking a Composer and a changed-flags
 * Number. Every body first decides whether it may skip, then reads strings and theme values from
 * the composer and emits text through SolroroText. Variants 0 and 1 add an arrow image, while
 * variants 2 and 4 build annotated text from a formatted sentence with an inserted word. The
 * shared instances are the slots wrapped by the ComposableLambda holders.
 */
package app.pages;

import app.community.ui4.CommunityScreensKt;
import app.strings.StringUtils;
import app.theme3.FontDefaults;
import app.theme3.FontFamilies;
import app.theme3.ScreenColors;
import app.theme3.ThemeColors;
import app.ui.compose5.SolroroText;
import app.ui.rewards.TalsaRiaKt;
import com.moloco.sdk.internal.publisher.TextHighlighter;
import compose.runtime.internal.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import text.ranges.AnnotatedText;
import text.ranges.AnnotatedTextBuilder;
import text.ranges.TextStyleParams;

public final class VotePageContent implements Function2 {

    /**
     * Only 0 to 3 have their own branch; any other value, negatives included, renders the adSlot
     * body.
     */
    public final int variant;

    public static final VotePageContent titleSlot = new VotePageContent(0);
    public static final VotePageContent quantitySlot = new VotePageContent(1);
    public static final VotePageContent completeSlot = new VotePageContent(2);
    public static final VotePageContent doubleSlot = new VotePageContent(3);
    public static final VotePageContent adSlot = new VotePageContent(4);

    public VotePageContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: { // titleSlot
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // Rendering is skipped only when the low two bits of the flags equal 2 and the
                // composer reports that it is skipping; e.g. flags 6 gives 6 & 3 = 2 and may skip,
                // while flags 0 or 1 always render.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    String text = CommunityScreensKt.stringResource(R.string.vote_page_melmetia, composer);
                    // This replace group is closed by the end(false) right after consume, keeping
                    // the composer's groups balanced around the themed lookup.
                    composer.startReplaceGroup(1476397810);
                    // The value consumed from FontFamilies.defaultFont is cast to ScreenColors;
                    // only its colorSlot21 entry is used for the title text.
                    ScreenColors colors = (ScreenColors) composer.consume(FontFamilies.defaultFont);
                    composer.end(false);
                    SolroroText.showText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.colorSlot21, composer, 0, 0, 65534);
                    TalsaRiaKt.TintedImage(null, R.drawable.ic_arrow_right_small_normal, null, composer, 0, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                // Both paths return Unit; a skipped call emits nothing.
                return Unit.INSTANCE;
            }
            case 1: { // quantitySlot
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    String text = CommunityScreensKt.stringResource(R.string.vote_page_melmetia, composer);
                    composer.startReplaceGroup(1476397810);
                    ScreenColors colors = (ScreenColors) composer.consume(FontFamilies.defaultFont);
                    composer.end(false);
                    // Same layout as titleSlot; only the colour slot differs, colorSlot29 instead
                    // of colorSlot21.
                    SolroroText.showText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.colorSlot29, composer, 0, 0, 65534);
                    TalsaRiaKt.TintedImage(null, R.drawable.ic_arrow_right_small_normal, null, composer, 0, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: { // completeSlot
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    // StringUtils.startBuilderGroup takes a group key unique to this branch
                    // (adSlot uses another), and the branch issues a second composer.end(false)
                    // once the builder has produced its text.
                    AnnotatedTextBuilder builder = StringUtils.startBuilderGroup(-2035549471, composer);
                    String text = CommunityScreensKt.stringResource(R.string.vote_page_double, composer);
                    composer.startReplaceGroup(-555618389);
                    ThemeColors themeColors = (ThemeColors) composer.consume(FontDefaults.pixelFont);
                    composer.end(false);
                    long colorSlot4 = themeColors.primary;
                    // The vote_page_double string is inserted into the formatted
                    // vote_page_vote_quantity_complete2 sentence and also passed separately to
                    // TextHighlighter.appendStyled, along with a TextStyleParams carrying the
                    // theme's primary colour.
                    TextHighlighter.appendStyled(builder, new TextStyleParams(colorSlot4, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), CommunityScreensKt.formattedStringResource(R.string.vote_page_vote_quantity_complete2, new Object[]{text}, composer), text, 24);
                    AnnotatedText content = builder.toAnnotatedText();
                    composer.end(false);
                    SolroroText.showAnnotatedText(content, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: { // doubleSlot
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    String text = CommunityScreensKt.stringResource(R.string.vote_page_vote_complete2, composer);
                    // Plain text only, with no colour argument and no image, unlike the other
                    // variants.
                    SolroroText.showText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: { // adSlot
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    AnnotatedTextBuilder builder = StringUtils.startBuilderGroup(-36876836, composer);
                    String text = CommunityScreensKt.stringResource(R.string.vote_page_double, composer);
                    composer.startReplaceGroup(-555618389);
                    ThemeColors themeColors = (ThemeColors) composer.consume(FontDefaults.pixelFont);
                    composer.end(false);
                    long colorSlot4 = themeColors.primary;
                    // Same steps as completeSlot, but with the vote_page_ad sentence and a
                    // different builder group key.
                    TextHighlighter.appendStyled(builder, new TextStyleParams(colorSlot4, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), CommunityScreensKt.formattedStringResource(R.string.vote_page_ad, new Object[]{text}, composer), text, 24);
                    AnnotatedText content = builder.toAnnotatedText();
                    composer.end(false);
                    SolroroText.showAnnotatedText(content, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
