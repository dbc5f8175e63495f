package app.actions

/** A copy of the form with the given fields changed; the limits stay as they are. */
fun EditPostUiState.copy(
    title: String = this.title,
    content: String = this.content,
    postImageUris: List<*> = this.postImageUris,
    error: List<*> = this.error,
) = EditPostUiState(title, titleLengthRange, content, contentLengthRange, postImageUris, maxPostImages, maximumImageFileSizeMB, youTubeUrl, error)
