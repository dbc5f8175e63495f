/*
 * Checks three things about a required term the server records as unagreed. It opens the terms
 * agreement screen after the start popups, agreeing sends the agreement back, and leaving and
 * reopening the app does not stack the screen twice. Both tests sign in, remove term 2 from the
 * user's agreedTerms on the server and launch. They then close every start popup in a loop until
 * the terms screen is what remains.
 */
package kr.landebex.solroro.feature.terms

import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.popup.DialogStartPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Required terms the user has not agreed to open at the start (the server's user status); the agreement reaches the server. */
@RunWith(RobolectricTestRunner::class)
class TermsAgreementTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun requiredTermsNotYetAgreedOpenAfterTheStartPopupsAndTheirAgreementIsSent() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Removing id 2 makes exactly that term unagreed while the rest stay agreed, so only it is
        // asked.
        user.agreedTerms.remove(2L)
        val activity = AppStart.launch(server).get()
        // Popups can come one after another. The loop waits for either a resumed popup or the
        // terms screen, closes the popup, and breaks once none is resumed.
        while (true) {
            AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.termsAgreementFragment ||
                AppStart.fragments(it).any { f -> f is DialogStartPopup && f.isResumed } }
            val popup = AppStart.fragments(activity).filterIsInstance<DialogStartPopup>().firstOrNull { it.isResumed } ?: break
            popup.binding.phoneText.performClick()
            // Waiting until the popup is removed keeps the next pass from finding the same popup
            // still resumed.
            AppStart.settle(activity) { !popup.isAdded }
        }
        val view = AppStart.fragments(activity).filterIsInstance<TermsAgreementFragment>().single().requireView()
        AppStart.settle(activity) { AppStart.composeNode(view, "(Required) Privacy policy") != null }
        // Only the term not yet agreed is asked.
        assertEquals(null, AppStart.composeNode(view, "(Required) Terms of service"))

        AppStart.tapText(view, "Agree to all")
        AppStart.tapText(view, "Agree to the terms")
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        // The server's record holds term 2 again.
        assertTrue(2L in user.agreedTerms)
        assertTrue(activity.mainActivityViewModel.uiState.value.termsListRequiringAgreement.isEmpty())
    }

    @Test
    fun theTermsOpenOnceThoughTheAppIsLeftAndOpenedAgain() {
        AppStart.signIn(server)
        server.store.usersByToken.values.single { it.nickName == "mina" }.agreedTerms.remove(2L)
        val controller = AppStart.launch(server)
        val activity = controller.get()
        while (true) {
            AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.termsAgreementFragment ||
                AppStart.fragments(it).any { f -> f is DialogStartPopup && f.isResumed } }
            val popup = AppStart.fragments(activity).filterIsInstance<DialogStartPopup>().firstOrNull { it.isResumed } ?: break
            popup.binding.phoneText.performClick()
            AppStart.settle(activity) { !popup.isAdded }
        }
        // Sends the activity to the background and back, which is where a second navigation to the
        // terms screen could be pushed.
        controller.pause().stop().restart().start().resume()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.termsAgreementFragment }
        // A single entry on the back stack shows the screen was opened once.
        assertEquals(1, activity.navController.currentBackStack.value.count { it.destination.id == R.id.termsAgreementFragment })
    }
}
