package app.cheering

/** The cheering screen's state (written from its implementations). */
interface UiState
