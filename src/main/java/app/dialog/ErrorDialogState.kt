package app.dialog

/** An error dialog to show with its message (the community home's write check). */
data class ErrorDialogState(val message: String)
