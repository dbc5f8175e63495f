/*
 * Hands the back-progress channel to progressAction as a flow and requires that the action
 * collects it.
 */
package app.ui

import app.navigation.BackProgressState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

class ProgressCollector(
    private val progressHandler: ProgressHandler,
    private val progressAction: suspend (Flow<Any?>) -> Unit,
    private val progressState: BackProgressState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A disabled handler returns before the channel is turned into a flow.
        if (!progressHandler.isEnabled()) return

        // Set once the action has collected the progress flow to its end.
        var completed = false
        val progressFlow = (progressState.channel as Channel<*>).consumeAsFlow()
            .onCompletion { completed = true }

        progressAction(progressFlow)

        // Throws IllegalStateException when progressAction returns before any collection of the
        // flow has ended.
        check(completed) { "You must collect the progress flow" }
    }

}
