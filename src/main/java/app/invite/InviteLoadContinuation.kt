package app.invite

/**
 * [InviteViewModel]에서 초대 정보를 로드하는 continuation
 */
internal suspend fun InviteViewModel.loadInvite() {
    // A failure leaves state unchanged; only success replaces it.
    source.fetchTheme()
        .onFailure { reportError(it) }
        .onSuccess { stateLiveData.value = it }
}
