/*
 * A String callback that passes its id to action only when NavEntryUtils.canNavigate(block)
 * returns true, and otherwise does nothing.
 */
package app.ui.screens2

import androidx.room.a1_2
import navutil.NavEntryUtils
import z5.i_2

class ConditionalInvokeLambda(
    val block: i_2, val action: a1_2, val mode: Int
) : (String) -> Unit {

    // Every mode runs the same call, only while the entry allows navigation.
    override operator fun invoke(id: String) {
        // Any Int mode, including negative or unlisted values, reaches a branch, so mode never
        // causes an exception here.
        when (mode) {
            0 -> {
                if (NavEntryUtils.canNavigate(block)) action(id)
            }
            1 -> {
                if (NavEntryUtils.canNavigate(block)) action(id)
            }
            2 -> {
                if (NavEntryUtils.canNavigate(block)) action(id)
            }
            else -> {
                if (NavEntryUtils.canNavigate(block)) action(id)
            }
        }
    }
}
