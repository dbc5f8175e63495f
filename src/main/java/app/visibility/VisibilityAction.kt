package app.visibility

/** A dialog's visibility: shown or hidden (written from its implementations). */
interface VisibilityAction
