/*
 * Drives the signed-in user's login-info screen through the app's activity and checks the results
 * against the test server's store. Each test starts with loginInfo(), which signs in, gives the
 * server's user an email, launches, opens the hub from home and taps its Settings row. It also
 * keeps the ActivityController that the recreation test needs. Withdrawal, sign-out and the
 * community-manager case each go through the TitleDialog that dialog() finds. Their effects are
 * read back from usersByToken and droppedTokens.
 */
package kr.landebex.solroro.feature.mypage.loginInfo

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.at
import kr.landebex.solroro.openHub
import kr.landebex.solroro.shown
import kr.landebex.solroro.dialog.title.TitleDialog
import mypage.MenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.Community
import java.time.Instant

/**
 * Login info (the hub's settings row) and the withdrawal behind its row. The hub is opened by its tab.
 */
@RunWith(RobolectricTestRunner::class)
class LoginInfoTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own server and store.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Looks among the child fragments of whatever shown() returns. singleOrNull gives null when no
     * TitleDialog is open, and also when more than one is.
     */
    private fun MainActivity.dialog() = shown()!!.childFragmentManager.fragments.filterIsInstance<TitleDialog>().singleOrNull()

    /**
     * Only loginInfo() assigns this, so any test that reads it must call loginInfo() first.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Signed in, on login info from the hub's settings row. */
    private fun loginInfo(): MainActivity {
        AppStart.signIn(server)
        // single() assumes that signIn created exactly one user. The email is set before launch so
        // the screen reads it on its first load.
        server.store.usersByToken.values.single().email = "mina@example.com"
        controller = AppStart.launch(server)
        val activity = controller.get()
        activity.at(R.id.homeFragment)
        activity.openHub()
        AppStart.settle(activity) { "Settings" in AppStart.screenTexts(it) }
        // Selects the row by its position MenuItem.Settings.ordinal. getChildAt counts only
        // attached children, so this relies on the hub's rows being laid out from the first one in
        // enum order.
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(MenuItem.Settings.ordinal).performClick()
        // Waits for both the email and the nickname, since the screen is only complete once both
        // are shown.
        AppStart.settle(activity) { "mina@example.com" in AppStart.screenTexts(it) && "mina" in AppStart.screenTexts(it) }
        assertEquals(R.id.loginInfoFragment, activity.navController.currentDestination?.id)
        assertTrue("mina@example.com" in AppStart.screenTexts(activity))
        return activity
    }

    @Test
    fun aWithdrawalWithAReasonAndTheAgreementEndsTheAccountOnTheServer() {
        val activity = loginInfo()
        // The user is captured before withdrawing, because the withdrawal removes its entry from
        // usersByToken.
        val user = server.store.usersByToken.values.single()
        activity.findViewById<android.view.View>(R.id.card_view_withdrawal).performClick()
        activity.at(R.id.withdrawalFragment)
        AppStart.settle(activity) { "The app is hard to use" in AppStart.screenTexts(it) }

        // The submit button is off until a reason is picked and the agreement is checked.
        assertFalse(activity.findViewById<android.view.View>(R.id.submitButton).isEnabled)
        // Checks the checkbox of the third reason row (index 2).
        activity.findViewById<RecyclerView>(R.id.reasonList).getChildAt(2).findViewById<CheckBox>(R.id.cbReason).performClick()
        assertFalse(activity.findViewById<android.view.View>(R.id.submitButton).isEnabled)
        activity.findViewById<CheckBox>(R.id.agreeCheckBox).performClick()
        // Waits for the button to turn on, which needs both a picked reason and the checked
        // agreement.
        AppStart.settle(activity) { it.findViewById<android.view.View>(R.id.submitButton).isEnabled }
        activity.findViewById<android.view.View>(R.id.submitButton).performClick()
        AppStart.settle(activity) { it.dialog() != null }
        // Nothing has reached the server while the confirmation is still open.
        assertTrue(user.token in server.store.usersByToken)
        activity.dialog()!!.positiveAction()

        // The removal happens after the confirm, so the test polls until the token is gone.
        assertTrue(AppStart.await { user.token !in server.store.usersByToken })
        // The stored instant is the time after which the account may come back, which must lie in
        // the future.
        assertTrue(server.store.droppedTokens[user.token]!!.isAfter(Instant.now()))
        // Once the server has ended the account, the app signs out.
        activity.at(R.id.loginFragment)
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun uncheckingTheAgreementTurnsTheSubmitButtonOffAgain() {
        val activity = loginInfo()
        activity.findViewById<android.view.View>(R.id.card_view_withdrawal).performClick()
        activity.at(R.id.withdrawalFragment)
        AppStart.settle(activity) { "The app is hard to use" in AppStart.screenTexts(it) }
        activity.findViewById<RecyclerView>(R.id.reasonList).getChildAt(2).findViewById<CheckBox>(R.id.cbReason).performClick()
        activity.findViewById<CheckBox>(R.id.agreeCheckBox).performClick()
        AppStart.settle(activity) { it.findViewById<android.view.View>(R.id.submitButton).isEnabled }

        activity.findViewById<CheckBox>(R.id.agreeCheckBox).performClick()
        AppStart.settle(activity) { !it.findViewById<android.view.View>(R.id.submitButton).isEnabled }
        assertFalse(activity.findViewById<android.view.View>(R.id.submitButton).isEnabled)
    }

    @Test
    fun aCommunityManagerIsToldToHandItOverFirst() {
        val activity = loginInfo()
        val user = server.store.usersByToken.values.single()
        // A community whose last constructor argument is this user's id. With it in the store, the
        // withdrawal card opens a dialog instead of the withdrawal screen.
        Community(server.store.newId(), server.store.artist(3), "Mina's", "", false, user.id).also { server.store.communities[it.id] = it }

        activity.findViewById<android.view.View>(R.id.card_view_withdrawal).performClick()
        AppStart.settle(activity) { it.dialog() != null }
        // The user stays on login info and the server records no withdrawal.
        assertEquals(R.id.loginInfoFragment, activity.navController.currentDestination?.id)
        assertFalse(user.token in server.store.droppedTokens)
    }

    @Test
    fun signingOutAfterTheConfirmationGoesBackToTheSignIn() {
        val activity = loginInfo()
        activity.findViewById<android.view.View>(R.id.card_view_signout).performClick()
        AppStart.settle(activity) { it.dialog() != null }
        assertEquals(R.id.loginInfoFragment, activity.navController.currentDestination?.id)
        // positiveAction confirms the sign-out.
        activity.dialog()!!.positiveAction()
        activity.at(R.id.loginFragment)
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }

    /** The sign-out question, open while the activity is re-created (a rotation), shows again with its text. */
    @Test
    fun theSignOutQuestionShowsAgainWhenTheActivityIsRecreated() {
        val activity = loginInfo()
        activity.findViewById<android.view.View>(R.id.card_view_signout).performClick()
        AppStart.settle(activity) { it.dialog()?.isResumed == true }
        // The question's text is captured before recreation so the restored dialog can be compared
        // with it.
        val question = activity.dialog()!!.binding.addressText.text.toString()

        // recreate() destroys the activity and builds a new one, as a configuration change does.
        // From here on only the returned instance is current.
        val recreated = controller.recreate().get()
        // The fragment manager restores the dialog, so the test waits for it to be resumed in the
        // new activity.
        AppStart.settle(recreated) { it.dialog()?.isResumed == true }
        assertEquals(R.id.loginInfoFragment, recreated.navController.currentDestination?.id)
        assertEquals(question, recreated.dialog()!!.binding.addressText.text.toString())
    }
}
