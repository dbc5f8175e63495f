/*
 * Creates content from key 398391435 and k0.z_2.I at class load; the static block passes the
 * action section to composableLambda.
 */
package app.qualania.callbacks;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import r0.b_2;

public abstract class DeliveryComposables {

    public static final b_2 content = UiExtensionsKt.composableLambda(398391435, k0.z_2.I, false);

    static {
        UiExtensionsKt.composableLambda(742699099, ScreenContentLambda.actionSection, false);
    }
}
