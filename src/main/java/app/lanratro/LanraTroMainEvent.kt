package app.lanratro

/** The lesson-entry sheet's state: hidden (HideEvent) or shown for one lesson. */
interface LanraTroMainEvent
