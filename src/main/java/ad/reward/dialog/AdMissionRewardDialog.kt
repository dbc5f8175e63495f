/*
 * Shows an ad mission reward in a dialog that can't be cancelled. The reward comes from the
 * arguments as a parcel under REWARDS_KEY and is mapped to an AdReward. That reward sets the
 * amount and label text, and it is also passed to the reward-state collector. The collector
 * dismisses the dialog when a state arrives and no initial reward was given. Confirm calls
 * onConfirm and then dismisses.
 */
package ad.reward.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.model.ProportionConfig
import app.model.ProportionSettings
import app.model2.AdReward
import app.ui.compose4.setSystemBarsAppearance
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.DialogAdMissionRewardBinding
import kr.landebex.solroro.dialog.solroro.AdMissionRewardDialogViewModel
import kr.landebex.solroro.dialog.solroro.model.ParcelableAdReward
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import kr.landebex.solroro.extension.ui.formatCount

class AdMissionRewardDialog : BaseCydeTo() {
    val viewModel: AdMissionRewardDialogViewModel by viewModels()

    private var binding: DialogAdMissionRewardBinding by autoCleared()

    /**
     * Set by the host before showing; while it is null, confirm only dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.Theme_RewardDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setSystemBarsAppearance(lightSystemBars = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is tied to the view and is reassigned each time the view is created.
        binding = DialogAdMissionRewardBinding.bind(view)
        // Back presses and outside taps don't close the dialog, so only confirm or the collector
        // dismisses it.
        isCancelable = false

        // Null when there are no arguments or the parcel isn't a ParcelableAdReward; then the text
        // setup below is skipped.
        val initialReward =
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable<Parcelable>(REWARDS_KEY) as? ParcelableAdReward
                } else {
                    args.getParcelable<Parcelable>(REWARDS_KEY) as? ParcelableAdReward
                }
            }?.let { parcel ->
                val ralveNo =
                    when (parcel.ralveNoName) {
                        "jelly" -> ProportionSettings()
                        "solroro" -> ProportionConfig()
                        else -> ProportionSettings()
                    }
                // The ralveNo mapping above sends every name except "solroro" to
                // ProportionSettings, as ShowAdRewardDialog names them.
                AdReward(ralveNo, parcel.amount, parcel.isMission, parcel.missionStep)
            }
        // Started on the view lifecycle scope, so collection ends with the view; it gets the
        // initial reward, even when that is null.
        viewLifecycleOwner.lifecycleScope.launch { launchRewardCollector(this@AdMissionRewardDialog, initialReward) }
        initialReward?.let { reward ->
            binding.run {
                amountText.text = getString(R.string.total_reward_count, reward.amount.formatCount())
                amountText.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    when (reward.missionStep) {
                        // Step 2 gets 46dp text; step 1 and every other step, for example 3, get
                        // 40dp.
                        1 -> 40f
                        2 -> 46f

                        else -> 40f
                    },
                )
                // The label follows the mapped type: ProportionConfig, which comes from "solroro",
                // shows solroro, and ProportionSettings shows jelly.
                labelText.text =
                    when (reward.ralveNo) {
                        is ProportionConfig -> getString(R.string.solroro)
                        is ProportionSettings -> getString(R.string.jelly)
                    }
            }
        }
        // Notifies the host, then closes: the reward has been taken.
        binding.confirm.onItemClickListener {
            // The host callback runs before dismiss, while the dialog is still showing.
            onConfirm?.invoke()
            dismiss()
        }
    }

    companion object {
        private const val REWARDS_KEY = "REWARDS_KEY"
    }
}
