package kr.landebex.solroro.feature.community

import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity reads the community's activation from the server's switches on every start. */
@RunWith(RobolectricTestRunner::class)
class CommunityActivationTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theServersCommunitySwitchTurnsTheCommunityOffAndOnAgainAtTheNextStart() {
        val communitySwitch = server.store.contentSwitches.first { it.category == "community" }
        communitySwitch.apply = false
        val controller = AppStart.launch(server)
        val activity = controller.get()
        AppStart.settle(activity) { !it.communityActivationViewModel.activatedFlow.value }
        assertFalse(activity.communityActivationViewModel.activatedFlow.value)

        // Switched on again: the next start refreshes the switches and the community is on.
        communitySwitch.apply = true
        controller.pause().stop().start().resume()
        AppStart.settle(activity) { it.communityActivationViewModel.activatedFlow.value }
        assertTrue(activity.communityActivationViewModel.activatedFlow.value)
    }
}
