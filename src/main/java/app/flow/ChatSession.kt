package app.flow

import ad.reward.dialog.AdMissionRewardDialog
import ads.AdRewardedEvent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.error2.Exceed
import app.error2.Wait
import app.model.ProportionConfig
import app.model.ProportionSettings
import app.model2.AdReward
import app.model2.AdsSolroroReward
import app.ui2.runMainAdLoad
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.dialog.ad.DialogAdsLimit
import kr.landebex.solroro.dialog.ad.DialogAdsWait
import kr.landebex.solroro.dialog.solroro.model.ParcelableAdReward

/**
 * MainActivity's collector for kind 2 (kind itself is not checked): it takes the main ad view model's events,
 * the played ads and the server's refusals.
 */
class ChatSession(private val activity: MainActivity, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val adViewModel = activity.adViewModel
        when (value) {
            // An ad watched to its end: the server pays its reward, and each reward paid is shown.
            is AdRewardedEvent -> adViewModel.viewModelScope.launch {
                adViewModel.runMainAdLoad(value.format).onSuccess { paid ->
                    activity.lifecycleScope.launch { paid.rewards.forEach { showAdRewardDialog(activity, it as AdReward) } }
                }
            }
            // The wait between ads: the seconds left of it, and today's count of the limit.
            is Wait -> with(activity) {
                val count = adViewModel.adState.value.adsSolroroReward.count.toIntOrNull() ?: 0
                DialogAdsWait().apply {
                    arguments = bundleOf("closeSeconds" to value.remainingSeconds, "totalCount" to value.limitCount, "currentCount" to count)
                }.showDialogSafely()
            }
            // Today's ads are used up.
            is Exceed -> with(activity) {
                DialogAdsLimit().apply { arguments = bundleOf("keyLimit" to value.limit) }.showDialogSafely()
            }
        }
    }
}

/** Shows one reward of an ad; confirming it takes it from the ad state. */
fun showAdRewardDialog(activity: MainActivity, reward: AdReward) {
    val adViewModel = activity.adViewModel
    // Only two currencies have a name; any other throws before a dialog is built.
    val currencyType = when (reward.ralveNo) {
        is ProportionSettings -> "jelly"
        is ProportionConfig -> "solroro"
        else -> throw NoWhenBranchMatchedException()
    }
    val dialog = AdMissionRewardDialog()
    dialog.arguments = Bundle().apply {
        putParcelable("REWARDS_KEY", ParcelableAdReward(reward.amount, reward.isMission, reward.missionStep, currencyType))
    }
    dialog.onConfirm = {
        adViewModel._adState.update { it.copy(adsSolroroReward = AdsSolroroReward.withRewards(it.adsSolroroReward, emptyList<Any>())) }
    }
    dialog.show(activity.supportFragmentManager, "AdMissionRewardDialog")
}
