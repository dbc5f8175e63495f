package popup

import app.dialog.DialogImageSize

/** A picture dialog's kind: its picture's size. */
enum class DialogType(val imageSize: DialogImageSize) { Normal(DialogImageSize.Large) }
