/*
 * Holds the reward list's data and callbacks and, when invoked with a LayoutScope receiver, draws
 * the list inside a full-size StatusAwareScaffold.
 */
package app.order.summary

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.punch2.PunchProjectSelectableReward
import datetime.DateTime
import ui.layout.LayoutScope
import widgets.StatusAwareScaffold

/**
 * Bundles the reward list's data and callbacks; the callbacks go unchanged to IxviNiaListLazy.
 * Callable only where a LayoutScope receiver is in scope.
 */
class JalreDexScaffoldContent(
    val showContent: Boolean, val title: String, val subtitle: String, val amount: Long, val endDateTime: DateTime,
    val items: List<PunchProjectSelectableReward>,
    val onSelect: (PunchProjectSelectableReward) -> Unit,
    val onConfirm: (PunchProjectSelectableReward, Long) -> Unit,
    val onCancel: (PunchProjectSelectableReward, Long) -> Unit
) {
    @Composable
    fun LayoutScope.invoke() {
        // When showContent is false, nothing is emitted, so neither the scaffold nor the list
        // enters the composition.
        if (!showContent) return

        StatusAwareScaffold(
            modifier = Modifier.fillMaxSize()
        ) {
            // Every field passes through as is, so the list gets the same callbacks this holder
            // was built with.
            IxviNiaListLazy(
                items = items, title = title, subtitle = subtitle, amount = amount, endDateTime = endDateTime,
                onSelect = onSelect, onConfirm = onConfirm, onCancel = onCancel
            )
        }
    }
}
