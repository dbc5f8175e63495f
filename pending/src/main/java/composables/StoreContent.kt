/*
 * Holds every argument of the payment UI's StoreContent composable and forwards them by position
 * on invoke. Because the call is positional, the field order here must match that function's
 * parameter order. onPrimary and onSecondary are composable slots that emit UI wherever the callee
 * places them, while onBuy, onTertiary and onQuaternary are plain callbacks.
 */
package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.ui.UiComposablesKt

class StoreContent(
    private val modifier: Modifier,
    private val flag: Boolean,
    private val items: List<Any?>,
    private val sections: List<Any?>,
    private val tags: List<Any?>,
    private val minPrice: Long,
    private val maxPrice: Long,
    private val enabled: Boolean,
    private val onBuy: () -> Unit,
    private val onPrimary: @Composable (() -> Unit),
    private val onSecondary: @Composable (() -> Unit),
    private val onTertiary: () -> Unit,
    private val onQuaternary: () -> Unit
) {

    @Composable
    operator fun invoke() {
        UiComposablesKt.StoreContent(
            modifier,
            flag,
            items,
            sections,
            tags,
            minPrice,
            maxPrice,
            enabled,
            onBuy,
            onPrimary,
            onSecondary,
            onTertiary,
            onQuaternary,
        )
    }
}
