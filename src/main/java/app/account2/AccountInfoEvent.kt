package app.account2

/** AccountInfoUiState's one-shot event: MultiRoleHolder asks the screen to open the withdrawal once (the user owns no community), EventHolder is none. */
sealed interface AdWebViewClient

data object EventHolder : AdWebViewClient

data object MultiRoleHolder : AdWebViewClient
