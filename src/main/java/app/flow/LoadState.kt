package app.flow

/** A load's state (written from its implementations). */
interface LoadState
