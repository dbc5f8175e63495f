/*
 * Builds composable lambdas from ScreenContentLambda sections once, when the class loads, each
 * under its own integer key. topBarContent comes from termsSection and listContent from
 * privacySection.
 */
package app.countryselect;

import app.qualania.callbacks.ScreenContentLambda;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class CountrySelectComposables {

    public static final r0.b_2 topBarContent = UiExtensionsKt.composableLambda(-809128191, ScreenContentLambda.termsSection, false);
    public static final r0.b_2 listContent = UiExtensionsKt.composableLambda(2101733376, ScreenContentLambda.privacySection, false);

    static {
        UiExtensionsKt.composableLambda(-2050860859, ScreenContentLambda.companySection, false);
        UiExtensionsKt.composableLambda(-255934462, ScreenContentLambda.emptyStateSection, false);
    }
}
