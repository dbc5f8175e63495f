package app.dispatch4

/** A load's state. */
interface LoadState
