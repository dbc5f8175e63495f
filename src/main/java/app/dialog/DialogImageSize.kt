package app.dialog

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The picture's height in an ImageDialog. */
enum class DialogImageSize(val height: Dp) { Small(80.dp), Large(160.dp) }
