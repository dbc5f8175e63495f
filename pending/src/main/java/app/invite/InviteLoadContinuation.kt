package app.invite

/**
 * [InviteViewModel]에서 초대 정보를 로드하는 continuation
 */
private suspend fun InviteViewModel.loadInvite() {
    // A failure leaves state unchanged; only success replaces it.
    source.fetchTheme()
        .onFailure { handleError(it) }
        .onSuccess { state.value = it }
}
