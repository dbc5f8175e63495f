/*
 * Starts the app signed in, with the user's meals emptied and the server clock fixed at 12:30.
 * Each start popup is closed with its close button until none remains resumed, leaving the meal
 * rewards dialog. The dialog must show the lunch title and a subtitle that begins with the next
 * meal time. A click on its title must credit MEAL_REWARD, close the dialog and leave exactly one
 * meal entry for today.
 */
package kr.landebex.solroro.dialog.reward

import java.time.LocalDate
import java.time.LocalTime
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.popup.DialogStartPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MEAL_REWARD
import server.SOLRORO

/** The meal reward the start opens when the server says one is due (users/status), and its confirm takes it. */
@RunWith(RobolectricTestRunner::class)
class MealRewardStartTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theStartShowsTheLunchRewardAndConfirmTakesItOnce() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.single { it.nickName == "mina" }
        // Removes every meal the user has taken, so one is due whatever the seeded data held.
        user.meals.clear()
        // Fixes the clock the server reads at 12:30. The test expects that time to produce the
        // lunch reward, with 17:00 named as the next meal.
        server.store.timeOfDay = { LocalTime.of(12, 30) }
        val activity = AppStart.launch(server).get()
        // The start popups come first, each closed with its close button; then the meal reward.
        while (true) {
            // Waits until a popup or the meal dialog is resumed. The loop below ends as soon as no
            // popup is left resumed.
            AppStart.settle(activity) { AppStart.fragments(it).any { f -> (f is DialogStartPopup || f is MealRewardsDialog) && f.isResumed } }
            val popup = AppStart.fragments(activity).filterIsInstance<DialogStartPopup>().firstOrNull { it.isResumed } ?: break
            popup.binding.phoneText.performClick()
            AppStart.settle(activity) { !popup.isAdded }
        }
        val dialog = AppStart.fragments(activity).filterIsInstance<MealRewardsDialog>().single()
        assertEquals(activity.getString(R.string.meal_reward_lunch_title), dialog.binding.count.text.toString())
        // Passes the actual subtitle as the failure message, so a wrong text shows up in the
        // report.
        assertTrue(dialog.binding.subtitle.text.toString(), dialog.binding.subtitle.text.startsWith("Next meal time: 17:00"))

        val before = user.balance(SOLRORO)
        dialog.binding.title.performClick()
        // Waits for the balance to rise by exactly one MEAL_REWARD, not for the dialog to close.
        AppStart.settle(activity) { user.balance(SOLRORO) == before + MEAL_REWARD }
        assertFalse(dialog.isAdded)
        // A set holding a single entry, today's date followed by "/2", shows the reward was
        // recorded once.
        assertEquals(setOf("${LocalDate.now()}/2"), user.meals)
    }
}
