package app.dialog

/** The look of a confirm popup (app.popup.ConfirmDialog). */
enum class PopupType { Normal }
