package app.vote.ui2

import app.model.CurrencyType
import app.pages.InputVotingUiState
import app.ui2.AppComponent
import app.vote.VoteViewModel
import app.vote.model.Input
import app.vote.model.VotingDailyLimitAmount
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RALVENO

/**
 * The other version's vote amount sheet (VoteScreens.showVoteScreen over VoteViewModel; nothing in this program opens
 * it): the holding comes from the server's users/currencies, and the amount stops at what is left of the daily limit.
 */
@RunWith(RobolectricTestRunner::class)
class VoteAmountScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theAmountStopsAtTheDailyLimitLeft() {
        val component = AppStart.signIn(server)
        server.store.usersByToken.values.first { it.nickName == "mina" }.wallet[RALVENO] = 250L
        val viewModel = VoteViewModel(AppComponent.createFavoriteArtistRepository(component))
        var voted = -1L
        val activity = AppStart.show {
            VoteScreens.showVoteScreen(viewModel, Input(VotingDailyLimitAmount(200, 50), listOf(10L, 100L)), CurrencyType.PodoJelly,
                "", "Best stage", true, {}, { voted = it })
        }
        AppStart.shows(activity, "You hold 250 PodoJelly")
        AppStart.shows(activity, "Today 50 PodoJelly of 200 PodoJelly")
        AppStart.tapText(activity.window.decorView, "+10")
        AppStart.shows(activity, "10")
        // 250 held, but only 150 of today's 200 are left.
        AppStart.tapText(activity.window.decorView, "Max")
        AppStart.shows(activity, "150")
        AppStart.tapText(activity.window.decorView, "Vote")
        assertTrue(AppStart.await { voted >= 0 })
        assertEquals(150L, voted)
        assertTrue(viewModel.errors.value.isEmpty())
    }

    /** A unit is off once it passes the holding or what is left of the daily limit; Max follows the largest unit. */
    @Test
    fun aUnitPastTheHoldingOrTheLimitLeftIsOff() {
        fun options(used: Long, held: Long) = InputVotingUiState(Input(VotingDailyLimitAmount(200, used), listOf(10L, 100L)),
            CurrencyType.Solroro, currentVoteAmount = 30, userRalveNoAmount = held).voteOptions.map { it.amount to it.enabled }
        // 70 of a holding of 100 left after the 30 chosen.
        assertEquals(listOf(10L to true, 100L to false, Long.MAX_VALUE to false), options(used = 0, held = 100))
        // 20 of today's limit left after the 30 chosen, though 1000 are held.
        assertEquals(listOf(10L to true, 100L to false, Long.MAX_VALUE to false), options(used = 150, held = 1000))
        assertEquals(listOf(10L to true, 100L to true, Long.MAX_VALUE to true), options(used = 0, held = 1000))
    }
}
