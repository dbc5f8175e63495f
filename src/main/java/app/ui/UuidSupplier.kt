/*
 * Supplier instances chosen by index: index 0 returns a new random UUID string on each call, and
 * indices 1 and 2 both return null.
 */
package app.ui

import java.util.UUID

class UuidSupplier private constructor(private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    companion object {
        @JvmField
        val NULL_SUPPLIER_A: UuidSupplier = UuidSupplier(1)

        @JvmField
        val UUID_SUPPLIER: UuidSupplier = UuidSupplier(0)

        @JvmField
        val NULL_SUPPLIER_B: UuidSupplier = UuidSupplier(2)
    }
}
