/*
 * Immutable state that the effects replace through copy; by default nothing is loading, the event
 * is EventHolder, no dialog shows and errors is empty.
 */
package app.account2

import app.model2.LoginMethodType as LoginMethod

data class AccountInfoUiState(
    val isLoading: Boolean = false,
    val loginMethodType: LoginMethod = LoginMethod.Unknown,
    val email: String = "",
    val event: AdWebViewClient = EventHolder,
    val showOwnCommunityDialog: Boolean = false,
    val errors: List<Throwable> = emptyList(),
)
