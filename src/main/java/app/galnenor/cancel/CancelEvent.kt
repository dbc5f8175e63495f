package app.galnenor.cancel

/** The order cancel screen's event (written from its implementations). */
interface CancelEvent
