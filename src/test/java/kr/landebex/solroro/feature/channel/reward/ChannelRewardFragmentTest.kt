/*
 * Checks, under Robolectric against an in-process server, that an artist channel's reward screen
 * lists the finished votes the artist placed in and shows the artist's counts by place. The test
 * signs in and adds two finished votes to the server's store. It then launches the activity, waits
 * for home, navigates to the channel and taps its reward button. Finally it reads the reward
 * fragment's adapter rows and header views. Each step waits through AppStart.settle, so the checks
 * run only once the screen shows what they expect.
 */
package kr.landebex.solroro.feature.channel.reward

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.channel.reward.ReviewAdapter
import app.community2.GalnenorRewardsHistory
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.channel.ChannelFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Candidate
import server.SOLRORO
import server.Vote
import java.time.Duration
import java.time.Instant

/** An artist channel's vote rewards (ChannelRewardFragment), opened by the reward button of the channel's header. */
@RunWith(RobolectricTestRunner::class)
class ChannelRewardFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * The fragment the nav host is showing now, read again after each navigation because the
     * primary fragment changes.
     */
    private fun screen(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theRewardScreenShowsTheVotesTheArtistPlacedInAndItsCountsByPlace() {
        AppStart.signIn(server)
        val store = server.store
        val (artist, rival) = store.artists.take(2)
        // Two finished votes: the artist first in the older, second in the newer.
        val now = Instant.now()
        // Each vote runs seven days and ended the given number of days ago. The artist's count
        // under key 1L is artistVotes and the rival's is 5, so 9 puts the artist first and 1 puts
        // it second.
        fun finished(title: String, days: Long, artistVotes: Long) = Vote(store.newId(), title, 1, SOLRORO, now.minus(Duration.ofDays(days + 7)),
            now.minus(Duration.ofDays(days)), listOf(Candidate(store.newId(), artist).apply { votes[1L] = artistVotes }, Candidate(store.newId(), rival).apply { votes[1L] = 5 }))
        store.votes += finished("Spring cup", 20, 9)
        store.votes += finished("Summer cup", 10, 1)

        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(R.id.actionGlobal_ChannelFragment, bundleOf("celebId" to artist.id))
        // The channel's header shows the counts by place; its reward button opens the rewards.
        AppStart.settle(activity) { "2. place: 1" in AppStart.screenTexts(it) }
        (screen(activity) as ChannelFragment).requireView().findViewById<android.view.View>(R.id.ch_reward_button).performClick()
        // Empty until the reward fragment is on screen with a ReviewAdapter, so settle can poll it
        // before the screen has opened.
        fun rows() = ((screen(activity) as? ChannelRewardFragment)?.reviewAdapterLazy as? ReviewAdapter)?.currentList.orEmpty()
        AppStart.settle(activity) { rows().isNotEmpty() }

        // Newest vote first: Summer cup ended 10 days ago with the artist second (1 against 5),
        // and Spring cup ended 20 days ago with the artist first (9 against 5).
        assertEquals(listOf("Summer cup" to 2, "Spring cup" to 1), rows().map { (it as GalnenorRewardsHistory).galnenorTitle to it.rank })
        val binding = (screen(activity) as ChannelRewardFragment).binding
        AppStart.settle(activity) { binding.tvChannelName.text.isNotEmpty() }
        // One first place and one second place give counts 1, 1 and 0, shown in the header views
        // tvChannelName, tvChannelType and tvChannelUpdatedAt.
        assertEquals(listOf("1. place: 1", "2. place: 1", "3. place: 0"),
            listOf(binding.tvChannelName, binding.tvChannelType, binding.tvChannelUpdatedAt).map { it.text.toString() })
        assertEquals(activity.getString(R.string.icon_title), binding.toolbar.pollRobot.text.toString())
    }
}
