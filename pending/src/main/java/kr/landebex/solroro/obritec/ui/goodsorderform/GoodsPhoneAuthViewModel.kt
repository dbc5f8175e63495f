/*
 * Keeps phone verification state in one state stream, starting with a PhoneNumber whose region is
 * "KR" and with VerificationStep.INITIAL. It offers a reset that clears only the result status.
 */
package kr.landebex.solroro.obritec.ui.goodsorderform

import androidx.lifecycle.ViewModel
import orderform.PhoneAuthState
import phone.PhoneNumber
import repository.MemberRepository
import repositoryimpl.MemberRepositoryImpl
import statefactory.StateStreams
import status.ResultStatus
import stream.ReadOnlyStateStream
import uistate.VerificationStep
import usecase.IsValidPhoneNumberUseCase
import work.WorkHandle

class GoodsPhoneAuthViewModel(repository: MemberRepositoryImpl, val isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase) : ViewModel() {
    var phoneAuthState: WorkHandle? = null
    /**
     * The constructor receives the implementation, which is stored as the MemberRepository
     * interface.
     */
    val repository: MemberRepository = repository
    val state = StateStreams.create(
        PhoneAuthState(
            PhoneNumber(null, null, "KR", null), VerificationStep.INITIAL, false, "", false, false, false, 0, "", "",
            6, false, false, ResultStatus.INITIAL
        )
    )
    val stateFlow = ReadOnlyStateStream(state)

    companion object {
        @JvmStatic
        fun reset(model: GoodsPhoneAuthViewModel) {
            val state = model.state
            // 다른 갱신과 겹치면 성공할 때까지 다시 시도
            while (true) {
                val value = state.value
                // The compare-and-set is retried so that a concurrent state change is kept, and
                // every field other than result is copied unchanged.
                if (state.compareAndSet(value, (value as PhoneAuthState).copy(result = ResultStatus.CLEARED))) {
                    return
                }
            }
        }
    }
}
