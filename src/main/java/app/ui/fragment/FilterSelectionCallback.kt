/*
 * Binds an optional Artist to a selection callback as a no-argument action; the secondary
 * constructor only swaps the first two parameters.
 */
package app.ui.fragment

import app.model.Artist

class FilterSelectionCallback(private val item: Artist?, private val onSelect: (Any?) -> Unit, private val variant: Int) : () -> Unit {

    constructor(onSelect: (Any?) -> Unit, item: Artist?, variant: Int) : this(item, onSelect, variant)

    override fun invoke() {
        when (this.variant) {
            // Variant 0 sends the id and throws on a null item; 1 to 3 send the artist only if
            // present, and any other sends item as is.
            0 -> this.onSelect(this.item!!.id)
            1, 2, 3 -> if (this.item != null) this.onSelect(this.item)
            else -> this.onSelect(this.item)
        }
    }
}
