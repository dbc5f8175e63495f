/*
 * Adapts a no-argument callback onto a FilterBottomSheetFragment: kind 0 dismisses the sheet, kind
 * 1 reruns init, and any other kind throws.
 */
package galnenor.fame


internal class ActionReference(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
        0 -> (receiver as FilterBottomSheetFragment).dismiss()
        1 -> (receiver as FilterBottomSheetFragment).init()
        else -> throw IllegalArgumentException("ActionReference kind $kind")
    }
    }
}
