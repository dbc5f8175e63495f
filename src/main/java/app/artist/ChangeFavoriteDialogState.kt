package app.artist

/** The change-favourite dialog: hidden or shown (written from its implementations). */
interface ChangeFavoriteDialogState
