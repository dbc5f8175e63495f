package app.flow.ops

/** A screen's load state (written from its implementations). */
interface ScreenCallback
