/*
 * Tests the inquiry form against the in-process server, opened from the artist search when a
 * search finds no artist. `openForm` signs in, searches for "nobody" on the home page's search
 * page, and calls the navigate reference behind the contact button. It returns once the form has a
 * category chosen. The tests fill the form with `fill`, then check what reaches
 * `server.store.inquiries`, where the app navigates, and how the picture attachment flows from
 * picker to viewer to upload.
 */
package kr.landebex.solroro.feature.mypage.inquiry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import app.base.InquiryCategoryFragment
import app.news.NewsTabFragmentTest
import kr.landebex.solroro.feature.mypage.inquiry.result.PicDetailFragment
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import qualania.ui.OptionPickerFragment
import searchartist.ui.SearchArtistFragment
import searchartist.ui.SearchArtistNavigateReference

/** The inquiry form, opened from the artist search's "contact support" button: the server's categories, and sending. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class InquiryFragmentTest {
    /**
     * JUnit's `TemporaryFolder` rule makes a new folder for each test and deletes it afterwards;
     * it holds the picked picture.
     */
    @get:Rule val folder = TemporaryFolder()
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** A returning user searches for an artist the server does not know and taps the button under "no results". */
    private fun openForm(): Pair<MainActivity, InquiryFragment> {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        // Home page 2 is cast to `SearchArtistFragment`, so the search text can be set on its view
        // model directly.
        val page = NewsTabFragmentTest.homePage(activity, 2) as SearchArtistFragment
        page.viewModel.setSearchText("nobody")
        val contact = activity.getString(R.string.galnenor_search_artist_contact_support)
        // The search page is Compose: its frames run as the main looper's clock moves.
        AppStart.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); contact in AppStart.screenTexts(activity) }
        // The navigate reference is called directly instead of tapping the Compose button, which
        // has no view to click.
        SearchArtistNavigateReference(page)()
        fun form() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as? InquiryFragment
        // The form opens with the server's first category chosen.
        AppStart.settle(activity) { form()?.selectedCategory != null }
        return activity to form()!!
    }

    /**
     * The email is the same in every test; only the title and content change.
     */
    private fun InquiryFragment.fill(title: String, content: String) = binding.run {
        etEmail.setText("mina@example.com")
        etTitle.setText(title)
        etContent.setText(content)
    }

    @Test
    fun theSupportButtonOpensTheFormAndAFilledFormReachesTheServer() {
        val (activity, form) = openForm()
        assertEquals("Account", form.binding.categoryText.text.toString())

        // The category row opens the server's categories; a picked one is shown and sent.
        form.binding.categoryLayout.performClick()
        fun dialog() = form.childFragmentManager.fragments.filterIsInstance<InquiryCategoryFragment>().firstOrNull()
        // The wait is for position 1's view holder, so the tap below lands on a bound row.
        AppStart.settle(activity) { dialog()?.binding?.recyclerView?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Account", "Payment", "Goods", "Other"), dialog()!!.items.map { it.title })
        dialog()!!.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.settle(activity) { dialog() == null }
        assertEquals("Payment", form.binding.categoryText.text.toString())

        form.fill("No results", "Please add the artist Nobody to the search.")
        form.binding.bottomPostButton.performClick()
        AppStart.settle(activity) { server.store.inquiries.isNotEmpty() && it.navController.currentDestination?.id != R.id.inquiryFragment }

        val sent = server.store.inquiries.single()
        // The second category, "Payment", is sent as category id 2L. The title and content reach
        // the server exactly as typed.
        assertEquals(listOf<Any>(2L, "No results", "Please add the artist Nobody to the search."), listOf(sent.category, sent.title, sent.content))
        // A sent inquiry closes the form: the artist page is back with its search and notice.
        val contact = activity.getString(R.string.galnenor_search_artist_contact_support)
        AppStart.settle(activity) { contact in AppStart.screenTexts(it) }
        assertTrue(contact in AppStart.screenTexts(activity))
    }

    @Test
    fun aContentUnderFifteenCharactersIsNotSentAndTheButtonComesBack() {
        val (activity, form) = openForm()
        // The content "Add Nobody." has 11 characters, under the 15 the test name requires, so the
        // form must refuse it.
        form.fill("Too short", "Add Nobody.")
        form.binding.bottomPostButton.performClick()
        // The post button comes back enabled after the refusal. Together with the empty store and
        // the unchanged destination, this shows that nothing was sent.
        AppStart.settle(activity) { form.binding.bottomPostButton.isEnabled }

        assertTrue(form.binding.bottomPostButton.isEnabled)
        assertTrue(server.store.inquiries.isEmpty())
        assertEquals(R.id.inquiryFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aPickedPictureOpensFullSizeAndIsSentWithTheInquiry() {
        val (activity, form) = openForm()
        form.fill("Blurry photo", "The artist's photo on the search page is blurry.")
        // A three-byte file stands as the picture; only its URI and its arrival as one image are
        // checked.
        val picture = Uri.fromFile(folder.newFile("screen.png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        // The attach sheet offers the camera and the album (no default image here); the album's picker answers with one picture.
        form.binding.attachButton.performClick()
        fun sheet() = form.childFragmentManager.fragments.filterIsInstance<OptionPickerFragment>().firstOrNull()
        AppStart.settle(activity) { sheet()?.binding?.recyclerView?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Take a photo", "Choose from the album"), sheet()!!.items.map { it.title })
        sheet()!!.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.settle(activity) { sheet() == null }
        // No picker activity is run. The fragment's own start is answered directly with
        // `RESULT_OK` and the file URI.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        AppStart.settle(activity) { form.binding.alvaTraList.findViewHolderForAdapterPosition(0) != null }

        // Its thumbnail opens the viewer; closing it comes back to the form as it was typed.
        form.binding.alvaTraList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.picDetailFragment }
        // "1 / 1" is the viewer's position out of its count, with one picture attached.
        assertTrue("1 / 1" in AppStart.screenTexts(activity))
        val viewer = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as PicDetailFragment
        viewer.binding.closeButton.performClick()
        // Returning from the viewer recreates the form's view, so the binding is read only once
        // `view` is non-null and the content is restored.
        AppStart.settle(activity) { form.view != null && form.binding.etContent.text.isNotEmpty() }
        assertEquals("Blurry photo", form.binding.etTitle.text.toString())

        form.binding.bottomPostButton.performClick()
        // Only the server's store is checked here, so the wait needs no activity condition.
        AppStart.await { server.store.inquiries.isNotEmpty() }
        assertEquals(1, server.store.inquiries.single().images.size)
    }
}
