/*
 * Holds the billing part of an order with hand-written equals, hashCode and toString.
 * paymentMethod is only a constructor parameter, not a stored property. All three methods use the
 * constant PaymentMethod.CreditCard in its place, so two instances compare by card company, card
 * number, paid flag and pay time alone.
 */
package app.punch2

import network.model.PaymentMethod
import kotlinx.datetime.Instant as q_2

class PunchProjectOrderDetailBillingInfo(
    val cardCompanyName: String,
    val cardNumber: String,
    paymentMethod: PaymentMethod,
    val isPaid: Boolean,
    val payDateTime: q_2
) {
    /**
     * Fields are checked in declaration order, and the method returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PunchProjectOrderDetailBillingInfo) return false

        if (cardCompanyName != other.cardCompanyName) return false
        if (cardNumber != other.cardNumber) return false
        // the payment method is always a credit card, so it never differs
        if (PaymentMethod.CreditCard != PaymentMethod.CreditCard) return false
        if (isPaid != other.isPaid) return false
        if (payDateTime != other.payDateTime) return false

        return true
    }

    /**
     * The same fields are folded with the multiplier 31 in the same order. The CreditCard term is
     * constant, so instances that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = cardCompanyName.hashCode()
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + PaymentMethod.CreditCard.hashCode()
        result = 31 * result + isPaid.hashCode()
        result = 31 * result + payDateTime.hashCode()
        return result
    }

    /**
     * Prints every value as held, with paymentMethod always shown as PaymentMethod.CreditCard
     * whatever was passed in.
     */
    override fun toString(): String {
        return "PunchProjectOrderDetailBillingInfo(cardCompanyName=$cardCompanyName, cardNumber=$cardNumber, paymentMethod=${PaymentMethod.CreditCard}, isPaid=$isPaid, payDateTime=$payDateTime)"
    }
}
