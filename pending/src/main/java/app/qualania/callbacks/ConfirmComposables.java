/*
 * Creates content from key 1198400066 and the notification section at class load; the static block
 * also passes the shipping section to composableLambda under another key.
 */
package app.qualania.callbacks;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import r0.b_2;

public abstract class ConfirmComposables {

    public static final b_2 content = UiExtensionsKt.composableLambda(1198400066, ScreenContentLambda.notificationSection, false);

    static {
        UiExtensionsKt.composableLambda(-1745284305, ScreenContentLambda.shippingSection, false);
    }
}
