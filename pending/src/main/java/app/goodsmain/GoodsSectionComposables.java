/*
 * Wraps ScreenSlots content values into composable lambdas while the class initializes, and
 * exposes three of them as the header, body and footer content of a goods section. Each call pairs
 * its own numeric key with its content value and passes false.
 */
package app.goodsmain;

import androidx.compose.runtime.internal.ComposableLambda;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import app.ui.content.ScreenSlots;

public abstract class GoodsSectionComposables {

    public static final ComposableLambda sectionHeaderContent;

    public static final ComposableLambda sectionBodyContent;

    public static final ComposableLambda sectionFooterContent;


    static {
        // These assignments run once, when the class is first initialized, so the three final
        // fields never change afterwards.
        sectionHeaderContent = UiExtensionsKt.composableLambda(-658775531, ScreenSlots.PaymentInfoCard, false);
        sectionBodyContent = UiExtensionsKt.composableLambda(-1080136742, ScreenSlots.CardBadgeBlock, false);
        sectionFooterContent = UiExtensionsKt.composableLambda(2064938065, ScreenSlots.CardBadgeSmall, false);

        // Created but not kept in fields.
        UiExtensionsKt.composableLambda(-783541950, ScreenSlots.SectionExtraSlot, false);
        UiExtensionsKt.composableLambda(-666327175, ScreenSlots.SectionTrailingSlot, false);
    }

}
