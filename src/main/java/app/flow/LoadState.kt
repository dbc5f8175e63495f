package app.flow

/** A load's state. */
interface LoadState
