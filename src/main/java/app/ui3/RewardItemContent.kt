/*
 * Holds the quantity-stepper inputs in a class with a composable invoke. The list builder can
 * therefore create it outside composition and call it later inside a lazy item. Each call renders
 * QuantityStepper with the values given at construction, so a change to any of them requires
 * building a new instance.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.quantityStepper as QuantityStepper

class RewardItemContent(
    private val stockCount: Long,
    private val isSelectable: Boolean,
    private val isMultiSelect: Boolean,
    private val isEnabled: Boolean,
    private val totalCount: Long,
    private val maxCount: Long,
    private val isRepeatable: Boolean,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Forwards every constructor value to QuantityStepper in declaration order, with the plain
        // Modifier as its first argument.
        QuantityStepper(
            Modifier,
            stockCount,
            isSelectable,
            isMultiSelect,
            isEnabled,
            totalCount,
            maxCount,
            isRepeatable,
            onConfirm,
            onCancel,
        )
    }
}
