/*
 * Sign-up screen state: loading, the missing-email dialog and pending errors.
 */
package app.settings

data class SignUpUiState(
    val showLoading: Boolean,
    val showNoEmailErrorDialog: Boolean,
    val errors: List<Throwable>,
)
