package signup

import app.payment.ui.NetworkErrorState

/**
 * The sign-up flow's state: loading, done, and the network error to show; the other version's artist step
 * (SignUpTeldeVexRoute) reads the failures themselves ([errors], each shown once) and the no-e-mail dialog's switch.
 */
data class SignUpUiState(
    val isLoading: Boolean,
    val isSignUpSuccessful: Boolean,
    val errorMessage: NetworkErrorState,
    val showNoEmailErrorDialog: Boolean = false,
    val errors: List<Throwable> = emptyList(),
)
