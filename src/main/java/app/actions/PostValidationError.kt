package app.actions

/** Why a picked post image was not added to the form (EditPostUiState.error). */
enum class PostValidationError { IMAGE_SIZE_EXCEEDED }
