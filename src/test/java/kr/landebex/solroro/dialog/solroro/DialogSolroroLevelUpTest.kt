/*
 * Signs in, launches the main activity and waits for the home destination. It then shows a
 * level-up dialog built with 4 and 1500 and checks its title and its two body texts.
 */
package kr.landebex.solroro.dialog.solroro

import android.widget.TextView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The level-up dialog, shown over the main activity (a post's answer opens it: CommunityWritePostFragmentTest). */
@RunWith(RobolectricTestRunner::class)
class DialogSolroroLevelUpTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun showsTheNewLevelAndTheSolroroGained() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        // The first argument is the level and the second the amount, as the expected texts below
        // show: level 4, and 1500 written as "1,500".
        val dialog = DialogSolroroLevelUp(4, 1500)
        dialog.show(activity.supportFragmentManager, "DialogSolroro_Levelup")
        // Waits until the dialog is resumed, so its views are inflated and filled before they are
        // read.
        AppStart.settle(activity) { dialog.isResumed }
        assertEquals("Level up!", dialog.binding.phoneText.text.toString())
        assertEquals(listOf("1,500 solroro gained", "You reached level 4."),
            listOf(R.id.amountText, R.id.infoText).map { dialog.binding.bodyLayout.findViewById<TextView>(it).text.toString() })
    }
}
