/*
 * Holds an immutable payment record with eight fields. It is built either by the no-arg
 * constructor with all defaults or by the serialization constructor, where each set bit of seen0
 * picks the given argument over the default. Both constructors use the same defaults, including an
 * expireTime read from the system clock at construction. equals, hashCode and toString walk the
 * fields in declaration order, so a new field must be added to all three together.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import app.network.model.CardType;
import app.network.model.NetworkPayType;

@kotlinx.serialization.Serializable()
public final class BillingInfo {
    /**
     * Mask bits follow field order, from 1 for accountName up to 128 for payType; for example,
     * seen0 = 144 (128 + 16) keeps the given expireTime and payType and gives the other six their
     * defaults.
     */
    public BillingInfo(int seen0, String accountName, String accountNumber, String bankName, String cardNumber, Instant expireTime, String inst, CardType payMethod, NetworkPayType payType) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkBillingInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.accountName = "";
        } else {
            this.accountName = accountName;
        }
        if ((seen0 & 2) == 0) {
            this.accountNumber = "";
        } else {
            this.accountNumber = accountNumber;
        }
        if ((seen0 & 4) == 0) {
            this.bankName = "";
        } else {
            this.bankName = bankName;
        }
        if ((seen0 & 8) == 0) {
            this.cardNumber = "";
        } else {
            this.cardNumber = cardNumber;
        }
        if ((seen0 & 16) == 0) {
            // The default is the moment of construction, so two payloads that both lack expireTime
            // decode to different instants, and the resulting objects compare unequal.
            this.expireTime = kotlinx.datetime.Clock.System.INSTANCE.now();
        } else {
            this.expireTime = expireTime;
        }
        if ((seen0 & 32) == 0) {
            this.inst = "";
        } else {
            this.inst = inst;
        }
        if ((seen0 & 64) == 0) {
            this.payMethod = CardType.CreditCard;
        } else {
            this.payMethod = payMethod;
        }
        if ((seen0 & 128) == 0) {
            this.payType = NetworkPayType.Eximbay;
        } else {
            this.payType = payType;
        }
    }

    /**
     * 예금주
     */
    public final java.lang.String accountName;

    /**
     * 계좌번호
     */
    public final java.lang.String accountNumber;

    /**
     * 은행명
     */
    public final java.lang.String bankName;

    /**
     * 카드번호
     */
    public final java.lang.String cardNumber;

    /**
     * 만료시간
     */
    public final Instant expireTime;

    /**
     * 할부
     */
    public final java.lang.String inst;

    /**
     * 결제수단
     */
    public final CardType payMethod;

    /**
     * 결제구분
     */
    public final NetworkPayType payType;

    public static final BillingInfoCompanion Companion = new BillingInfoCompanion();

    /**
     * Each call reads the clock for expireTime, so two default instances made at different moments
     * are not equal even though every other field matches.
     */
    public BillingInfo() {
        this.accountName = "";
        this.accountNumber = "";
        this.bankName = "";
        this.cardNumber = "";
        this.expireTime = kotlinx.datetime.Clock.System.INSTANCE.now();
        this.inst = "";
        this.payMethod = CardType.CreditCard;
        this.payType = NetworkPayType.Eximbay;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingInfo)) {
            return false;
        }
        BillingInfo info = (BillingInfo) other;
        if (!Intrinsics.areEqual(accountName, info.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountNumber, info.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankName, info.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardNumber, info.cardNumber)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field on either side is compared without throwing.
        if (!Intrinsics.areEqual(expireTime, info.expireTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(inst, info.inst)) {
            return false;
        }
        // Enum fields are compared by reference, which is exact because each constant is a single
        // instance.
        if (payMethod != info.payMethod) {
            return false;
        }
        return payType == info.payType;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Uses the standard 31-multiplier chain in field order: each step adds the next field's
        // hash to the running result and multiplies by 31, and payType is added last without a
        // multiply.
        int result = accountName.hashCode() * 31;
        result = ((accountNumber).hashCode() + result) * 31;
        result = ((bankName).hashCode() + result) * 31;
        result = ((cardNumber).hashCode() + result) * 31;
        // Objects.hashCode gives 0 for a null expireTime instead of throwing.
        result = (java.util.Objects.hashCode(expireTime) + result) * 31;
        result = ((inst).hashCode() + result) * 31;
        result = (payMethod.hashCode() + result) * 31;
        return payType.hashCode() + result;
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "NetworkBillingInfo(accountName=" + accountName + ", accountNumber=" + accountNumber + ", bankName="
                + bankName + ", cardNumber=" + cardNumber + ", expireTime=" + expireTime + ", inst=" + inst
                + ", payMethod=" + payMethod + ", payType=" + payType + ")";
    }
}
