/*
 * Signs a new user in, then opens the profile editor and its region row. It checks that the nation
 * search screen lists the server's countries and that typing a keyword filters them. Tapping a row
 * returns to the profile editor with the country in its saved state.
 */
package kr.landebex.solroro.mypage.nation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.openProfileEditor
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment
import kr.landebex.solroro.mypage.nation.model.ParcelableCountry
import nationui.NationClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's region row opens the nation search over the server's countries; a keyword narrows them; a tap hands the nation back. */
@RunWith(RobolectricTestRunner::class)
class NationSearchTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theRegionRowSearchesTheServersCountriesAndHandsThePickBack() {
        // The app is launched before sign-in, so it first lands on the login screen.
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }
        AppStart.signInNewUser(server, "nation-id-token", "mina", "N1")
        // The tabs answer once the sign-in has left the sign-in screen.
        AppStart.settle(activity) { it.navController.currentDestination?.id != R.id.loginFragment }
        activity.openProfileEditor()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is ProfileFragment && f.isResumed } }
        AppStart.fragments(activity).filterIsInstance<ProfileFragment>().single().binding.layoutRegion.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.nationSearchFragment }

        val search = AppStart.fragments(activity).filterIsInstance<NationSearchFragment>().single()
        val list = search.binding.rvNationList
        // Reads only the rows laid out as children, which covers every row only while the whole
        // list fits on screen.
        fun names() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        AppStart.settle(activity) { names().size == server.store.countries.size }
        assertEquals(server.store.countries.map { it.name }, names())

        // Lower-case "jap" matches "Japan", so the filter ignores case.
        search.binding.editSearch.setText("jap")
        AppStart.awaitScreen { names() == listOf("Japan") }
        // The entry is taken before the tap: once the search screen pops, this entry is the
        // current one, not the previous one.
        val profileEntry = activity.navController.previousBackStackEntry!!
        list.getChildAt(0).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.profileEditFragment }
        // The profile entry's saved state holds the tapped country under NATION_KEY, read back
        // here by its id.
        assertEquals(81, profileEntry.savedStateHandle.get<ParcelableCountry>(NationClickListener.NATION_KEY)?.id)
    }
}
