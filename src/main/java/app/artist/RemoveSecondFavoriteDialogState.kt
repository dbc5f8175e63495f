package app.artist

/** The remove-second-favourite dialog: hidden or shown (written from its implementations). */
interface RemoveSecondFavoriteDialogState
