package app.flow.ops

/**
 * Стан на стадії завершення.
 *
 * @property text Текст результату.
 */
internal data class CompleteState(val text: String) : ScreenCallback {
    /**
     * Labels the output Complete instead of the class name and prints text unquoted.
     */
    override fun toString(): String = buildString {
        append("Complete(text=")
        append(text)
        append(')')
    }
}
