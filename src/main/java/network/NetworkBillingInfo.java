/*
 * Immutable payment details decoded with kotlinx.serialization: installment text, card number,
 * card type and pay type. The serializer calls the int-mask constructor, where each bit records
 * whether a field appeared in the input. A field that is absent gets the same default the no-arg
 * constructor sets, so a decoded empty object equals new NetworkBillingInfo(). equals, hashCode
 * and toString cover all four fields in declaration order.
 */
package network;

import app.network.model.CardType;
import app.network.model.NetworkPayType;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NetworkBillingInfo {
    public static final NetworkCompanionSerializer Companion = new NetworkCompanionSerializer();
    public final String installment;
    public final String cardNumber;
    public final CardType payMethod;
    public final NetworkPayType payType;

    /**
     * Bit 1 marks installment, 2 cardNumber, 4 payMethod and 8 payType. For example, seen = 5
     * (binary 0101) keeps installment and payMethod from the arguments and sets cardNumber to ""
     * and payType to Eximbay.
     */
    public NetworkBillingInfo(int seen, String installment, String cardNumber, CardType payMethod, NetworkPayType payType) {
        // Masking with 0 always gives 0, so no field is mandatory and every value of seen gets
        // past this check.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkBillingInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.installment = "";
        } else {
            this.installment = installment;
        }
        if ((seen & 2) == 0) {
            this.cardNumber = "";
        } else {
            this.cardNumber = cardNumber;
        }
        if ((seen & 4) == 0) {
            this.payMethod = CardType.CreditCard;
        } else {
            this.payMethod = payMethod;
        }
        if ((seen & 8) == 0) {
            this.payType = NetworkPayType.Eximbay;
        } else {
            this.payType = payType;
        }
    }

    /**
     * These defaults match the ones the masked constructor picks when seen is 0.
     */
    public NetworkBillingInfo() {
        this.installment = "";
        this.cardNumber = "";
        this.payMethod = CardType.CreditCard;
        this.payType = NetworkPayType.Eximbay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkBillingInfo)) {
            return false;
        }
        NetworkBillingInfo that = (NetworkBillingInfo) other;
        if (!Objects.equals(this.installment, that.installment)) {
            return false;
        }
        if (!Objects.equals(cardNumber, that.cardNumber)) {
            return false;
        }
        // payMethod and payType are enum constants, so an identity comparison is enough.
        if (payMethod != that.payMethod) {
            return false;
        }
        return payType == that.payType;
    }

    @Override
    public final int hashCode() {
        // This folds the fields with multiplier 31 in the same order equals compares them, so
        // equal objects get equal hashes. It calls hashCode on each field directly, so a null
        // field makes it throw, while equals accepts nulls through Objects.equals.
        int result = this.installment.hashCode();
        result = result * 31 + this.cardNumber.hashCode();
        result = result * 31 + this.payMethod.hashCode();
        return result * 31 + this.payType.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkBillingInfo(installment=" + this.installment + ", cardNumber=" + cardNumber + ", payMethod=" + payMethod + ", payType=" + payType + ")";
    }

}
