/*
 * Drives a notification view model against the in-process test server and checks both the server's
 * alarm records and the view model's uiFlow state. Each test calls box to sign in, plant one
 * notification and build the view model with its link resolver, then polls await until the
 * asynchronous loads settle before asserting. The view model is held in a ViewModelStore so that
 * stop can clear it before the server stops. The server's record of the user "mina", looked up
 * through user, is the state the tests both change and inspect.
 */
package app.gift

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelStore
import app.channels.CommunityRepository
import app.lordedex.GalnenorRepository
import app.lordedex.NoticesRepository
import app.lordedex.RepliesRepository
import app.model3.ItemGroup
import app.ui2.AppComponent
import app.ui2.AppConfig
import app.ui2.AppLinkResolver
import app.ui2.NotExistError
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.ALARM_FRIENDS
import server.ALARM_GIFTS
import server.ALARM_NORMAL
import server.notify

/**
 * The other version's notification box (its Compose screen's view model; nothing in this program opens it) as its
 * screen drives it: the tabs' lists from the server, a tab's turn, pull to refresh, a row's tap, events and errors
 * handled once.
 */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class NotificationViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a server of its own.
     */
    private val server = AppStart.startServer()
    private val store = ViewModelStore()

    @After
    fun stop() {
        // Clearing the store cancels the view model's coroutines first, so no request is still
        // running when the server stops.
        store.clear()
        AppStart.stop(server)
    }

    /** Runs the main looper, its clock too (the taps' 100 ms pauses), until [done]. */
    private fun await(done: () -> Boolean) = AppStart.await {
        // Under Robolectric's paused looper, delayed tasks run only when the clock moves, so each
        // poll advances it by 200 ms, more than one 100 ms pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * single throws unless exactly one user has this nickname.
     */
    private fun user() = server.store.usersByToken.values.single { it.nickName == "mina" }

    /** Signed in with [kind]'s notification [title] (opening [link]) in the box; the view model as Koin would make it. */
    private fun box(kind: Int, title: String, link: String = "https://service.example/app/alarms"): NotificationViewModel {
        val c = AppStart.signIn(server)
        // The notification is planted before the view model exists, so its first load already sees
        // it.
        server.store.notify(user(), kind, title, link)
        // Each provider is cast to its concrete repository; a provider that yields another type
        // fails here with a ClassCastException.
        val resolver = AppLinkResolver(AppComponent.createGalnenorRepository(c), c.notificationProvider.get() as CommunityRepository,
            c.syncProvider.get() as RepliesRepository, c.volumeProvider.get() as GalnenorRepository, c.examProvider.get() as NoticesRepository,
            AppConfig(c.localDataSourceProvider.get() as DataStore<Preferences>))
        return NotificationViewModel(AppComponent.createAlarmRepository(c), resolver).also { store.put("box", it) }
    }

    /**
     * The when covers all three groups, so each tab's list can be read by its group.
     */
    private fun NotificationViewModel.titles(group: ItemGroup) = uiFlow.value.let {
        when (group) {
            ItemGroup.Normal -> it.normalNotifications
            ItemGroup.Gift -> it.giftNotifications
            ItemGroup.Friend -> it.friendNotifications
        }
    }.map { it.title }

    @Test
    fun eachTabListsTheServersNotificationsATurnReadsThemAndARefreshLoadsAgain() {
        val vm = box(ALARM_FRIENDS, "Ara wants to be friends")
        // The gift tab is not empty though only a friend notice was planted: the signed-in user
        // already holds a welcome gift, as the next asserts show.
        assertTrue(await { vm.titles(ItemGroup.Friend).isNotEmpty() && vm.titles(ItemGroup.Gift).isNotEmpty() && !vm.uiFlow.value.isRefreshing })
        assertEquals(listOf("Ara wants to be friends"), vm.titles(ItemGroup.Friend))
        assertEquals(listOf("A welcome gift is in your gift box"), vm.titles(ItemGroup.Gift))
        assertTrue(vm.uiFlow.value.hasFriendBadge)

        // Turning to a tab marks only that tab's notices read on the server; the gift notice stays
        // unread.
        vm.onTabChange(ItemGroup.Friend)
        assertTrue(await { user().alarms.single { it.kind == ALARM_FRIENDS }.read })
        assertTrue(user().alarms.single { it.kind == ALARM_GIFTS }.read.not())

        server.store.notify(user(), ALARM_NORMAL, "Jin commented on Hello", "https://service.example/app/alarms")
        vm.onRefresh()
        // The refresh picks up the notice added after the first load, and the friend badge is gone
        // because the tab turn read that notice.
        assertTrue(await { vm.titles(ItemGroup.Normal) == listOf("Jin commented on Hello") && !vm.uiFlow.value.isRefreshing })
        assertEquals(false, vm.uiFlow.value.hasFriendBadge)
    }

    @Test
    fun aClaimedGiftIsReadOnTheServerLeavesItsListAndOpensTheGiftBoxOnce() {
        val vm = box(ALARM_NORMAL, "Jin commented on Hello")
        assertTrue(await { vm.titles(ItemGroup.Gift).isNotEmpty() })
        vm.onNotificationClick(vm.uiFlow.value.giftNotifications.single())
        // The claim is finished only when an event has arrived and isClaiming is false again.
        assertTrue(await { vm.uiFlow.value.events.isNotEmpty() && !vm.uiFlow.value.isClaiming })
        assertTrue(user().alarms.single { it.kind == ALARM_GIFTS }.read)
        assertEquals(emptyList<String>(), vm.titles(ItemGroup.Gift))
        assertEquals(listOf<EventInfo>(AnimateEffect), vm.uiFlow.value.events)
        // consumeEvent empties the list, so the screen acts on the event once.
        vm.consumeEvent()
        assertEquals(emptyList<EventInfo>(), vm.uiFlow.value.events)
    }

    @Test
    fun aNewsWhoseLinkPointsAtNothingIsReportedAndDeleted() {
        // The link points at community 999, which the server does not hold, so resolving it fails.
        val vm = box(ALARM_NORMAL, "Jin commented on a post", "https://service.example/app/communities/999/posts/1")
        assertTrue(await { vm.titles(ItemGroup.Normal).isNotEmpty() })
        vm.onNotificationClick(vm.uiFlow.value.normalNotifications.single())
        assertTrue(await { user().alarms.none { it.kind == ALARM_NORMAL } && vm.titles(ItemGroup.Normal).isEmpty() })
        assertEquals(listOf<EventInfo>(ErrorAppLink(NotExistError.INSTANCE)), vm.uiFlow.value.events)
    }

    @Test
    fun aFailedReadIsShownOnceAndLeavesTheRowUnread() {
        val vm = box(ALARM_FRIENDS, "Ara wants to be friends")
        assertTrue(await { vm.titles(ItemGroup.Friend).isNotEmpty() })
        // Deleting the server's record before the tap makes the read request fail.
        user().alarms.removeIf { it.kind == ALARM_FRIENDS }
        vm.onNotificationClick(vm.uiFlow.value.friendNotifications.single())
        assertTrue(await { vm.uiFlow.value.errors.isNotEmpty() && !vm.uiFlow.value.isClaiming })
        assertEquals(1, vm.uiFlow.value.errors.size)
        assertEquals(emptyList<EventInfo>(), vm.uiFlow.value.events)
        assertEquals(false, vm.uiFlow.value.friendNotifications.single().isRead)
        // consumeError removes the given error, which leaves the list empty.
        vm.consumeError(vm.uiFlow.value.errors.first())
        assertEquals(emptyList<Throwable>(), vm.uiFlow.value.errors)
    }
}
