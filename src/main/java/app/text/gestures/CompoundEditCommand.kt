package app.text.gestures

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer

/** Several edit commands applied as one edit, in order. */
class CompoundEditCommand(private val commands: Array<EditCommand>) : EditCommand {
    override fun applyTo(buffer: EditingBuffer) = commands.forEach { it.applyTo(buffer) }
}
