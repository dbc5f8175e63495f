/*
 * A finished LoadState that holds text and prints as Complete(text=...).
 */
package app.flow

data class CompleteState(val text: String) : LoadState {
  override fun toString(): String = "Complete(text=$text)"
}
