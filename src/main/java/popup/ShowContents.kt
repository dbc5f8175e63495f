/*
 * Holds a title plus content and description lists, both List<Any?>, as a MarkerInterfaceG.
 */
package popup

data class ShowContents(
    val title: String,
    val contents: List<Any?>,
    val descriptions: List<Any?>
) : MarkerInterfaceG {
    override fun toString(): String =
        "Show(title=$title, contents=$contents, descriptions=$descriptions)"
}
