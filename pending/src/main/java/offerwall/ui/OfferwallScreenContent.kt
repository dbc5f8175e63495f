/*
 * Lays out the offerwall screen body inside the incoming padding. The upper part is a weighted
 * column that holds a notice banner and a refresh container wrapping the offerwall list, and a
 * message input field sits below it at the bottom. A refresh in the container calls onAction. The
 * input field gets the title, the refresh callback, the back and next callbacks, the loading flag
 * and the page style.
 */
package offerwall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorTokens
import ui.component.RefreshContainer
import ui.input.MessageInputField
import ui.list.OfferwallList

class OfferwallScreenContent(
    private val title: String,
    private val onRefresh: (Any?) -> Unit,
    private val enabled: Boolean,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val isLoading: Boolean,
    private val pageState: y0.k_2,
    private val onAction: () -> Unit,
    private val offer: i4.e_2,
    private val rewardText: String,
    private val buttonText: String,
    private val listState: LazyListState,
    private val onPageClick: (Int) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onSearch: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onDismissed: (Any?) -> Unit,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {

        // Consuming the insets after applying the padding marks them as handled, so inset-aware
        // descendants do not apply the same space again.
        Column(
            modifier = Modifier
                .padding(padding)
                .consumeWindowInsets(padding),
        ) {

            // weight(1f) gives this column all the height left after the input field is measured,
            // which keeps the field pinned at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {

                // Notice banner above the list
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 46.dp)
                        .background(ColorTokens.BannerBackground)
                        .padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center,
                ) {

                    // The padding comes after the background, so the banner color also fills the
                    // 14 dp vertical padding, while the box keeps at least 46 dp of height.
                    Text(
                        stringResource(2132017764),
                        color = ColorTokens.Foreground,
                        style = MaterialTheme.typography.l,
                    )

                }

                // isRefreshing is passed as a constant false, so this screen gives the container
                // no refreshing state, and a refresh only calls onAction.
                RefreshContainer(
                    onRefresh = onAction,
                    isRefreshing = false,
                ) {

                    OfferwallList(
                        offer,
                        rewardText,
                        buttonText,
                        listState,
                        onPageClick,
                        onItemClick,
                        onSearch,
                        onRetry,
                        onDismissed,
                    )

                }

            }

            // The loading flag drives showDivider here, and unlike OfferwallItemContent no
            // subtitle is passed, so the field's own default subtitle applies.
            MessageInputField(
                title,
                onClick = onRefresh,
                enabled = enabled,
                onCancel = onBack,
                onConfirm = onNext,
                showDivider = isLoading,
                style = pageState,
            )

        }

    }

}
