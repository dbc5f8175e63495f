package app.text.editing

import androidx.compose.ui.text.input.EditCommand

/** Takes the edit commands of a text field's input session. */
fun interface EditCommandConsumer {
    operator fun invoke(command: EditCommand)
}
