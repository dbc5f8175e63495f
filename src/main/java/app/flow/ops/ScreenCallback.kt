package app.flow.ops

/** A screen's load state. */
interface ScreenCallback
