package userinfo

import app.community.userinfo.CurrencyType

// The user sheet's dialog states (app.community.userinfo.UserInfoUiState).

/** The block dialog shown for a user: Show (UserBanActionLambda kind 0 blocks show.userId). */
typealias BlockDialogShown = app.community.userinfo.Show

data object BlockDialogHidden : CurrencyType

sealed interface ExitDialog

data object ExitDialogShown : ExitDialog

data object ExitDialogHidden : ExitDialog
