package app.galnenor.open2

/**
 * One-off event of the open-funding detail and order screens (their uiState's `event`).
 */
sealed class QualaNiaDetailEvent
