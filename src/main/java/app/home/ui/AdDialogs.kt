package app.home.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import ads.reward.AdPassShow
import ads.reward.showAdRewards
import app.ads4.DeepLinkViewModel
import app.model3.AdRewardItem
import app.model3.PaidUser
import app.ads4.MainAdUiState
import app.ads4.ShowAdCompleteDialog
import app.ads4.ShowAdWaitingDialog
import app.artist.navigation.showAmountCheckDialog
import app.compose2.AdWaitingPopup
import app.model.CurrencyAmount
import app.model2.AdReward
import kr.landebex.solroro.R

/**
 * The ad dialogs of the other version's root graph (HomeScreenKt.ShowAdDialogs, which RootGraphContent calls): the wait between ads (app.compose2's popup), today's limit
 * (with the farm's packages, where an ad pass is sold), the ad pass's rewards (ads/reward's dialog), the reward given
 * (showAmountCheckDialog), the
 * rating the ad state asks for, and the newest error handed to [content].
 */
@Composable
fun ShowAdDialogs(
    vm: DeepLinkViewModel,
    state: MainAdUiState,
    showAppRating: () -> Unit,
    showMelmeTiaPackages: () -> Unit,
    content: (String) -> Unit,
) {
    when (val dialog = state.adExceptionDialogState) {
        is ShowAdWaitingDialog -> AdWaitingPopup(
            limitDateTime = dialog.limitDateTime,
            limitMinutes = dialog.limitMinutes,
            limitCount = dialog.limitCount,
            onBannerClick = { vm.adExceptionDialogShown(); showMelmeTiaPackages() },
            onDismissRequest = vm::adExceptionDialogShown,
        )
        is ShowAdCompleteDialog -> AlertDialog(
            onDismissRequest = vm::adExceptionDialogShown,
            text = { Text("${stringResource(R.string.msg_ads_limit)} ${dialog.limitCount}") },
            confirmButton = { TextButton(onClick = vm::adExceptionDialogShown) { Text(stringResource(R.string.confirm)) } },
            dismissButton = {
                TextButton(onClick = { vm.adExceptionDialogShown(); showMelmeTiaPackages() }) { Text(stringResource(R.string.ad_pass_packages)) }
            },
        )
    }
    (state.adPassRewardDialogState as? AdPassShow)?.let {
        showAdRewards(it.adRewards.filterIsInstance<AdRewardItem>(), it.totalAdStepSize, it.droppedAdStepSize, it.endDateTime,
            it.adPassBonusType, it.bonusUsers.filterIsInstance<PaidUser>(), it.nickname, vm::adPassRewardShown)
    }
    (state.adRewardInfo.adRewards.firstOrNull() as? AdReward)?.let { reward ->
        showAmountCheckDialog(CurrencyAmount(reward.ralveNo, reward.amount), vm::adRewardShown)
    }
    if (state.requestAppRating) LaunchedEffect(Unit) { showAppRating() }
    val error = state.errors.lastOrNull()
    LaunchedEffect(error) {
        error?.let {
            content(it.message.orEmpty())
            vm.errorShown(it)
        }
    }
}
