package app.ui2

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.viewModelScope
import app.community2.CommunityJoinReward
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.dialog.solroro.DialogCommunityReward
import kr.landebex.solroro.util.openAppInGooglePlay

/**
 * kind picks the behavior: 0 reward dialog, 1 review score, any other value hides bnv.
 */
class MainActivityCallbacks(private val activity: MainActivity, private val kind: Int) : (Any?) -> Any {
    /**
     * p1 must have the type its kind expects, or the cast throws.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (p1 as CommunityJoinReward).let { reward ->
            with(activity) { DialogCommunityReward(reward.solroro, reward.thumbnail).showDialogSafely() }
        }
        1 -> (p1 as Number).toFloat().let { reviewScore ->
            activity.run {
                with(activity.mainActivityViewModel) {
                    viewModelScope.launch {
                        setRewardReady(reviewScore)
                    }
                }
                // Only an exact 5 opens the store; setRewardReady may not have run yet.
                if (reviewScore == 5f) {
                    openAppInGooglePlay()
                } else {
                    runOnUiThread {
                        showLowRatingFeedback()
                    }
                }

            }
        }
        else -> (p1 as DisposableEffectScope).run {
            activity.binding.bnv.visibility = View.GONE
            onDispose { }
        }
    }
}
