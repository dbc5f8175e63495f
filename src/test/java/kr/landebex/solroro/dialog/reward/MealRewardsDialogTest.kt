/*
 * Shows the meal rewards dialog on a bare FragmentActivity, with the meal type, reward amount and
 * next meal text passed as arguments. It then checks each view's content and the effect of the
 * confirm click. No server takes part: the dialog's content comes only from its arguments, and its
 * close is observed through dismissCallback.
 */
package kr.landebex.solroro.dialog.reward

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.model2.AdLoadStatus
import kr.landebex.solroro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealRewardsDialogTest {

    @Test
    fun showsTheServedMealAndItsRewardAndClosesOnConfirm() {
        // setup brings the activity to resumed, so the fragment manager can commit the dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = 0
        val dialog = MealRewardsDialog().apply {
            arguments = bundleOf(
                "MEAL_REWARD_TYPE_KEY" to AdLoadStatus.Lunch.name,
                "MEAL_REWARD_REWARDS_KEY" to 1200L,
                "MEAL_REWARD_NEXT_MEAL_TIME_TEXT_KEY" to "18:00 - 20:00",
            )
            dismissCallback = { confirmed++ }
        }
        dialog.show(activity.supportFragmentManager, "meal")
        // Runs the pending show transaction, so the binding exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        with(dialog.binding) {
            // Robolectric's shadow records which resource the drawable was made from, so a lunch
            // type must pick the lunch icon.
            assertEquals(R.drawable.ic_meal_lunch, shadowOf(thumbnail.drawable).createdFromResId)
            assertEquals(activity.getString(R.string.meal_reward_lunch_title), count.text.toString())
            assertEquals(activity.getString(R.string.meal_reward_lunch_message), date.text.toString())
            assertEquals("18:00 - 20:00", subtitle.text.toString())
            // The 1200L argument is expected to appear with a thousands separator, as "1,200",
            // inside the meal_reward_get string.
            assertEquals(activity.getString(R.string.meal_reward_get, "1,200"), title.text.toString())
            title.performClick()
        }
        // Lets the dismissal triggered by the click run before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one callback call, and the dialog is no longer added.
        assertEquals(1, confirmed)
        assertFalse(dialog.isAdded)
    }
}
