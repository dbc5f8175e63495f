/*
 * Shows a non-cancelable meal reward dialog built from three fragment arguments: an AdLoadStatus
 * name, the reward amount and a next-meal-time text. The status ordinal picks the image, heading
 * and message, and the formatted amount fills the title. Tapping the title dismisses the dialog
 * and then runs dismissCallback. observeData has nothing to watch.
 */
package kr.landebex.solroro.dialog.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import app.model2.AdLoadStatus
import app.dialog.BaseBindingDialogFragment
import app.dialog.DialogViewModel
import app.binding.ItemPostBinding
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.extension.ui.setMargins
import kr.landebex.solroro.util.onItemClickListener
import kr.landebex.solroro.R

class MealRewardsDialog : BaseBindingDialogFragment<ItemPostBinding, DialogViewModel>(), LifecycleObserver {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemPostBinding
        get() = ItemPostBinding::inflate
    var dismissCallback: (() -> Unit)? = null

    override fun initViews() {
        isCancelable = false

        // A missing type argument falls back to AdLoadStatus.None, while a name that matches no
        // constant makes valueOf throw.
        val type = arguments?.getString("MEAL_REWARD_TYPE_KEY")?.let {
            val type = AdLoadStatus.valueOf(it)
            type
        } ?: AdLoadStatus.None
        // Bundle.getLong returns 0 for a missing key, so -1 appears only when there are no
        // arguments at all.
        val rewards = arguments?.getLong("MEAL_REWARD_REWARDS_KEY") ?: -1L
        val nextMealTime = arguments?.getString("MEAL_REWARD_NEXT_MEAL_TIME_TEXT_KEY") ?: ""

        with(binding) {
            // Ordinals 1, 2 and 3 show the breakfast, lunch and dinner content. Any other ordinal
            // leaves these views as the layout defines them.
            when (type.ordinal) {
                1 -> {
                    thumbnail.setImageResource(R.drawable.ic_meal_breakfast)

                    count.text = getString(R.string.meal_reward_breakfast_title)
                    date.text = getString(R.string.meal_reward_breakfast_message)
                }

                2 -> {
                    thumbnail.setImageResource(R.drawable.ic_meal_lunch)

                    count.text = getString(R.string.meal_reward_lunch_title)
                    date.text = getString(R.string.meal_reward_lunch_message)
                }

                3 -> {
                    thumbnail.setImageResource(R.drawable.ic_meal_dinner)

                    count.text = getString(R.string.meal_reward_dinner_title)
                    date.text = getString(R.string.meal_reward_dinner_message)
                }

                else -> Unit
            }

            subtitle.text = nextMealTime

            title.text = getString(R.string.meal_reward_get, rewards.formatCount())
            title.onItemClickListener { _ ->
                dismiss()
                dismissCallback?.invoke()
            }

            root.setMargins(marginLeft = 42, marginRight = 42)
        }
    }

    override fun observeData() {

    }
}
