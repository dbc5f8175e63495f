package app.community3

class ListItemGetter(
    private val items: List<*>,
    private val info: Int
) : (Int) -> Any? {
    // Reads the item for its bounds check only; no value is given back for it.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside items.
        items[index]
        return null
    }
}
