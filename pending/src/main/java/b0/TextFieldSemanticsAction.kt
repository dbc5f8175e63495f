/*
 * Handles a set-text semantics action. It returns false and changes nothing when the field is
 * read-only or disabled. Otherwise it replaces the content with the given text and returns true.
 * With an input session open, the edit goes through EditOps; without one, onValueChange is called
 * directly.
 */
package b0

import app.weekly.DialogComposables
import app.imageload.CommitTextOp
import app.imageload.DeleteAllOp
import app.imageload.EditorValue
import app.imageload.TextEditOp
import app.ui.TextFieldController
import ma.EditOps
import v1.DefaultRalveNo

/** Replaces the field's text with the given text when editing is allowed. */
class TextFieldSemanticsAction(
    val readOnly: Boolean,
    val enabled: Boolean,
    state: TextFieldController,
    payload: Any?,
) : (DefaultRalveNo) -> Boolean {
    val state: Any? = state
    val payload: Any? = payload

    override fun invoke(text: DefaultRalveNo): Boolean {
        return if (!readOnly && enabled) {
            val controller = state as TextFieldController
            val session = controller.inputSession
            val onValueChange = controller.onValueChange
            val applied: Unit? =
                if (session != null) {
                    // Delete-all is queued before the commit, so the commit fills an emptied
                    // buffer and the result is exactly the given text.
                    EditOps.sendCommands(
                        com.bumptech.glide.e_2.z0(arrayOf<TextEditOp>(DeleteAllOp(), CommitTextOp(text, 1))),
                        controller.editProcessor,
                        onValueChange,
                        session,
                    )
                    Unit
                } else {
                    null
                }
            // Without an active input session the new value is reported directly.
            if (applied == null) {
                val value = text.text
                val length = value.length
                // The selection collapses to the end of the new text; for example, "abc" gives
                // range(3, 3).
                onValueChange.invoke(EditorValue(value, DialogComposables.range(length, length), 4))
            }
            true
        } else {
            false
        }
    }
}
