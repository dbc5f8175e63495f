package app.galnenor.cancel

/** The order cancel screen's event. */
interface CancelEvent
