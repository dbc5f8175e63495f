/*
 * Puts two communities in the server's store, one managed by the signed-in user and one by a
 * freshly drawn id, and drives a CloseCommunityViewModel on each. await idles the main looper in
 * 200 ms steps until the state passes a check, and uses the state as the failure message. Closing
 * as manager ends in the closed dialog with the store's flag set. Closing the other community ends
 * in an error, no dialog, and the flag left false.
 */
package app.community4

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.community3.CommunityRepositoryImpl
import java.time.Duration
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Community

/**
 * The other version's community close (its Compose screen's view model; nothing in this program opens it) as its
 * screen drives it: the community shows, the manager's close closes it on the server, another's close is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CloseCommunityViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun community(name: String, managerId: Long) =
        Community(server.store.newId(), server.store.artist(3), name, "", false, managerId).also {
            it.members[managerId] = Instant.now()
            server.store.communities[it.id] = it
        }

    private fun await(viewModel: CloseCommunityViewModel, done: (CloseCommunityUiState) -> Boolean) =
        assertTrue(viewModel.state.value.toString(), AppStart.await {
            // idleFor advances the paused main looper's clock and runs the work posted to it, such
            // as coroutines on the Main dispatcher.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            done(viewModel.state.value)
        })

    @Test
    fun theManagerClosesTheCommunityAndAnotherIsRefused() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val mine = community("Night owls", server.store.usersByToken.values.first { it.nickName == "mina" }.id)
        val others = community("Early birds", server.store.newId())

        val viewModel = CloseCommunityViewModel(SavedStateHandle(mapOf("communityId" to mine.id.toString())), repository)
        // Waiting for isInit first means the name has loaded and the close acts on a known
        // community.
        await(viewModel) { it.isInit }
        assertEquals("Night owls", viewModel.state.value.communityName)
        viewModel.onCommunityClose()
        await(viewModel) { it.showClosedDialog }
        assertTrue(mine.closed)

        val refused = CloseCommunityViewModel(SavedStateHandle(mapOf("communityId" to others.id.toString())), repository)
        await(refused) { it.isInit }
        refused.onCommunityClose()
        await(refused) { it.errors.isNotEmpty() }
        assertFalse(refused.state.value.showClosedDialog)
        assertFalse(others.closed)
    }
}
