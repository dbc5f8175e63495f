/*
 * Runs InquiryRepository against a started server as a signed-in user. An inquiry is uploaded with
 * one picture file, then read back through the list and detail calls. The answer is then set on
 * the server's stored inquiry, and the next detail read shows the inquiry complete. A last upload
 * with a category the server does not list fails as BadRequest.
 */
package app.repository

import android.net.Uri
import app.error2.BadRequest
import app.model2.InquiryCategory
import app.model2.InquiryState
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's inquiries as the component builds their repository: sent with a picture, listed, answered; a bad one refused. */
@RunWith(RobolectricTestRunner::class)
class InquiryRepositoryTest {
    /**
     * Holds the picture file; JUnit deletes it after the test.
     */
    @get:Rule val folder = TemporaryFolder()
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aSentInquiryWaitsUntilAnsweredAndAnUnknownCategoryIsABadRequest() = runBlocking {
        val component = AppStart.signIn(server)
        val inquiries = AppComponent.createInquiryRepository(component)
        // The category is taken from the server's own list, so its id is one the server accepts.
        val payment = inquiries.getInquiryList().getOrThrow().first { it.name == "Payment" }
        val picture = folder.newFile("receipt.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        inquiries.uploadInquiry(listOf(Uri.fromFile(picture)), "Charged twice", "Two charges for one order.", "mina@example.com", payment).getOrThrow()
        // Only one inquiry has been sent, so the list holds exactly one.
        val sent = inquiries.fetchInquiries(15, "").getOrThrow().single()
        assertEquals(listOf<Any>("Payment", "Charged twice", InquiryState.Waiting), listOf(sent.categoryName, sent.title, sent.state))
        val waiting = inquiries.fetchInquiryDetail(sent.id).getOrThrow()
        // No response yet while the inquiry waits.
        assertNull(waiting.inquiryResponseData)
        // The picture is kept by the server and shown at the thumbnail size.
        val image = waiting.inquiryData.inquiryImageList.single()
        assertTrue(image.imageThumbnailUrl.startsWith(image.imageUrl + "?w=180&h=180&f="))

        // The answer is set directly on the server's stored inquiry, not through the app.
        server.store.inquiries.single().answer = "Refunded."
        val answered = inquiries.fetchInquiryDetail(sent.id).getOrThrow()
        assertEquals(InquiryState.Complete to "Refunded.", answered.inquiryData.state to answered.inquiryResponseData.content)

        // InquiryCategory(99, "None") is not in the server's list, and no picture is sent with it.
        val refused = inquiries.uploadInquiry(emptyList(), "Lost", "No category.", "mina@example.com", InquiryCategory(99, "None"))
        assertTrue(refused.exceptionOrNull() is BadRequest)
    }
}
