package app.artist

/** The remove-third-favourite dialog: hidden or shown (written from its implementations). */
interface RemoveThirdFavoriteDialogState
