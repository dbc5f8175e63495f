/*
 * Loads the stored phone number through repository.fetchToken and sets the phone-auth state from
 * it, resetting the state if the fetch fails.
 */
package app.obritec.payment

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel

internal suspend fun GoodsPhoneAuthViewModel.checkPhoneAuth(): Unit {
    val result = repository.fetchToken().map { it.phoneNumber }
    result.onFailure {
        resetState()
    }
    result.onSuccess { phoneNumber ->
        authState.update {
            it.copy(
                // An already stored phone number means the user is verified
                phoneAuthState = if (phoneNumber.isNotEmpty()) PhoneAuthState.VERIFIED else PhoneAuthState.NONE,
                phoneNumber = phoneNumber,
                isPhoneNumberLoaded = true,
            )
        }
    }
}
