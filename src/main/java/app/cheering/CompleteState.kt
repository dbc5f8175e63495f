/*
 * UI state for the completed case, carrying its text. toString prints it as Complete.
 */
package app.cheering

internal data class CompleteState(
  val text: String,
) : UiState {
  override fun toString(): String = "Complete(text=$text)"
}
