package kr.landebex.solroro.util.numpad

/** Keeps the digits typed on a [NumPad] and hands on the amount they make after each tap. */
class NumPadClick(private val onAmount: (Long) -> Unit) : NumPad.OnNumPadClickListener {
    /** The typed digits, most significant first; a screen may set or clear them. */
    @JvmField
    var numbers: MutableList<Int> = mutableListOf()

    override fun onNumPadClick(key: Int) {
        when {
            key == NumPad.DELETE -> numbers.removeLastOrNull()
            // No leading zeros, and no more digits than a Long holds.
            key == 0 && numbers.isEmpty() -> Unit
            numbers.size < 18 -> numbers.add(key)
        }
        onAmount(numbers.fold(0L) { total, digit -> total * 10 + digit })
    }
}
