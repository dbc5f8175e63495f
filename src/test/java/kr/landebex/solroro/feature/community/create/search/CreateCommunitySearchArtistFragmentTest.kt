package kr.landebex.solroro.feature.community.create.search

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.CommunityFragment
import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment
import app.user.SettingsKeys
import app.ui2.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Creating a community from the community tab: its fab, the server's check, the artist search, then the form. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class CreateCommunitySearchArtistFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        runBlocking { component.createScheduleFormatter().userPreferences.edit { it.remove(SettingsKeys.serverRegionKey) } }
        AppStart.stop(server)
    }

    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment

    /** The community tab's fab (the create button): the server's check passes, the artist search opens. */
    private fun openTheArtistSearch(activity: MainActivity) {
        fun tab() = AppStart.fragments(activity).filterIsInstance<CommunityFragment>().firstOrNull { it.view != null }
        AppStart.settle(activity) { tab() != null }
        tab()!!.binding.fab.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.createCommunitySearchArtistFragment }
        assertEquals(R.id.createCommunitySearchArtistFragment, activity.navController.currentDestination?.id)
    }

    /** The tab's fab, with the community switch on and the server allowing a new community: the artist search opens;
     *  an artist's tap opens the form for that artist, whose submit creates the community and leaves both screens. */
    @Test
    fun theFabOpensTheArtistSearchWhosePickOpensTheForm() {
        AppStart.signIn(server)
        val store = server.store
        val artist = store.artists.first { it.name == "Jiho" }
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        openTheArtistSearch(activity)
        AppStart.awaitScreen(activity) { artist.name in AppStart.screenTexts(activity) }

        AppStart.tapText(current(activity)!!.requireView(), artist.name)
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.createCommunityFragment }
        val form = current(activity) as CreateCommunityFragment
        assertTrue(form.args.fromArtistSearch)
        assertEquals(artist.name, form.binding.tvTitle.text.toString())
        form.binding.etName.setText("Morning larks")
        AppStart.awaitScreen { form.viewModel.mutableName.value == "Morning larks" && form.binding.btnConfirm.isEnabled }
        form.binding.btnConfirm.performClick()

        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityFragment }
        assertEquals(artist.id, store.communities.values.single { it.name == "Morning larks" }.artist.id)
    }

    /** The form's title length limit follows the stored region's page type (ApplyCommunityStateJob): Global gives 20. */
    @Test
    fun theFormsTitleLimitFollowsThePageType() {
        val component = AppStart.signIn(server)
        runBlocking { component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.serverRegionKey] = "GLOBAL" } }
        // The global region takes the links of the global base.
        val activity = AppStart.launch(server, "https://global.service.example/app/communities").get()
        openTheArtistSearch(activity)
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.createCommunitySearchArtistFragment }
        val artist = server.store.artists.first()
        AppStart.awaitScreen(activity) { artist.name in AppStart.screenTexts(activity) }
        AppStart.tapText(current(activity)!!.requireView(), artist.name)
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.createCommunityFragment }

        val form = current(activity) as CreateCommunityFragment
        AppStart.await { (form.viewModel.uiState.value as app.community.create.CreateCommunityEditUiState).titleLengthLimit == 20 }
        assertEquals(20, (form.viewModel.uiState.value as app.community.create.CreateCommunityEditUiState).titleLengthLimit)
    }
}
