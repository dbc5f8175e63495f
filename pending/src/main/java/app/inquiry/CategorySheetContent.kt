/*
 * Renders one clickable row per category and marks the row whose id equals the current selection's
 * id. Each row's click handler is built once per item and remembered, so recomposition reuses it
 * until one of its keyed inputs changes.
 */
package app.inquiry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.model.InquiryCategory
import app.ui.screen.ComposeScreens
import ui.layout.w_2
import app.coroutines.d0_2
import app.ui.compose5.q2

    class CategorySheetContent(
        private val variant: Int,
        private val items: List<InquiryCategory>,
        private val selected: InquiryCategory?,
        private val onItemClick: (Any?) -> Unit,
        private val scope: d0_2,
        private val formState: q2,
        private val onDismiss: () -> Unit
    ) {
        @Composable
        operator fun invoke(layoutScope: w_2) {
            items.forEach { item ->
                val label = item.name
                // When nothing is selected, each id is compared against null.
                val isSelected = (item.id == selected?.id)
                val callback = remember(onItemClick, item, scope, formState, onDismiss) {
                    // Variant 0 passes 0 and every other variant passes 1, so the handler only
                    // ever sees two modes.
                    Theme(onItemClick, item, scope, formState, onDismiss, if (variant == 0) 0 else 1)
                }
                ComposeScreens.showClickableRow(0, callback, label, null, isSelected)
            }
        }
    }
