package app.galnenor.official

import app.comment.GalnenorVoteInfo
import app.payment.ui.NetworkErrorState

/** Kotlin's `copy` of the Java state: the fields named are replaced, the others kept (the static copy, mask 0). */
fun OfficialGalnenorJoinUiState.copy(
    galnenorVoteInfo: GalnenorVoteInfo = this.galnenorVoteInfo,
    inputAmount: Long = this.inputAmount,
    isLoading: Boolean = this.isLoading,
    isGalnenorRequesting: Boolean = this.isGalnenorRequesting,
    showEndErrorDialog: Boolean = this.showEndErrorDialog,
    isGalnenorComplete: Boolean = this.isGalnenorComplete,
    officialGalnenorConfirmDialogState: OfficialGalnenorDialogState = this.officialGalnenorConfirmDialogState,
    networkErrorState: NetworkErrorState = this.networkErrorState,
): OfficialGalnenorJoinUiState = OfficialGalnenorJoinUiState.copy(this, galnenorVoteInfo, inputAmount, isLoading, isGalnenorRequesting,
    showEndErrorDialog, isGalnenorComplete, officialGalnenorConfirmDialogState, networkErrorState, 0)
