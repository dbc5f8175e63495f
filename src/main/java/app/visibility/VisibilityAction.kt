package app.visibility

/** A dialog's visibility: shown or hidden. */
interface VisibilityAction
