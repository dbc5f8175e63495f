/*
 * Drives ChannelRepository over Retrofit against a Server started for each test and stopped after
 * it. The first test seeds two finished votes between the two "Solar" members, one won by each. It
 * then checks the channel's other members, the artist's rank counts and its first-place entries.
 * The second test has two new users send currency to different channels, then reads one row of the
 * weekly page.
 */
package app.channels

import app.channels.api.ChannelApi
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import server.Candidate
import server.SOLRORO
import server.Server
import server.Vote
import java.time.Duration
import java.time.Instant

/** An artist's channel through the app's repository against the backend replacement. */
class ChannelRepositoryTest {
    private val server = Server().apply { start() }

    /**
     * The token defaults to null for the read calls; the gift calls pass the sending user's token.
     */
    private fun repository(token: String? = null): ChannelRepository = ChannelRepository(AppStart.retrofit(server, token).create(ChannelApi::class.java))

    @After
    fun close() = server.stop()

    @Test
    fun aChannelShowsTheGroupsOtherMembersAndTheVotesItsArtistPlacedIn() = runBlocking {
        val store = server.store
        // The destructuring needs at least two "Solar" artists. The members check below also needs
        // there to be exactly two.
        val (haneul, bora) = store.artists.filter { it.groupName == "Solar" }
        val past = Instant.now().minus(Duration.ofDays(2))
        // The winner gets 10 votes from user 1 and the runner-up none, so each vote has one first
        // and one second place. Both votes ended a day ago.
        fun vote(title: String, winner: server.Artist, runnerUp: server.Artist) = Vote(store.newId(), title, 1, SOLRORO, past,
            past.plus(Duration.ofDays(1)), listOf(Candidate(store.newId(), winner).apply { votes[1] = 10 }, Candidate(store.newId(), runnerUp)))
        val won = vote("Spring stage", haneul, bora)
        store.votes += listOf(won, vote("Summer stage", bora, haneul))
        val repository = repository()

        assertEquals(listOf(bora.id), repository.getChannel(haneul.id).artistMembers.map { it.id })
        val rewards = repository.getChannelInfo(haneul.id).voteRewardsCount
        // Haneul won "Spring stage" and came second in "Summer stage", so the counts are rank1 =
        // 1, rank2 = 1, rank3 = 0.
        assertEquals(listOf(1L, 1L, 0L), listOf(rewards.rank1, rewards.rank2, rewards.rank3))
        assertEquals(listOf(won.id to 1), repository.getChannelMembers(haneul.id).filter { it.rank == 1 }.map { it.voteId to it.rank })
    }

    /** Fans give currency to channels (a form post); a week's rank follows what each channel got. */
    @Test
    fun giftsRankTheWeek() = runBlocking {
        // Each user earns 500, which covers either gift.
        listOf("token-g", "token-h").forEach { AppStart.newUser(server, it, it, it).earn(SOLRORO, 500, "test") }
        repository("token-h").sendChannelItems(arrayListOf(SOLRORO), "2", "300", "")
        repository("token-g").sendChannelItems(arrayListOf(SOLRORO), "1", "200", "happy birthday")
        val week = repository().channelApi.getChannelPage(1, 1).data!!.single()
        // Channel "2" got 300 and channel "1" got 200. The row read shows 200, so it is channel
        // 1's row, ranked second behind channel 2.
        assertEquals(200L to 2, week.solroro to week.rank)
    }
}
