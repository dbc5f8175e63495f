package app.account2

import app.model3.LoginMethod

data class AccountInfoUiState(
    val isLoading: Boolean = false,
    val loginMethodType: LoginMethod = LoginMethod.Unknown,
    val email: String = "",
    val event: AdWebViewClient = EventHolder,
    val showOwnCommunityDialog: Boolean = false,
    val errors: List<Throwable> = emptyList(),
)
