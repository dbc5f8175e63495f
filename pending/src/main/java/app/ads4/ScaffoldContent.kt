/*
 * Lays out the main screen inside a full-size Box: ComposeUtils.MainScreenContent receives the
 * stored navigator, top bar state, enabled flag and callbacks unchanged. When hideFab is false,
 * showDisconnectNotice is composed after it with no notice object.
 */
package app.ads4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.MainTopBarUiState
import functions.ComposeFunction3
import ui.layout.LayoutScope
import app.callbacks2.ComposeUtils
import ui.showDisconnectNotice

/**
 * Scaffold body: the main screen content filling the scaffold, followed by the
 * disconnect notice unless [hideFab] is set.
 */
class ScaffoldContent(
    private val pagerState: MainNavigator,
    private val topBarState: MainTopBarUiState,
    private val enabled: Boolean,
    private val onBack: () -> Unit,
    private val onItemClick: (Any) -> Unit,
    private val onPageSelected: (Any) -> Unit,
    private val onRefresh: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onTitleClick: (Any) -> Unit,
    private val hideFab: Boolean,
) : ComposeFunction3 {

    @androidx.compose.runtime.Composable
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: LayoutScope) {
        // Box stacks its children in order, so the notice composed later sits above the screen
        // content. Setting propagateMinConstraints to false lets each child measure without the
        // box's minimum size.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
        ) {
            // matchParentSize gives the content the Box's size without that content deciding the
            // Box's size.
            ComposeUtils.MainScreenContent(
                pagerState = pagerState,
                modifier = Modifier.matchParentSize(),
                contentLayoutState = null,
                topBarState = topBarState,
                enabled = enabled,
                onBack = onBack,
                onItemClick = onItemClick,
                onPageSelected = onPageSelected,
                onRefresh = onRefresh,
                onDismiss = onDismiss,
                onTitleClick = onTitleClick,
            )

            if (!hideFab) {
                // disconnectOnTransitionDestination is true exactly when the navigator reports a
                // current top-level destination; a null destination gives false.
                val pendingOfferId = pagerState.currentTopLevelDestination
                showDisconnectNotice(
                    notice = null,
                    disconnectOnTransitionDestination = pendingOfferId != null,
                )
            }
        }
    }
}
