/*
 * Function0 whose invoke does nothing for any kind; the companion holds shared instances for kinds
 * 0, 1 and 2.
 */
package app.viewinterop

class UnitSupplier(val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
    companion object {
        val UNIT_FIRST = UnitSupplier(0)
        val UNIT_SECOND = UnitSupplier(1)
        val UNIT_THIRD = UnitSupplier(2)
    }
}
