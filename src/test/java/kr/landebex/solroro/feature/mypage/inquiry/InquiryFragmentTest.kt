package kr.landebex.solroro.feature.mypage.inquiry

import app.news.NewsTabFragmentTest
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import searchartist.ui.SearchArtistFragment
import searchartist.ui.SearchArtistNavigateReference

/** The inquiry form, opened from the artist search's "contact support" button: the server's categories, and sending. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class InquiryFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** A returning user searches for an artist the server does not know and taps the button under "no results". */
    private fun openForm(): Pair<MainActivity, InquiryFragment> {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        val page = NewsTabFragmentTest.homePage(activity, 2) as SearchArtistFragment
        page.viewModel.setSearchText("nobody")
        val contact = activity.getString(R.string.galnenor_search_artist_contact_support)
        AppStart.settle(activity) { contact in AppStart.screenTexts(activity) }
        SearchArtistNavigateReference(page)()
        fun form() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as? InquiryFragment
        // The form opens with the server's first category chosen.
        AppStart.settle(activity) { form()?.selectedCategory != null }
        return activity to form()!!
    }

    private fun InquiryFragment.fill(title: String, content: String) = binding.run {
        etEmail.setText("mina@example.com")
        etTitle.setText(title)
        etContent.setText(content)
    }

    @Test
    fun theSupportButtonOpensTheFormAndAFilledFormReachesTheServer() {
        val (activity, form) = openForm()
        assertEquals("Account", form.binding.categoryText.text.toString())
        assertTrue(form.categoryViewModel.categories.value.map { it.name } == listOf("Account", "Payment", "Goods", "Other"))

        form.fill("No results", "Please add the artist Nobody to the search.")
        form.binding.bottomPostButton.performClick()
        AppStart.settle(activity) { server.store.inquiries.isNotEmpty() && it.navController.currentDestination?.id != R.id.inquiryFragment }

        val sent = server.store.inquiries.single()
        assertEquals(listOf<Any>(1L, "No results", "Please add the artist Nobody to the search."), listOf(sent.category, sent.title, sent.content))
        // A sent inquiry closes the form.
        assertTrue(activity.navController.currentDestination?.id != R.id.inquiryFragment)
    }

    @Test
    fun aContentUnderFifteenCharactersIsNotSentAndTheButtonComesBack() {
        val (activity, form) = openForm()
        form.fill("Too short", "Add Nobody.")
        form.binding.bottomPostButton.performClick()
        AppStart.settle(activity) { form.binding.bottomPostButton.isEnabled }

        assertTrue(form.binding.bottomPostButton.isEnabled)
        assertTrue(server.store.inquiries.isEmpty())
        assertEquals(R.id.inquiryFragment, activity.navController.currentDestination?.id)
    }
}
