/*
 * Claims one event pass reward twice through EventPassRepository, which is built over a Retrofit
 * EventPassApi and calls a local server. The test marks the user's "day:1" task as done, then
 * picks the plain level-1, grade-0 reward. The first claim must return that reward's SOLRORO
 * amount and credit the wallet with it. The second claim must fail with the shared Conflict
 * instance.
 */
package app.data3

import android.app.Application
import app.api4.EventPassApi
import app.error.Conflict
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.SOLRORO
import server.Server

/** The event pass reward claim, as ProviderFactory builds the repository over its API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventPassRepositoryTest {
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "pass-token", "Passer", "E1")
    private val repository = EventPassRepository(AppStart.retrofit(server, user.token).create(EventPassApi::class.java))

    @After
    fun close() = server.stop()

    @Test
    fun aClaimedRewardIsPaidOnceAndASecondClaimIsRefused() = runBlocking {
        val pass = server.store.eventPass
        pass.done[user.id] = hashSetOf("day:1")
        val reward = pass.rewards.first { it.level == 1L && it.grade == 0 && !it.special }
        // A missing wallet entry counts as zero.
        val before = user.wallet[SOLRORO] ?: 0L

        val paid = repository.receiveEventPassRewards(pass.id, reward.id)
        assertEquals(listOf(SOLRORO to reward.amount), paid.map { it.currencyId to it.amount })
        assertEquals(before + reward.amount, user.wallet[SOLRORO])
        // assertSame requires the exact Conflict.instance object that runCatching captured, not
        // just an error of the same type.
        assertSame(Conflict.instance, runCatching { repository.receiveEventPassRewards(pass.id, reward.id) }.exceptionOrNull())
    }
}
