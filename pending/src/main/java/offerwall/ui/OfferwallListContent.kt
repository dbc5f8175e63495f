/*
 * Bundles the nineteen values the offerwall screen needs and, when invoked inside composition,
 * hands them to that screen composable in declaration order.
 */
package offerwall.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import ui.screen.OfferwallScreen

class OfferwallListContent(
    private val layoutConfig: i4.e_2,
    private val listState: LazyListState,
    private val title: String,
    private val onBack: () -> Unit,
    private val onAction: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onDetail: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onRefresh: (Any?) -> Unit,
    private val onSearch: (Any?) -> Unit,
    private val subtitle: String,
    private val onDismiss: (Any?) -> Unit,
    private val enabled: Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val isLoading: Boolean,
    private val pageState: y0.k_2,
    private val headerText: String,
    private val footerText: String,
) {

    @Composable
    operator fun invoke() {

        // Arguments are positional, so reordering parameters here or in the screen can silently
        // swap values of the same type, such as the several String fields or (Any?) -> Unit
        // callbacks, instead of failing to compile.
        OfferwallScreen(
            layoutConfig,
            listState,
            title,
            onBack,
            onAction,
            onItemClick,
            onDetail,
            onRetry,
            onRefresh,
            onSearch,
            subtitle,
            onDismiss,
            enabled,
            onPrimary,
            onSecondary,
            isLoading,
            pageState,
            headerText,
            footerText,
        )

    }

}
