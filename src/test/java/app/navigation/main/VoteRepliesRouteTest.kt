package app.navigation.main

import app.protocol.VoteCommentsNavRoute
import di.homeModule
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Reply

/** The other version's main graph: a vote comment's replies count opens its replies, where a reply to it is written. */
@RunWith(RobolectricTestRunner::class)
class VoteRepliesRouteTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun aCommentsRepliesOpenAndTakeAReplyToIt() {
        val component = AppStart.signIn(server)
        val vote = server.store.votes.first()
        val jun = AppStart.newUser(server, "jun-token", "jun", "JUN1")
        val comment = Reply(server.store.newId(), jun, "Who wins?", 0, 0).also { vote.thread.replies += it }
        vote.thread.replies += Reply(server.store.newId(), jun, "Jiho, surely", comment.id, 0)
        startKoin { modules(homeModule(RuntimeEnvironment.getApplication(), component)) }
        val activity = showMainNavHost(VoteCommentsNavRoute(vote.id.toString(), "Best stage"))
        val view = activity.window.decorView
        AppStart.shows(activity, "Replies 1")
        AppStart.tapText(view, "Replies 1")
        AppStart.shows(activity, "Jiho, surely")
        AppStart.shows(activity, "Who wins?")
        AppStart.typeText(view, "Write a comment", "Go team")
        AppStart.tapText(view, "Send")
        AppStart.shows(activity, "Go team")
        assertTrue(vote.thread.replies.any { it.content == "Go team" && it.upperId == comment.id })
    }
}
