/*
 * Collects the store first. Only when the event's afterVote flag is set does it then run the
 * vote-cast callback and pause before returning.
 */
package app.pages

import app.ui.compose5.ArtistStore
import app.webview.SubscriptionUiUtils
import kotlin.time.DurationUnit
import kotlinx.coroutines.delay

class DelayedVoteAction(
    private val source: ArtistStore,
    private val vote: NavigateToLiveCertificate,
    private val onVoteCast: () -> Unit
) {

    suspend operator fun invoke() {
        source.collect().also {
            if (vote.afterVote) {
                onVoteCast.invoke()
                // The callback fires before the pause, so the caller resumes 100 milliseconds
                // after it.
                delay(SubscriptionUiUtils.durationFromInt(100, DurationUnit.MILLISECONDS))
            }
        }
    }
}
