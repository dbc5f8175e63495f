/*
 * Creates MainActivity without resuming it, adds OfferwallFragment by tag, and takes the
 * fragment's view model once its list stops loading. open then runs StartOfferwallAction and
 * returns the next activity intent Robolectric recorded. The tests check which screen class each
 * offerwall type starts, the user id and parameters it carries, and the error state of a list
 * fetched while signed out. The activity field is set only by offerwall(), so open must be called
 * after it.
 */
package kr.landebex.solroro.feature.offerwall

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.model.OfferwallType
import app.model2.OfferwallItem
import app.payment.ui.NetworkErrorState
import com.fyber.fairbid.ads.OfferWallScreen
import com.google.firebase.auth.FirebaseAuth
import com.tapjoy.OfferwallScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.SolroroApplication
import offerwall.action.ClearNetworkErrorAction
import offerwall.action.StartOfferwallAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offerwall screen hosted in the app's activity: its view model lists the server's offerwalls and opens one through the app's controller. */
@RunWith(RobolectricTestRunner::class)
class OfferwallViewModelTest {
    private val server = AppStart.startServer()
    private val app = ApplicationProvider.getApplicationContext<SolroroApplication>()
    private lateinit var activity: MainActivity

    @After
    fun stop() = AppStart.stop(server)

    /** The screen's view model once its list has loaded, in MainActivity (created only: the ads start with it; the home tab is not shown). */
    private fun offerwall(): OfferwallViewModel {
        // Only create() runs, and the fragment is added without a container view, so its view
        // model loads the list while the activity never reaches the resumed state.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).create().get()
        val fragment = OfferwallFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "offerwall").commitNow()
        // ViewModelProvider on the fragment resolves from the fragment's own store, so this is the
        // instance the fragment itself uses.
        val model = ViewModelProvider(fragment)[OfferwallViewModel::class.java]
        AppStart.await { !model.uiState.value.isLoading }
        return model
    }

    /**
     * Returns null when nothing was started, as for OfferwallType.Unknown, where only settling is
     * waited on because no intent will appear.
     */
    private fun open(model: OfferwallViewModel, item: OfferwallItem): Intent? {
        StartOfferwallAction(model)(item)
        // A known offerwall opens once the stored profile is read (however long a busy machine takes); an unknown one never does.
        if (item.type == OfferwallType.Unknown) AppStart.settle(activity)
        else AppStart.await { shadowOf(app).peekNextStartedActivity() != null && !model.uiState.value.isOfferwallLoading }
        assertFalse(model.uiState.value.isOfferwallLoading)
        // nextStartedActivity removes the intent from the shadow's queue while peek leaves it, so
        // a second open sees only its own start.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theServersTapjoyOfferwallOpensForTheSignedInUserAndItsShowReachesTheViewModel() {
        AppStart.signIn(server)
        val model = offerwall()
        // single() fails if the server lists anything other than exactly one offerwall.
        val item = model.uiState.value.offerwallItems.single()
        assertEquals(OfferwallType.Tapjoy, item.type)

        val opened = open(model, item)!!
        assertEquals(OfferwallScreen::class.java.name, opened.component!!.className)
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, opened.getStringExtra("user"))
    }

    @Test
    fun eachProviderOpensItsOwnOfferwallAndAnUnknownOneNone() {
        AppStart.signIn(server)
        val model = offerwall()
        // The listed item's currency is reused so that the hand-built items below differ from it
        // in their type.
        val currency = model.uiState.value.offerwallItems.single().currency
        val profileId = runBlocking { model.favoriteArtistRepository.profileFlow.first() }.id

        val opened = open(model, OfferwallItem(currency, "", OfferwallType.DigitalTurbine))!!
        assertEquals(OfferWallScreen::class.java.name, opened.component!!.className)
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, opened.getStringExtra("user"))
        // The parameters extra must equal a map holding the stored profile's id as a string; an id
        // of 7, for example, gives bayser_id to "7".
        assertEquals(mapOf("bayser_id" to profileId.toString()), opened.getSerializableExtra("parameters"))
        assertNull(open(model, OfferwallItem(currency, "", OfferwallType.Unknown)))
    }

    @Test
    fun aListTheServerRefusesShowsTheNetworkErrorUntilItIsCleared() {
        // Signed out: the server refuses the offerwall list.
        val model = offerwall()
        assertEquals(NetworkErrorState.Network, model.uiState.value.networkErrorState)
        assertEquals(emptyList<OfferwallItem>(), model.uiState.value.offerwallItems)

        ClearNetworkErrorAction(model)()
        assertEquals(NetworkErrorState.None, model.uiState.value.networkErrorState)
    }
}
