package signup

import app.payment.ui.NetworkErrorState

/** The sign-up flow's state: loading, done, and the network error to show. */
data class SignUpUiState(
    val isLoading: Boolean,
    val isSignUpSuccessful: Boolean,
    val errorMessage: NetworkErrorState,
)
