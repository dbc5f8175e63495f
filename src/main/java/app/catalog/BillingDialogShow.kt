/*
 * A billing-dialog state that holds the product to show. Equality, the hash and the text form all
 * rest on product alone.
 */
package app.catalog

import app.model3.PasstivalProduct

class BillingDialogShow(val product: PasstivalProduct) : PasstivalBillingDialogState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingDialogShow) return false
        if (product != other.product) return false
        return true
    }

    override fun hashCode(): Int {
        val hash = product.hashCode()
        return hash
    }

    override fun toString(): String {
        return "Show(product=$product)"
    }
}
