package validation

import app.postform.PostFormUiState

/** The title's length lies within the form's title range. */
val PostFormUiState.isTitleValid: Boolean
    get() = title.length in titleLengthRange

/** The content's length lies within the form's content range. */
val PostFormUiState.isDescriptionValid: Boolean
    get() = content.length in contentLengthRange
