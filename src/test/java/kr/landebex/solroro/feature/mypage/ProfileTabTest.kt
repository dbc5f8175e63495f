/*
 * Tests the profile editor and the Profile tab's hub against the in-process server, signed in as a
 * new user "mina". `signedInAt` waits for the app to leave the sign-in screen. Tests then change
 * fields on the server's `User` object before opening the editor, so the screen's read picks them
 * up. The image tests get the `ProfileFragment` through the nav host's primary navigation
 * fragment. They wait for both of the view model's profile reads before picking an image, because
 * a later read replaces a picked image. The picture test runs the image picker and crop activities
 * by hand and passes each result back up the chain.
 */
package kr.landebex.solroro.feature.mypage

import account.AccountInfo
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Base64
import crop.CropActivity
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import qualania.ui.OptionPickerFragment
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.serialization.json.JsonPrimitive
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.at
import kr.landebex.solroro.openProfileEditor
import kr.landebex.solroro.dialog.mypage.DialogProfileSaved
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment
import java.io.File
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.User

/** The profile editor (main_nav's profileEditFragment), from the Profile tab's hub: the signed-in user's profile from the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    /**
     * A new server for each test method, so a user created or changed in one test is never seen by
     * another.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Gives null when the view is not in the shown layout. A null never equals an expected string,
     * so `settle` conditions built on it stay false until the view exists.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * The sign-in screen, then an account signed in with the sign-in service and known to the server,
     * the app moved on from the sign-in screen.
     */
    private fun signedInAt(): Pair<MainActivity, User> {
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }
        val user = AppStart.signInNewUser(server, "profile-id-token", "mina", "P1")
        // The sign-in lands first (the app leaves the sign-in screen): the tab opened before it would read no profile.
        AppStart.settle(activity) { it.navController.currentDestination?.id != R.id.loginFragment }
        return activity to user
    }

    @Test
    fun theProfileTabShowsTheSignedInUsersProfile() {
        val (activity, user) = signedInAt()
        // These are set on the server's user before the editor opens, so the editor's read returns
        // them. Gender 2 is expected to show as "Female", and the ISO timestamp is expected to
        // show only its date, "2001-05-17".
        user.phone = "01012345678"
        user.gender = JsonPrimitive(2)
        user.birth = "2001-05-17T12:00:00Z"
        // The region label is expected to show the name of the country whose id is the user's
        // `countryId`.
        val country = server.store.countries.single { it.id == user.countryId }

        // The Profile tab's hub, its header; the /my links lead to the tab.
        activity.openProfileEditor()
        // The wait requires a non-empty region as well as the nickname, so the region assertion
        // below does not run before that label is filled.
        AppStart.settle(activity) { it.text(R.id.tvNicknameValue) == "mina" && it.text(R.id.tvRegion)!!.isNotEmpty() }

        assertEquals(R.id.profileEditFragment, activity.navController.currentDestination?.id)
        // `matchDeepLink` only resolves the link in the graph without navigating. Both hosts' /my
        // paths must resolve to the hub, `profileFragment`.
        for (base in listOf("https://service.example/app", "https://global.service.example/app")) {
            val match = activity.navController.graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse("$base/my")).build())
            assertEquals(R.id.profileFragment, match?.destination?.id)
        }
        assertEquals("mina", activity.text(R.id.tvNicknameValue))
        assertEquals("01012345678", activity.text(R.id.tvPhoneValue))
        assertEquals("Female", activity.text(R.id.tvGenderVal))
        assertEquals("2001-05-17", activity.text(R.id.tvBirthdayVal))
        assertEquals(country.name, activity.text(R.id.tvRegion))
        assertEquals("Edit profile", activity.text(R.id.tvTitle))
    }

    @Test
    fun aProfileTheServerRefusesSendsTheUserToSignIn() {
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }
        // Signed in with the sign-in service, but the server knows no such account.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("unknown-id-token", null))

        // Every destination from here on is recorded. The jump to sign-in can happen fast, and
        // `currentDestination` alone would not show that the hub was visited first.
        val shown = mutableListOf<Int>()
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        activity.selectBottomTab(2)
        AppStart.settle(activity) { R.id.profileFragment in shown && shown.last() == R.id.loginFragment }

        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
        // On the sign-in screen the nickname view may be absent, and `text` then gives null;
        // `orEmpty` turns that into "", so the check also passes when nothing was written there.
        assertEquals("", activity.text(R.id.tvNicknameValue).orEmpty())
    }

    @Test
    fun backWithANewImageNotSavedAsksBeforeLeaving() {
        val (activity, _) = signedInAt()
        activity.openProfileEditor()
        AppStart.settle(activity) { it.text(R.id.tvNicknameValue) == "mina" }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as ProfileFragment
        // The profile is read twice (the view model's own read, its one job that ends, and the screen's accountState),
        // each setting the state: an image picked before both have come is replaced by the later one.
        AppStart.settle(activity) {
            fragment.viewModel.accountState.value != AccountInfo("", null) && fragment.viewModel.viewModelScope.coroutineContext.job.children.count() == 2
        }
        // A three-byte file with bytes 1, 2, 3. As 24 bits these split into the six-bit groups 0,
        // 16, 8, 3, which Base64 writes as "AQID". The assertion below expects that text with a
        // trailing newline.
        val image = File.createTempFile("profile", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        fragment.viewModel.uploadProfileImage(image)
        // The enabled save button is the sign that the picked image counts as an unsaved change.
        AppStart.settle(activity) { fragment.binding.btnSave.isEnabled }
        assertEquals("AQID\n", fragment.viewModel.uiState.value!!.profileThumbnailFileString)
        // Back with an unsaved image puts a confirmation dialog in the fragment's child manager
        // instead of leaving the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settle(activity) { fragment.childFragmentManager.fragments.isNotEmpty() }

        val dialog = fragment.childFragmentManager.fragments.single() as TitleDialog
        // While the dialog is up, the editor is still the current destination; only
        // `positiveAction` leaves it.
        assertEquals(R.id.profileEditFragment, activity.navController.currentDestination?.id)
        dialog.positiveAction()
        // Confirmed: up to the hub.
        assertEquals(R.id.profileFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun saveSendsTheNewImageAndTheProfileShowsItBack() {
        val (activity, user) = signedInAt()
        activity.openProfileEditor()
        AppStart.settle(activity) { it.text(R.id.tvNicknameValue) == "mina" }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as ProfileFragment
        AppStart.settle(activity) {
            fragment.viewModel.accountState.value != AccountInfo("", null) && fragment.viewModel.viewModelScope.coroutineContext.job.children.count() == 2
        }
        fragment.viewModel.uploadProfileImage(File.createTempFile("profile", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        AppStart.settle(activity) { fragment.binding.btnSave.isEnabled }

        fragment.binding.btnSave.performClick()
        AppStart.settle(activity) { fragment.childFragmentManager.fragments.any { it is DialogProfileSaved } }
        // The server took the image (its Base64 text) and keeps it under its own address.
        assertEquals("${server.store.baseUrl}/images/${user.id}/5", user.profileImage)
        (fragment.childFragmentManager.fragments.single { it is DialogProfileSaved } as DialogProfileSaved).positiveAction()
        // After the saved dialog is closed, the test goes back to the hub so the editor can be
        // opened again.
        activity.at(R.id.profileFragment)

        // Opened again, the profile reads the server's image.
        activity.openProfileEditor()
        AppStart.settle(activity) { fragment.viewModel.uiState.value?.profileThumbnailUrl == user.profileImage }
    }

    @Test
    fun thePicturesOptionsTakeAPhotoPickFromTheAlbumOrResetToTheDefault() {
        val (activity, user) = signedInAt()
        // With an image URL on the profile, the options sheet offers a third "DEFAULT" choice.
        user.profileImage = "file:///none/mina.png"
        activity.openProfileEditor()
        AppStart.settle(activity) { it.text(R.id.tvNicknameValue) == "mina" }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as ProfileFragment
        AppStart.settle(activity) {
            fragment.viewModel.accountState.value != AccountInfo("", null) && fragment.viewModel.viewModelScope.coroutineContext.job.children.count() == 2
        }
        fun sheet() = fragment.childFragmentManager.fragments.filterIsInstance<OptionPickerFragment>().firstOrNull()
        /** Taps the picture, then the option at [index]; the option types offered. */
        fun choose(index: Int): List<String> {
            fragment.binding.profileThumb.performClick()
            // The wait is for position 2's view holder, so all three options are bound before
            // their types are read and one is tapped.
            AppStart.settle(activity) { sheet()?.binding?.recyclerView?.findViewHolderForAdapterPosition(2) != null }
            val types = sheet()!!.items.map { it.typeName }
            sheet()!!.binding.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            AppStart.settle(activity) { sheet() == null }
            return types
        }

        // A profile with an image is offered the camera, the album and the default image; the camera starts the picker's camera.
        assertEquals(listOf("CAMERA", "ALBUM", "DEFAULT"), choose(0))
        // `nextStartedActivityForResult` takes the recorded start off the queue, so the album's
        // start is the next one read after `choose(1)`.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, camera.component?.className)
        assertEquals("PickImageRequestCamera", camera.getStringExtra("EXTRA_PICK_IMAGE_REQUEST"))

        // The album: the device's picture, through the picker and its crop, becomes the new image, 512 pixels wide.
        choose(1)
        val pickerIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("PickImageRequestPhotoPicker", pickerIntent.getStringExtra("EXTRA_PICK_IMAGE_REQUEST"))
        // The picker activity is built from the exact intent the fragment started, so it acts on
        // the album request it was given.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker's first start asks the device for a document. It is answered with a content
        // URI for a 1200×800 PNG written to the cache, shared through the picker's `FileProvider`
        // authority.
        val documents = shadowOf(picker).nextStartedActivity
        val picture = File(activity.cacheDir, "me.png").also { ImageIO.write(BufferedImage(1200, 800, BufferedImage.TYPE_INT_RGB), "png", it) }
        val uri = androidx.core.content.FileProvider.getUriForFile(activity, "kr.landebex.solroro.imagepicker.provider", picture)
        shadowOf(picker).receiveResult(documents, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
        // After the document result, the picker starts the crop activity. The crop's own result
        // code and intent are handed back to the picker, and then the picker's result is handed to
        // the main activity, the same order a device would return them in.
        val cropIntent = shadowOf(picker).nextStartedActivity
        val crop = Robolectric.buildActivity(CropActivity::class.java, cropIntent).setup().get()
        shadowOf(picker).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppStart.settle(activity) { fragment.binding.btnSave.isEnabled }
        val sent = Base64.decode(fragment.viewModel.uiState.value!!.profileThumbnailFileString, 0)
        // The picked picture was 1200 pixels wide, and the decoded Base64 that the view model
        // holds must be 512 pixels wide.
        assertEquals(512, BitmapFactory.decodeByteArray(sent, 0, sent.size).width)

        // The default image: the profile's image is dropped.
        choose(2)
        val profile = fragment.viewModel.uiState.value!!
        // Resetting to the default clears both the URL and the picked file's text, and sets the
        // delete flag below.
        assertEquals("" to "", profile.profileThumbnailUrl to profile.profileThumbnailFileString)
        assertTrue(profile.isDeleteProfileImage)
    }
}
