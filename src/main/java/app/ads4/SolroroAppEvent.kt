package app.ads4

/** The app state's one-shot event (written from its implementations). */
interface SolroroAppEvent
