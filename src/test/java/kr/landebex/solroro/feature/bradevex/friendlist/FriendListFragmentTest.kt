/*
 * Drives the friend list the way a user reaches it: a friend alarm in the alarm box is tapped.
 * Three users are seeded next to the signed-in one, then a search is typed and the adapter's
 * nicknames are checked. The `fragment` helper finds the resumed fragment of a type inside the
 * primary navigation fragment. `box` and `list` are shorthands for it.
 */
package kr.landebex.solroro.feature.bradevex.friendlist

import alarm.VerifyAlarmFragment
import android.os.Looper
import android.widget.TextView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.alarm.AlarmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ALARM_FRIENDS
import server.notify
import java.time.Duration

/** The friend list that a friend alarm opens: its search lists the server's users by nickname. */
@RunWith(RobolectricTestRunner::class)
class FriendListFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aFriendAlarmsTapOpensTheFriendListWithTheServersFriends() {
        AppStart.signIn(server)
        // The signed-in user is looked up by nickname; `single` fails if none or several match.
        val me = server.store.usersByToken.values.single { it.nickName == "mina" }
        for (name in listOf("Jin", "Jimin", "Hobi")) AppStart.newUser(server, "token-$name", name, name)
        server.store.notify(me, ALARM_FRIENDS, "Jin wants to be friends", "friends")
        // The activity is launched with a link to the alarms.
        val activity = AppStart.launch(server, "https://service.example/app/alarms").get()
        AppStart.settle(activity) { box(it) != null }
        // Page 2 of the alarm box is the tab where the friend alarm is listed.
        box(activity)!!.binding.viewPager.currentItem = 2
        AppStart.settle(activity) { "Jin wants to be friends" in AppStart.screenTexts(it) }
        val page = box(activity)!!.childFragmentManager.fragments.filterIsInstance<VerifyAlarmFragment>().single { it.tabIndex == 2 }
        (0 until page.binding.recyclerView.childCount).map { page.binding.recyclerView.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_message).text.toString() == "Jin wants to be friends" }.performClick()
        AppStart.settle(activity) { list(it) != null }
        assertEquals(R.id.friendListFragment, activity.navController.currentDestination?.id)

        val list = list(activity)!!
        // "ji" matches Jin and Jimin but neither Hobi nor mina, while the case of the nicknames
        // differs from the query.
        list.binding.editSearch.setText("ji")
        // The search waits for typing to pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        AppStart.settle(activity) { list.adapter.itemCount == 2 }
        // The order is the adapter's own: Jin before Jimin.
        assertEquals(listOf("Jin", "Jimin"), list.adapter.currentList.map { it.nickName })
    }

    private fun box(activity: MainActivity) = fragment<AlarmFragment>(activity)

    private fun list(activity: MainActivity) = fragment<FriendListFragment>(activity)

    /**
     * Only a resumed fragment counts, so a fragment left paused on the back stack is never
     * returned. The result is null while none is shown.
     */
    private inline fun <reified F> fragment(activity: MainActivity) = activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull { (it as androidx.fragment.app.Fragment).isResumed }
}
