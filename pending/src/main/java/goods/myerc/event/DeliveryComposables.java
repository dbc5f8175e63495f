/*
 * Exposes one static composable lambda for dialog content, built once at class load from the
 * InfoPromptA slot.
 */
package goods.myerc.event;

import app.ui.content.ScreenSlots;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class DeliveryComposables {
    public static final r0.b_2 dialogContent = UiExtensionsKt.composableLambda(-2050247648, ScreenSlots.InfoPromptA, false);
}
