package kr.landebex.solroro.feature.offerwall

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.model.OfferwallType
import com.google.firebase.auth.FirebaseAuth
import com.tapjoy.OfferwallScreen
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.SolroroApplication
import offerwall.action.StartOfferwallAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offerwall screen hosted in the app's activity: its view model lists the server's offerwalls and opens one through the app's controller. */
@RunWith(RobolectricTestRunner::class)
class OfferwallViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun theServersTapjoyOfferwallOpensForTheSignedInUserAndItsShowReachesTheViewModel() {
        AppStart.signIn(server)
        val app = ApplicationProvider.getApplicationContext<SolroroApplication>()
        // Created only: the ads start with the activity; the home tab is not shown.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).create().get()
        val fragment = OfferwallFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "offerwall").commitNow()
        val model = ViewModelProvider(fragment)[OfferwallViewModel::class.java]
        AppStart.settle(activity) { !model.uiState.value.isLoading }
        val item = model.uiState.value.offerwallItems.single()
        assertEquals(OfferwallType.Tapjoy, item.type)

        StartOfferwallAction(model)(item)
        AppStart.settle(activity) { !model.uiState.value.isOfferwallLoading }

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(OfferwallScreen::class.java.name, opened.component!!.className)
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, opened.getStringExtra("user"))
        assertFalse(model.uiState.value.isOfferwallLoading)
    }
}
