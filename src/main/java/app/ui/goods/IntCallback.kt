/*
 * Calls callback with value, as its decimal string when variant is 3 and otherwise as the Int.
 */
package app.ui.goods

class IntCallback(
    val value: Int,
    val variant: Int,
    val callback: (Any) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            3 -> callback(value.toString())
            else -> callback(value)
        }
    }
}
