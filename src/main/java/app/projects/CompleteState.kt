/*
 * Finished PunchProjectState carrying text. Its toString omits the "State" suffix.
 */
package app.projects

internal data class CompleteState(
    val text: String,
) : PunchProjectState {

    override fun toString(): String = "Complete(text=$text)"
}
