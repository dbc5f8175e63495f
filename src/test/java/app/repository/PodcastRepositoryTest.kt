/*
 * Checks the rewarded-ad section against a stub server. One load pays a single AdReward of
 * AD_REWARD in a ProportionConfig currency. That payment then shows as the month's only Save log
 * entry, titled "Ad", with no Use entries. Once the server's record for mina holds at least
 * MAX_AD_REWARDS ad views, the same load fails with TooManyRequests.
 */
package app.repository

import app.error.TooManyRequests
import app.model.AdFormat
import app.model.ProportionConfig
import app.model2.AdReward
import app.model2.SolroroLogType
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AD_REWARD
import server.MAX_AD_REWARDS
import java.time.Instant
import java.time.LocalDate

/** An ad's reward as the component builds the currency log repository: paid in the app's currency, logged as saved; past the day's limit, refused. */
@RunWith(RobolectricTestRunner::class)
class PodcastRepositoryTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun anAdsRewardIsLoggedAsSavedUntilTheDaysLimit() = runBlocking {
        val component = AppStart.signIn(server)
        val podcasts = AppComponent.createPodcastRepository(component)

        val reward = podcasts.loadSection(AdFormat.Rewarded).getOrThrow()
        // single() throws unless exactly one reward came back, and the cast fails unless it is an
        // AdReward; its currency is kept to match the log entry below.
        val solroro = (reward.rewards.single() as AdReward).ralveNo
        assertTrue(solroro is ProportionConfig)
        // count is a string here, compared with "1"; both values sit in one list so a failure
        // prints them together.
        assertEquals(listOf<Any>("1", AD_REWARD), listOf(reward.count, (reward.rewards.single() as AdReward).amount))

        val today = LocalDate.now()
        // The log is queried by year and month, so today's values pick the month in which the
        // reward was just logged.
        val saved = podcasts.loadItemsByType(20, today.year, today.monthValue, "", SolroroLogType.Save).getOrThrow()
        assertEquals(listOf(listOf<Any>("Ad", AD_REWARD, solroro, SolroroLogType.Save)), saved.map { listOf(it.title, it.amount, it.ralveNo, it.solroroLogType) })
        // Nothing was spent, so the Use filter must come back empty.
        assertEquals(emptyList<Any>(), podcasts.loadItemsByType(20, today.year, today.monthValue, "", SolroroLogType.Use).getOrThrow())

        // Adds MAX_AD_REWARDS timestamps of now straight into the server's record for mina, so the
        // next request finds the day's limit reached.
        server.store.usersByToken.values.single { it.nickName == "mina" }.adViews += List(MAX_AD_REWARDS) { Instant.now() }
        // exceptionOrNull instead of getOrThrow: the failure is expected inside the Result and
        // only its type is checked.
        assertTrue(podcasts.loadSection(AdFormat.Rewarded).exceptionOrNull() is TooManyRequests)
    }
}
