package app.jalredex

/** The artist search's refresh state. */
interface RefreshState
