/*
 * Shows a scroll-to-top button that fades in once a list has scrolled past MaxContentWidth and
 * scrolls back to the top when tapped. Each Show*Content function turns a state's offset into a
 * visibility flag and a click callback, then hands both to a content lambda. The scaffold and
 * panel functions pass that lambda a card that places the button. ContentCard draws the button,
 * and InsetContentCard and PaddedCard only set its alignment and padding before calling it.
 */
package app.ui7

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import c0.ProgressState
import jq.LoadingState
import kq.PullRefreshState
import lq.ErrorState
import kotlinx.coroutines.launch

/**
 * Threshold in dp. It is converted to pixels with the current density before being compared with
 * scroll offsets.
 */
val MaxContentWidth = 600.dp

@Composable
fun BoxScope.JqStateScaffold(
    modifier: Modifier = Modifier,
    state: LoadingState,
) {
    // The BoxScope receiver lets InsetContentCard align the button to the bottom of the enclosing
    // box.
    ShowJqStateContent(state) { visible, onRetry ->
        InsetContentCard(modifier, visible, onRetry)
    }
}

@Composable
fun BoxScope.LqStateScaffold(
    modifier: Modifier = Modifier,
    state: ErrorState,
) {
    ShowLqStateContent(state) { visible, onRetry ->
        InsetContentCard(modifier, visible, onRetry)
    }
}

@Composable
fun BoxScope.KqStateScaffold(
    modifier: Modifier = Modifier,
    state: PullRefreshState,
) {
    ShowKqStateContent(state) { visible, onRetry ->
        InsetContentCard(modifier, visible, onRetry)
    }
}

@Composable
fun ShowJqStateContent(
    state: LoadingState,
    content: @Composable (Boolean, () -> Unit) -> Unit
) {

    // Recomputed on each composition, so a density change yields a new pixel threshold. For
    // example, at density 2.0 the threshold is 1200 px.
    val maxContentWidthPx = with(LocalDensity.current) {
        MaxContentWidth.toPx()
    }

    // Keyed on state, so passing a new state object replaces the held offset.
    val scrollOffset = remember(state) { state.scrollOffset }

    // derivedStateOf exposes only the Boolean, so scrolling that stays on one side of the
    // threshold leaves it unchanged. With a 1200 px threshold, an offset of 1300 gives true and
    // 1100 gives false.
    val isContentVisible by remember(maxContentWidthPx, state) {
        derivedStateOf { scrollOffset.value > maxContentWidthPx }
    }

    val scope = rememberCoroutineScope()
    // Rebuilt only when one of its keys changes, so the lambda keeps its identity across ordinary
    // recompositions.
    val onRetry: () -> Unit = remember(scope, scrollOffset, maxContentWidthPx, state) {
        {
            // Checked again at click time because AnimatedVisibility keeps the button on screen
            // while it fades out, after the flag has already turned false.
            if (scrollOffset.value > maxContentWidthPx) {
                // Launched in the composition's coroutine scope, which is cancelled when this
                // function leaves the composition.
                scope.launch { state.scrollToTop() }
            }
        }
    }

    content(isContentVisible, onRetry)

}


/**
 * Follows the same threshold and click flow as ShowJqStateContent, but reads from an ErrorState.
 */
@Composable
fun ShowLqStateContent(
    state: ErrorState,
    content: @Composable (Boolean, () -> Unit) -> Unit
) {

    val maxContentWidthPx = with(LocalDensity.current) {
        MaxContentWidth.toPx()
    }

    val scrollOffset = remember(state) { state.scrollOffset }

    val isContentVisible by remember(maxContentWidthPx, state) {
        derivedStateOf { scrollOffset.value > maxContentWidthPx }
    }

    val scope = rememberCoroutineScope()
    val onRetry: () -> Unit = remember(scope, scrollOffset, maxContentWidthPx, state) {
        {
            if (scrollOffset.value > maxContentWidthPx) {
                scope.launch { state.scrollToTop() }
            }
        }
    }

    content(isContentVisible, onRetry)

}


@Composable
fun KqStatePanel(modifier: Modifier = Modifier,
    state: PullRefreshState,
) {
    // Uses the shared card with 16.dp end and bottom padding, without aligning it inside any
    // parent scope.
    ShowKqStateContent(state) { visible, onRetry ->
        ContentCard(Modifier, visible, PaddingValues(end = 16.dp, bottom = 16.dp), onRetry)
    }
}


/**
 * Follows the same threshold and click flow as ShowJqStateContent, but reads from a
 * PullRefreshState.
 */
@Composable
fun ShowKqStateContent(
    state: PullRefreshState,
    content: @Composable (Boolean, () -> Unit) -> Unit
) {

    val maxContentWidthPx = with(LocalDensity.current) {
        MaxContentWidth.toPx()
    }

    val scrollOffset = remember(state) { state.scrollOffset }

    val isContentVisible by remember(maxContentWidthPx, state) {
        derivedStateOf { scrollOffset.value > maxContentWidthPx }
    }

    val scope = rememberCoroutineScope()
    val onRetry: () -> Unit = remember(scope, scrollOffset, maxContentWidthPx, state) {
        {
            if (scrollOffset.value > maxContentWidthPx) {
                scope.launch { state.scrollToTop() }
            }
        }
    }

    content(isContentVisible, onRetry)

}


@Composable
fun BoundedScaffold(
    modifier: Modifier = Modifier,
    state: ProgressState,
) {
    ShowBoundedContent(state) { visible, onRetry ->
        ContentCard(Modifier, visible, PaddingValues(end = 16.dp, bottom = 16.dp), onRetry)
    }
}


/**
 * Unlike the other Show functions, this compares state.value itself with the threshold rather than
 * a separate remembered offset, so neither key set has an offset entry.
 */
@Composable
fun ShowBoundedContent(
    state: ProgressState,
    content: @Composable (Boolean, () -> Unit) -> Unit
) {

    val maxContentWidthPx = with(LocalDensity.current) {
        MaxContentWidth.toPx()
    }

    val isContentVisible by remember(maxContentWidthPx,state) {
        derivedStateOf { state.value > maxContentWidthPx }
    }


    val scope = rememberCoroutineScope()
    val onRetry: () -> Unit = remember(scope, state,maxContentWidthPx) {
        {
            if (state.value > maxContentWidthPx) {
                scope.launch { state.scrollToTop() }
            }
        }
    }

    content(isContentVisible, onRetry)

}

@Composable
fun ColumnScope.PaddedCard(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {

    // Centers the card horizontally within the column before it is handed to ContentCard.
    val modifier = modifier
            .align(Alignment.CenterHorizontally)


    ContentCard(
        modifier = modifier,
        enabled = enabled,
        padding = PaddingValues(end = 16.dp, bottom = 16.dp),
        onClick = onClick,
    )
}


    @Composable
fun BoxScope.InsetContentCard(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {

    // Places the button at the bottom center of the box with 32.dp of bottom padding, more than
    // the 16.dp used by the other callers.
    val modifier = i0.e_2.p(modifier)
            .align(Alignment.BottomCenter)


    ContentCard(
        modifier = modifier,
        enabled = enabled,
        padding = PaddingValues(end = 16.dp, bottom = 32.dp),
        onClick = onClick,
    )
}


@Composable
fun ContentCard(
    modifier: Modifier,
    enabled: Boolean,
    padding: PaddingValues,
    onClick: () -> Unit
) {
    // fillMaxWidth gives the box the full width, so CenterEnd alignment places the button at the
    // trailing edge.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // enabled drives the fade. When it turns false, the button fades out and leaves the box.
        AnimatedVisibility(
            visible = enabled,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            FloatingActionButton(
                onClick = onClick,
                modifier = Modifier.padding(padding)
            ) {
                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
            }
        }
    }
}
