package app.signin

/** The sign-in screen's dialog state (AuthProviderDialogState); SignInUiState holds it. */
interface DialogState
