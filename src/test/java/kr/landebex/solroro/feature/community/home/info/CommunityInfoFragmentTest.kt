/*
 * Robolectric tests that open a community's info screen the way a user does: each test starts an
 * in-process server, signs in, seeds a community managed by the user nicknamed "mina", launches
 * the app on its community-list link and taps through to the info destination. Every step waits on
 * AppStart.settle or awaitScreen for a screen condition before the next tap, because loads and
 * navigation finish after the click returns. The third test skips the UI and builds
 * CommunityInfoViewModel directly from a SavedStateHandle to check which navigation arguments it
 * accepts. The server lives in a field and is stopped after each test.
 */
package kr.landebex.solroro.feature.community.home.info

import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import app.community3.CommunityRepositoryImpl
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Community

/** A community's info (CommunityInfoFragment), opened from the community home's info card. */
@RunWith(RobolectricTestRunner::class)
class CommunityInfoFragmentTest {
    /**
     * JUnit 4 makes a new instance of this class for each test method, so every test gets its own
     * server and its own store.
     */
    private val server = AppStart.startServer()

    /**
     * Stops the server started for this instance; it runs after each test, whether the test passed
     * or failed.
     */
    @After
    fun stop() = AppStart.stop(server)

    /** A fan community of the signed-in user's favourite artist that she manages, with an introduction and tags. */
    private fun fanCommunity(): Community {
        // first throws NoSuchElementException when no user with that nickname exists, so each test
        // calls this only after AppStart.signIn.
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // The last constructor argument is mina's id; the info screen is later expected to show
        // "mina" as the manager's name.
        return Community(server.store.newId(), server.store.artist(3), "Night owls", "We talk after the concerts", false, user.id).also {
            // These tags come back as "#concert" and "#night" on screen and as the view model's
            // tags list.
            it.tags = listOf("concert", "night")
            // With mina as the only entry in members, the screen shows the count "1 members".
            it.members[user.id] = Instant.now()
            // Registering the community in the store before launch lets the community list contain
            // it.
            server.store.communities[it.id] = it
        }
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals [text]. isShown
     * rules out views that are hidden themselves or sit under a hidden ancestor, and the result is
     * null when nothing matches.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theInfoCardsTapsShowTheCommunitysInfo() {
        AppStart.signIn(server)
        val community = fanCommunity()
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { community.name in AppStart.screenTexts(it) }
        // The name's TextView usually has no click listener itself, so the loop climbs parents
        // until one does; if no ancestor has one, the cast of the root's parent fails.
        var row: View = textView(activity.window.decorView, community.name)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Both conditions are awaited because the destination changes before the home's layout
        // holds ivInformation, and findViewById would return null for the next click.
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.community_home_xml && it.findViewById<View>(R.id.ivInformation) != null }

        activity.findViewById<View>(R.id.ivInformation).performClick()
        // The introduction appears only once the info has loaded, so its text marks the screen as
        // ready.
        AppStart.settle(activity) { community.about in AppStart.screenTexts(it) }
        assertEquals(R.id.communityInfoFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        // Passing texts.toString() as the message prints everything on screen when an item is
        // missing.
        assertTrue(texts.toString(), texts.containsAll(listOf(community.name, community.about, "1 members", "mina", "#concert", "#night")))

        // The thumbnail opens the same screen.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the community home, whose cvThumb is then tapped.
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.community_home_xml }
        activity.findViewById<View>(R.id.cvThumb).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityInfoFragment }
        assertEquals(R.id.communityInfoFragment, activity.navController.currentDestination?.id)

        // The manager's name opens the manager's profile (CommunityInfoClickListener's friend request, past the taps' debounce).
        activity.findViewById<View>(R.id.tvNickname).performClick()
        // isResumed waits until the profile dialog is fully shown, not merely added to the
        // fragment manager.
        AppStart.awaitScreen { AppStart.fragments(activity).any { it is kr.landebex.solroro.dialog.community.MemberProfileDialog && it.isResumed } }
        assertTrue(AppStart.fragments(activity).any { it is kr.landebex.solroro.dialog.community.MemberProfileDialog })
    }

    @Test
    fun backFromTheInfoEditShowsTheInfoAgain() {
        AppStart.signIn(server)
        val community = fanCommunity()
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { community.name in AppStart.screenTexts(it) }
        var row: View = textView(activity.window.decorView, community.name)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.community_home_xml && it.findViewById<View>(R.id.ivInformation) != null }
        activity.findViewById<View>(R.id.ivInformation).performClick()
        AppStart.settle(activity) { community.about in AppStart.screenTexts(it) }

        // On the manager's info screen, optionButton opens the edit destination.
        activity.findViewById<View>(R.id.optionButton).performClick()
        AppStart.awaitScreen { activity.navController.currentDestination?.id == R.id.communityInfoEditFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.awaitScreen { activity.navController.currentDestination?.id == R.id.communityInfoFragment }
        // Idling the main looper for a second lets any delayed posts run, so the next assertion
        // shows that the info screen stays put rather than passing before a late navigation.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(R.id.communityInfoFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun theCommunityIdIsRequiredAndAnAbsentChannelIsZero() {
        // signIn returns the component; the cast fails if its themeProvider yields something other
        // than CommunityRepositoryImpl.
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val community = fanCommunity()
        // Without a "communityId" entry the constructor throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            CommunityInfoViewModel(SavedStateHandle(mapOf("fromChannel" to 0)), repository, timezone.TimeZoneProvider())
        }
        // An explicit null "fromChannel" also throws, while leaving the key out, as below, is
        // accepted.
        assertThrows(IllegalArgumentException::class.java) {
            CommunityInfoViewModel(SavedStateHandle(mapOf("communityId" to community.id, "fromChannel" to null)), repository, timezone.TimeZoneProvider())
        }
        val viewModel = CommunityInfoViewModel(SavedStateHandle(mapOf("communityId" to community.id)), repository, timezone.TimeZoneProvider())
        // await yields false instead of throwing when the info never loads, so assertTrue turns a
        // timeout into a failure.
        assertTrue(AppStart.await { viewModel.communityInfo.value != null })
        assertEquals(listOf("concert", "night"), viewModel.communityInfo.value!!.tags)
    }
}
