package app.signin

/**
 * Immutable snapshot; the view model swaps in copies through StateFlow.update.
 */
data class SignInUiState(
    val isLoading: Boolean,
    val showBlockedAccountDialog: Boolean,
    val showEmailAuthFailDialog: Boolean,
    val alreadyExistEmailDialogState: DialogState,
    val googleCredentialErrorDialogState: AnimateEffect,
    val termsLinks: List<Pair<String, String>>,
    val events: List<AudioItemsDiffCallback>,
    val errors: List<Throwable>
)
