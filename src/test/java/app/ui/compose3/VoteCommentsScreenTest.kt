package app.ui.compose3

import androidx.lifecycle.SavedStateHandle
import di.homeModule
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Reply

/** The other version's vote comments (VoteCommentsNavRoute; the vote detail of that version opens it, no activity of this program hosts it) over the program's Koin module and the server. */
@RunWith(RobolectricTestRunner::class)
class VoteCommentsScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The vote's comments load under its title; a written comment is posted on the vote and listed. */
    @Test
    fun aCommentIsPostedOnTheVote() {
        val component = AppStart.signIn(server)
        val vote = server.store.votes.first()
        val jun = AppStart.newUser(server, "jun-token", "jun", "JUN1")
        vote.thread.replies += Reply(server.store.newId(), jun, "Who wins?", 0, 0)
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val route = SavedStateHandle(mapOf("voteId" to vote.id.toString(), "title" to "Best stage", "topBackgroundColor" to ""))
        val viewModel = GlobalContext.get().get<VoteCommentsViewModel> { parametersOf(route) }
        val activity = AppStart.show { KoinContext { VoteCommentsScreen(viewModel = viewModel, onNavigationClick = {}, navigateToUserInfo = {}, navigateToVoteReplies = { _, _ -> }, handleError = { throw it }) } }
        AppStart.shows(activity, "Best stage")
        AppStart.shows(activity, "Who wins?")
        AppStart.typeText(activity.window.decorView, "Write a comment", "Go team")
        AppStart.tapText(activity.window.decorView, "Send")
        AppStart.shows(activity, "Go team")
        assertEquals("Go team", vote.thread.replies.last().content)
    }
}
