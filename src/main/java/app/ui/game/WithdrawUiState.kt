package app.ui.game

import app.withdrawal.ui.WithdrawalReason as WithdrawReason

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
        // TYPE5 (other) needs non-empty reasonText, and whitespace counts as text; consent is always
        // required.
        WithdrawReason.TYPE5-> reasonText.isNotEmpty()
        else-> selectedWithdrawReason!=null
    }
}
