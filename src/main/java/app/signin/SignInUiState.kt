/*
 * Immutable sign-in screen state; every field has a default, so SignInUiState() is the initial
 * state, and holders change it through copy.
 */
package app.signin

import app.model2.TermsLink

data class SignInUiState(
    val isLoading: Boolean = false,
    val showBlockedAccountDialog: Boolean = false,
    val showEmailAuthFailDialog: Boolean = false,
    val alreadyExistEmailDialogState: DialogState? = null,
    val googleCredentialErrorDialogState: Boolean = false,
    val termsLinks: List<TermsLink> = emptyList(),
    val signUpEvents: List<NavigateToSignUp> = emptyList(),
    val errors: List<Throwable> = emptyList()
)
