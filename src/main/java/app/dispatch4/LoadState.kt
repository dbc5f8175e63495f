package app.dispatch4

/** A load's state (written from its implementations). */
interface LoadState
