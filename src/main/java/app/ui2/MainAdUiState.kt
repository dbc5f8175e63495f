/*
 * One immutable value holding ad-request progress, reward, network error state and loading-dialog
 * visibility.
 */
package app.ui2

import app.model2.AdsSolroroReward
import app.payment.ui.NetworkErrorState

data class MainAdUiState(
    val isAdRequesting: Boolean,
    val adsSolroroReward: AdsSolroroReward,
    val networkErrorState: NetworkErrorState,
    val showAdLoadingDialog: Boolean,
)
