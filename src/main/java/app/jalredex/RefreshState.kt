package app.jalredex

/** The artist search's refresh state (written from its implementations). */
interface RefreshState
