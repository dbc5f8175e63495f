package kr.landebex.solroro.dialog.popup

import android.os.Looper
import android.widget.ImageView
import androidx.core.os.bundleOf
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start popup in the app's activity: its two buttons answer close or "not today", its image closes it and opens the popup's link. */
@RunWith(RobolectricTestRunner::class)
class DialogStartPopupTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theButtonsAnswerTheChoiceAndTheImageClosesAndOpens() {
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }
        val answers = mutableListOf<Any?>()
        val dialog = DialogStartPopup().apply {
            arguments = bundleOf("POPUP_ID_KEY" to 7L, "POPUP_ORDER_KEY" to 0, "POPUP_IMAGE_KEY" to "")
            popupState = { answers += it }
            confirmCallback = { answers += "opened" }
        }
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Only its own buttons close it: back and outside touches do not.
        assertFalse(dialog.isCancelable)
        assertEquals(activity.getString(R.string.dialog_start_popup_close), dialog.binding.phoneText.text.toString())
        assertEquals(activity.getString(R.string.dialog_popup_do_not_show_popup), dialog.binding.tvCancel.text.toString())
        dialog.binding.phoneText.performClick()
        dialog.binding.tvCancel.performClick()
        assertEquals(listOf<Any?>(false, true), answers)

        dialog.binding.bodyLayout.findViewById<ImageView>(R.id.adsImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The image closes the popup and opens its link.
        assertEquals(listOf<Any?>(false, true, "opened"), answers)
        assertFalse(dialog.isAdded)
    }
}
