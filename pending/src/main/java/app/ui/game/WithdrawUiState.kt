package app.ui.game

import withdraw.WithdrawReason

/**
 * 탈퇴하기 UI 상태
 */
data class WithdrawUiState(
    val isLoading: Boolean,
    val selectedWithdrawReason: WithdrawReason?,
    val reasonText: String,
    val isConsentChecked: Boolean,
    val showWithdrawDialog: Boolean,
    val errors: List<Throwable>,
){
    /** 탈퇴 가능 여부 */
    val isSubmitEnabled:Boolean = isConsentChecked && when(selectedWithdrawReason){
        // OTHER needs non-empty reasonText, and whitespace counts as text; consent is always
        // required.
        WithdrawReason.OTHER-> reasonText.isNotEmpty()
        else-> selectedWithdrawReason!=null
    }
}
