/*
 * Runs EventPassRepository as the application's generated component builds it, against a started
 * server with a signed-in user. Syncing stores the pass in the schedule formatter's
 * eventPassState. fetchEvent gives the pass's schedule state, items and missions. clearEventPass,
 * fetchEventDetail and fetchEventPassesBetween cover the user's progress and reward claims.
 * Between calls, the second test moves the pass's end time on the server, taking its state from
 * ending soon to ended.
 */
package app.repository

import androidx.test.core.app.ApplicationProvider
import app.error2.Forbidden
import app.model.CurrencyAmount
import app.model2.EndedStatus
import app.model2.EndingSoonStatus
import app.model2.EventPassMissionRewardItem
import app.model2.InProgressStatus
import app.model2.LockState
import app.model2.PriceType
import app.model2.UnlockState
import app.ui2.AppComponent
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.Instant

/** The event pass as the component builds its repository: the stored pass, its missions by level with their rewards, the user's progress, a reward received; the schedule's last day and its end. */
@RunWith(RobolectricTestRunner::class)
class EventPassRepositoryTest {
    /**
     * Each test gets its own server, stopped in stop after the Firebase sign-out.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /**
     * The component signIn returns is not used; the repository comes from the application's
     * generated component, which the tests read again for the stored state.
     */
    private fun repository(): EventPassRepository {
        AppStart.signIn(server)
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        return AppComponent.createEventPassRepository(component)
    }

    @Test
    fun thePassIsStoredItsMissionsComeByLevelAndADoneMissionsFreeRewardIsPaid() = runBlocking {
        val repository = repository()
        // The server's pass id as a string, the form each repository call takes.
        val id = server.store.eventPass.id.toString()
        repository.syncEventPass().getOrThrow()
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        val stored = component.createScheduleFormatter().eventPassState.first()
        // While the pass runs, the synced copy keeps the server's id and isEnd false.
        assertEquals(id to false, stored.id to stored.isEnd)

        val detail = repository.fetchEvent(id).getOrThrow()
        assertTrue(detail.scheduleState is InProgressStatus)
        // The pass's items come with Premium first, then Free.
        assertEquals(listOf(PriceType.Premium, PriceType.Free), detail.eventPassItems.map { (it as app.model2.EventPassItem).type })
        val missions = detail.missions.map { it as app.model2.EventPassMissionItem }
        // Missions come back ordered by level, one to five.
        assertEquals(listOf(1, 2, 3, 4, 5), missions.map { it.level })
        val first = missions.first().rewards
        // On the first mission the free reward is UnlockState(false), and the premium reward is
        // the shared LockState instance.
        assertEquals(listOf(PriceType.Free to UnlockState(false), PriceType.Premium to LockState.instance), first.map { it.eventPassItem.type to it.state })

        repository.clearEventPass().getOrThrow()
        val user = repository.fetchEventDetail(id).getOrThrow()
        // After clearEventPass one mission counts as achieved, and the current mission is the
        // second one.
        assertEquals(1L to missions[1].id, user.missionAchievementCount to user.currentMissionId)
        val free: EventPassMissionRewardItem = first.first { it.eventPassItem.type == PriceType.Free }
        // Claiming the free reward pays 20 of that reward's own currency.
        assertEquals(listOf(CurrencyAmount(free.currency, 20L)), repository.fetchEventPassesBetween(id, free.id).getOrThrow())
        // The claimed reward's id is then listed as received.
        assertEquals(setOf(free.id), repository.fetchEventDetail(id).getOrThrow().userReceivedRewardIds)
    }

    @Test
    fun aPassInItsLastDayEndsSoonAndAfterItsEndIsStoredAsEnded() = runBlocking {
        val repository = repository()
        val pass = server.store.eventPass
        val id = pass.id.toString()
        // Five hours before the end falls within the last day, so the state is ending soon.
        pass.end = Instant.now().plus(Duration.ofHours(5))
        assertTrue(repository.fetchEvent(id).getOrThrow().scheduleState is EndingSoonStatus)

        // A minute past the end the state is EndedStatus.
        pass.end = Instant.now().minusSeconds(60)
        assertEquals(EndedStatus, repository.fetchEvent(id).getOrThrow().scheduleState)
        // Syncing after the end stores the pass with isEnd true.
        repository.syncEventPass().getOrThrow()
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        assertTrue(component.createScheduleFormatter().eventPassState.first().isEnd)
    }

    @Test
    fun aRewardOfThePassItselfIsRefusedWithoutThePassBought() = runBlocking {
        val repository = repository()
        val id = server.store.eventPass.id.toString()
        repository.clearEventPass().getOrThrow()
        // The first mission's premium reward, the one that needs the pass bought.
        val premium = (repository.fetchEvent(id).getOrThrow().missions.first() as app.model2.EventPassMissionItem).rewards.first { it.eventPassItem.type == PriceType.Premium }
        // The refusal arrives as a Forbidden failure inside the Result.
        assertTrue(repository.fetchEventPassesBetween(id, premium.id).exceptionOrNull() is Forbidden)
        // The refused reward is not recorded as received.
        assertFalse(premium.id in repository.fetchEventDetail(id).getOrThrow().userReceivedRewardIds)
    }
}
