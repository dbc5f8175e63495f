package app.feed2

/** The feed's navigation event (written from its implementations). */
interface NavigationEvent
