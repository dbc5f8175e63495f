/*
 * An event state that carries text and prints itself as Complete(text=...).
 */
package countryselect

data class CompleteEvent(val text: String) : EventBannersState {
    override fun toString(): String = "Complete(text=$text)"
}
