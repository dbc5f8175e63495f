package inactive.screen

import app.payment.ui.NetworkErrorState

/** The Kotlin form of InactiveIdUiState's copy (its callers name the fields they change). */
fun InactiveIdUiState.copy(
    email: String = this.email,
    isLoading: Boolean = this.isLoading,
    showActiveUserDialog: Boolean = this.showActiveUserDialog,
    networkErrorState: NetworkErrorState = this.networkErrorState,
) = InactiveIdUiState(email, isLoading, showActiveUserDialog, networkErrorState)
