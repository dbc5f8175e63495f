package app.link

/** Why an app link could not be opened: the dialog AppLinkEffects shows for it. */
sealed interface AppLinkError

data object AppLinkUnknownError : AppLinkError

data object AppLinkNotFoundError : AppLinkError

data object AppLinkUnavailableError : AppLinkError
