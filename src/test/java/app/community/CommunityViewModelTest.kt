/*
 * Builds CommunityViewModel from a signed-in component's repositories and checks how its tab
 * follows the user's favourite artists. One test selects the second slot, waits for the title, and
 * expects the first slot back with the title "3". The other closes artist 3's communities and
 * starts a collector on tabFlow. It then runs FetchCommunityListJob for the first slot. The slot
 * must be emitted, the page emptied, the current tab set and the search query blank.
 */
package app.community

import app.community2.ActivationStep
import app.community3.CommunityRepositoryImpl
import app.stream.SettingsRepository
import app.ui2.AppComponent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The community tab's artist slots: the slot the tab falls back to, and a slot whose artist has no community. */
@RunWith(RobolectricTestRunner::class)
class CommunityViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** A signed-in user with one favourite artist (artist 3, slot 0), and the tab's view model as the component builds it. */
    private fun viewModel(): CommunityViewModel {
        val component = AppStart.signIn(server)
        return CommunityViewModel(AppComponent.createContentActivationRepository(component), component.themeProvider.get() as CommunityRepositoryImpl,
            AppComponent.createFavoriteArtistRepository(component), AppComponent.createTrackRepository(component), component.storageProvider.get() as SettingsRepository)
    }

    @Test
    fun aSelectedSlotWithoutAnArtistFallsBackToTheFirst() {
        val model = viewModel()
        // The user's only favourite sits in slot 0, so MY_SECOND has no artist.
        model.tabSelection.value = ActivationStep.MY_SECOND
        // Polls until the title has loaded, so the fallback has been applied before the checks.
        AppStart.await { model.titleFlow.value != null }

        assertEquals(ActivationStep.MY_FIRST, model.tabSelection.value)
        // The title is the slot artist's id as text: artist 3.
        assertEquals("3", model.getTabTitle())
    }

    @Test
    fun aSlotWhoseArtistHasNoCommunityEmitsTheSlotAndEmptiesThePage() {
        val model = viewModel()
        AppStart.await { model.titleFlow.value != null }
        // The communities are closed only after the first load, which still found one.
        server.store.communities.values.filter { it.artist.id == 3L }.forEach { it.closed = true }

        runBlocking {
            var emitted: Any? = null
            // CoroutineStart.UNDISPATCHED runs the collector at once up to its suspension in
            // first(), so it is subscribed before the job emits. A plain launch inside runBlocking
            // would start only after the job had already run.
            val collector = launch(start = CoroutineStart.UNDISPATCHED) { emitted = model.tabFlow.first() }
            FetchCommunityListJob(model, ActivationStep.MY_FIRST)
            // Waits until first() has received one value.
            collector.join()
            assertEquals(ActivationStep.MY_FIRST, emitted)
        }
        // The !! fails the test if the page was never set.
        assertTrue(model.pageLiveData.value!!.isEmpty())
        assertEquals(ActivationStep.MY_FIRST, model.currentTab)
        assertEquals("", model.searchQuery)
    }
}
