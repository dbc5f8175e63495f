/*
 * For ScreenCallback, hides the store in a new coroutine and then calls onCompletion when that job
 * ends, even if it fails or is cancelled. AnimationData does nothing.
 */
package app.session4

import app.ui.compose5.ArtistStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchRetry(
    viewModel: QuizMelvoDexRetryState,
    state: ArtistStore,
    onCompletion: () -> Unit,
) {
    when (viewModel) {
        QuizMelvoDexRetryState.ScreenCallback ->
            launch { state.hide() }.invokeOnCompletion { onCompletion() }

        QuizMelvoDexRetryState.AnimationData -> {
        }
    }
}
