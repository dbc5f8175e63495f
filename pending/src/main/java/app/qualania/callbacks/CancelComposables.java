/*
 * Builds content from key -744486067 and k0.z_2.J when the class loads; the static block then
 * hands three ScreenContentLambda sections to composableLambda, each under its own key.
 */
package app.qualania.callbacks;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import r0.b_2;

public abstract class CancelComposables {

    public static final b_2 content = UiExtensionsKt.composableLambda(-744486067, k0.z_2.J, false);

    static {
        UiExtensionsKt.composableLambda(433145711, ScreenContentLambda.paymentSection, false);
        UiExtensionsKt.composableLambda(-839594650, ScreenContentLambda.refundSection, false);
        UiExtensionsKt.composableLambda(529317808, ScreenContentLambda.contactSection, false);
    }
}
