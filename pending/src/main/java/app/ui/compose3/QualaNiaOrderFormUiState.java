/*
 * Immutable snapshot of the funding order form: reward orders, delivery address and contact,
 * delivery request, payment option, e-mail, totals, consent flags and a network error state. All
 * fields are final, so a change means a new instance, which copy$default builds by taking, field
 * by field, either the given state's value or the new argument according to a bit mask.
 * SubmitOrderFormSuspend reads isRewardOrdersUpdated from the view model's current instance to
 * decide whether to start an update. equals, hashCode and toString each take in all 21 fields.
 */
package app.ui.compose3;

import app.actions.DeliveryRequestItem;
import app.error.ErrorMessageProvider;
import app.model.PaymentOption;

import java.util.ArrayList;
import java.util.List;

import app.payment.ui.e0_2;

import app.obritec.ui2.j0_2;

/**
 * 펀딩 주문
 */
public final class QualaNiaOrderFormUiState {

    /**
     * Raw, untyped list stored by reference as passed. hashCode calls its hashCode directly, so it
     * must not be null, and the no-arg constructor fills it with jg.t_2.c.
     */
    public final List rewardOrders;

    /**
     * While true, SubmitOrderFormSuspend does not pass a new UpdateRewardOrdersSuspend to c1_2.J;
     * it starts false, and since the field is final only a new instance can change it.
     */
    public final boolean isRewardOrdersUpdated;

    /**
     * recipientName through contact are plain strings that the no-arg constructor sets to empty
     * strings rather than null; equals compares them only after every primitive field, and
     * hashCode feeds each one to e.t_2.k with the running result and 31.
     */
    public final String recipientName;

    public final String addressSearchWebUrl;

    public final String postalCode;

    public final String address1;

    public final String jibunAddress;

    public final String address2;

    public final String contact;

    /**
     * Stored as given; this class never derives it from contact.
     */
    public final boolean isValidPhoneNumber;

    /**
     * The only reference field whose no-arg default is null; hashCode maps null to 0 instead of
     * dereferencing it.
     */
    public final DeliveryRequestItem selectedDeliveryRequestItem;
    public final boolean isEditableDeliveryRequest;
    public final String deliveryRequestText;
    public final boolean saveDeliveryInfo;

    /**
     * Defaults to PaymentOption.CreditCard. equals compares it with ==, so two states match on it
     * only when they hold the same instance, and hashCode dereferences it, so it must not be null.
     */
    public final PaymentOption selectedPaymentOption;

    public final String email;

    /**
     * Declared among the fields here but last in the constructor, so its copy$default bit is
     * 0x100000, the highest. The no-arg constructor passes ErrorMessageProvider.NONE, and hashCode
     * dereferences it in its final step, so it must not be null.
     */
    public final e0_2 networkErrorState;

    /**
     * Both totals are longs that default to 0; this class stores no sum of the two.
     */
    public final long totalRewardAmount;
    public final long totalDeliveryFee;

    /**
     * 이용약관 동의
     */
    public final boolean isConfirmedTermsOfUse;

    /**
     * 개인정보 동의
     */
    public final boolean isConfirmedTermsOfPrivacy;

    /**
     * Assigns every argument as given, with no checks or copies. Its parameter order, which
     * differs from the field order for networkErrorState, is the order copy$default's mask bits
     * follow, from 0x1 for rewardOrders up to 0x100000.
     */
    public QualaNiaOrderFormUiState(List rewardOrders,
            boolean isRewardOrdersUpdated, String recipientName,
            String addressSearchWebUrl, String postalCode,
            String address1, String jibunAddress,
            String address2, String contact, boolean isValidPhoneNumber,
            DeliveryRequestItem selectedDeliveryRequestItem,
            boolean isEditableDeliveryRequest, String deliveryRequestText,
            boolean saveDeliveryInfo, PaymentOption selectedPaymentOption,
            String email, long totalRewardAmount, long totalDeliveryFee,
            boolean isConfirmedTermsOfUse, boolean isConfirmedTermsOfPrivacy,
            e0_2 networkErrorState) {
        this.rewardOrders = rewardOrders;
        this.isRewardOrdersUpdated = isRewardOrdersUpdated;
        this.recipientName = recipientName;
        this.addressSearchWebUrl = addressSearchWebUrl;
        this.postalCode = postalCode;
        this.address1 = address1;
        this.jibunAddress = jibunAddress;
        this.address2 = address2;
        this.contact = contact;
        this.isValidPhoneNumber = isValidPhoneNumber;
        this.selectedDeliveryRequestItem = selectedDeliveryRequestItem;
        this.isEditableDeliveryRequest = isEditableDeliveryRequest;
        this.deliveryRequestText = deliveryRequestText;
        this.saveDeliveryInfo = saveDeliveryInfo;
        this.selectedPaymentOption = selectedPaymentOption;
        this.email = email;
        this.totalRewardAmount = totalRewardAmount;
        this.totalDeliveryFee = totalDeliveryFee;
        this.isConfirmedTermsOfUse = isConfirmedTermsOfUse;
        this.isConfirmedTermsOfPrivacy = isConfirmedTermsOfPrivacy;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Copies the state; each set bit of mask keeps the matching value of the given state.
     */
    public static QualaNiaOrderFormUiState copy$default(QualaNiaOrderFormUiState state,
            ArrayList rewardOrders, boolean isRewardOrdersUpdated, String recipientName,
            String addressSearchWebUrl, String postalCode,
            String address1, String jibunAddress,
            String address2, String contact, boolean isValidPhoneNumber,
            DeliveryRequestItem selectedDeliveryRequestItem,
            boolean isEditableDeliveryRequest, String deliveryRequestText,
            boolean saveDeliveryInfo, PaymentOption selectedPaymentOption,
            String email, long totalRewardAmount, long totalDeliveryFee,
            boolean isConfirmedTermsOfUse, boolean isConfirmedTermsOfPrivacy,
            e0_2 networkErrorState, int mask) {
        // A separate local is needed because the rewardOrders parameter is an ArrayList while the
        // state's field is a List; every other parameter is overwritten in place.
        List orders;
        // Example: mask 0x5 (0x1 | 0x4) keeps the state's rewardOrders and recipientName and takes
        // every other field from the arguments, while mask 0x1FFFFF, all 21 bits set, returns a
        // field-for-field copy of the state and ignores every argument.
        if ((mask & 0x1) != 0) {
            orders = state.rewardOrders;
        } else {
            orders = rewardOrders;
        }
        if ((mask & 0x2) != 0) {
            isRewardOrdersUpdated = state.isRewardOrdersUpdated;
        }
        if ((mask & 0x4) != 0) {
            recipientName = state.recipientName;
        }
        if ((mask & 0x8) != 0) {
            addressSearchWebUrl = state.addressSearchWebUrl;
        }
        if ((mask & 0x10) != 0) {
            postalCode = state.postalCode;
        }
        if ((mask & 0x20) != 0) {
            address1 = state.address1;
        }
        if ((mask & 0x40) != 0) {
            jibunAddress = state.jibunAddress;
        }
        if ((mask & 0x80) != 0) {
            address2 = state.address2;
        }
        if ((mask & 0x100) != 0) {
            contact = state.contact;
        }
        if ((mask & 0x200) != 0) {
            isValidPhoneNumber = state.isValidPhoneNumber;
        }
        if ((mask & 0x400) != 0) {
            selectedDeliveryRequestItem = state.selectedDeliveryRequestItem;
        }
        if ((mask & 0x800) != 0) {
            isEditableDeliveryRequest = state.isEditableDeliveryRequest;
        }
        if ((mask & 0x1000) != 0) {
            deliveryRequestText = state.deliveryRequestText;
        }
        if ((mask & 0x2000) != 0) {
            saveDeliveryInfo = state.saveDeliveryInfo;
        }
        if ((mask & 0x4000) != 0) {
            selectedPaymentOption = state.selectedPaymentOption;
        }
        if ((mask & 0x8000) != 0) {
            email = state.email;
        }
        if ((mask & 0x10000) != 0) {
            totalRewardAmount = state.totalRewardAmount;
        }
        if ((mask & 0x20000) != 0) {
            totalDeliveryFee = state.totalDeliveryFee;
        }
        if ((mask & 0x40000) != 0) {
            isConfirmedTermsOfUse = state.isConfirmedTermsOfUse;
        }
        if ((mask & 0x80000) != 0) {
            isConfirmedTermsOfPrivacy = state.isConfirmedTermsOfPrivacy;
        }
        if ((mask & 0x100000) != 0) {
            networkErrorState = state.networkErrorState;
        }

        // A new instance is returned even when the mask keeps every field; the given state itself
        // is never modified.
        return new QualaNiaOrderFormUiState(orders, isRewardOrdersUpdated, recipientName, addressSearchWebUrl,
                postalCode, address1, jibunAddress, address2, contact, isValidPhoneNumber, selectedDeliveryRequestItem,
                isEditableDeliveryRequest, deliveryRequestText, saveDeliveryInfo, selectedPaymentOption, email,
                totalRewardAmount, totalDeliveryFee, isConfirmedTermsOfUse, isConfirmedTermsOfPrivacy, networkErrorState);
    }

    @Override
    public String toString() {
        // Prints all 21 fields in constructor order, including recipient name, addresses, contact
        // and e-mail as plain text, so logging a state writes them out.
        return new StringBuilder().append("QualaNiaOrderFormUiState(rewardOrders=").append(this.rewardOrders).append(", isRewardOrdersUpdated=").append(this.isRewardOrdersUpdated).append(", recipientName=").append(this.recipientName).append(", addressSearchWebUrl=").append(this.addressSearchWebUrl).append(", postalCode=").append(this.postalCode).append(", address1=").append(this.address1).append(", jibunAddress=").append(this.jibunAddress).append(", address2=").append(this.address2).append(", contact=").append(this.contact).append(", isValidPhoneNumber=").append(this.isValidPhoneNumber).append(", selectedDeliveryRequestItem=").append(this.selectedDeliveryRequestItem).append(", isEditableDeliveryRequest=").append(this.isEditableDeliveryRequest).append(", deliveryRequestText=").append(this.deliveryRequestText).append(", saveDeliveryInfo=").append(this.saveDeliveryInfo).append(", selectedPaymentOption=").append(this.selectedPaymentOption).append(", email=").append(this.email).append(", totalRewardAmount=").append(this.totalRewardAmount).append(", totalDeliveryFee=").append(this.totalDeliveryFee).append(", isConfirmedTermsOfUse=").append(this.isConfirmedTermsOfUse).append(", isConfirmedTermsOfPrivacy=").append(this.isConfirmedTermsOfPrivacy).append(", networkErrorState=").append(this.networkErrorState).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Each step adds a field's contribution to the running value and multiplies by 31,
        // starting from rewardOrders; a boolean adds 1 for true and 0 for false.
        int result = this.rewardOrders.hashCode() * 31;
        result = (result
                + (this.isRewardOrdersUpdated ? 1 : 0)) * 31;
        result = e.t_2.k(this.recipientName, result, 31);
        result = e.t_2.k(this.addressSearchWebUrl, result, 31);
        result = e.t_2.k(this.postalCode, result, 31);
        result = e.t_2.k(this.address1, result, 31);
        result = e.t_2.k(this.jibunAddress, result, 31);
        result = e.t_2.k(this.address2, result, 31);
        result = e.t_2.k(this.contact, result, 31);
        result = (result
                + (this.isValidPhoneNumber ? 1 : 0)) * 31;
        result = (result
                + ((this.selectedDeliveryRequestItem != null) ?
                this.selectedDeliveryRequestItem.hashCode() : 0)) * 31;
        result = (result
                + (this.isEditableDeliveryRequest ? 1 : 0)) * 31;
        result = e.t_2.k(this.deliveryRequestText, result, 31);
        result = (result
                + (this.saveDeliveryInfo ? 1 : 0)) * 31;
        result = (this.selectedPaymentOption.hashCode()
                + result) * 31;
        result = e.t_2.k(this.email, result, 31);
        // A long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode does;
        // for example 4294967297 (2^32 + 1) has high and low halves both 1 and folds to 0.
        result = (result
                + ((int) (this.totalRewardAmount ^ (this.totalRewardAmount >>> 32)))) * 31;
        result = (result
                + ((int) (this.totalDeliveryFee ^ (this.totalDeliveryFee >>> 32)))) * 31;
        result = (result
                + (this.isConfirmedTermsOfUse ? 1 : 0)) * 31;
        result = (result
                + (this.isConfirmedTermsOfPrivacy ? 1 : 0)) * 31;
        // The last field is added without a further multiply by 31, so the result is the chain so
        // far plus networkErrorState's hash.
        return this.networkErrorState.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        // Primitive fields and the payment option are compared with == before any reference field
        // goes to j0_2.H, so the && chain stops at the first differing flag or amount before
        // touching strings or the list.
        return this == other
                || (other instanceof QualaNiaOrderFormUiState
                    && this.isRewardOrdersUpdated == ((QualaNiaOrderFormUiState) other).isRewardOrdersUpdated
                    && this.isValidPhoneNumber == ((QualaNiaOrderFormUiState) other).isValidPhoneNumber
                    && this.isEditableDeliveryRequest == ((QualaNiaOrderFormUiState) other).isEditableDeliveryRequest
                    && this.saveDeliveryInfo == ((QualaNiaOrderFormUiState) other).saveDeliveryInfo
                    && this.selectedPaymentOption == ((QualaNiaOrderFormUiState) other).selectedPaymentOption
                    && this.totalRewardAmount == ((QualaNiaOrderFormUiState) other).totalRewardAmount
                    && this.totalDeliveryFee == ((QualaNiaOrderFormUiState) other).totalDeliveryFee
                    && this.isConfirmedTermsOfUse == ((QualaNiaOrderFormUiState) other).isConfirmedTermsOfUse
                    && this.isConfirmedTermsOfPrivacy == ((QualaNiaOrderFormUiState) other).isConfirmedTermsOfPrivacy
                    && j0_2.H(this.networkErrorState, ((QualaNiaOrderFormUiState) other).networkErrorState)
                    && j0_2.H(this.rewardOrders, ((QualaNiaOrderFormUiState) other).rewardOrders)
                    && j0_2.H(this.recipientName, ((QualaNiaOrderFormUiState) other).recipientName)
                    && j0_2.H(this.addressSearchWebUrl, ((QualaNiaOrderFormUiState) other).addressSearchWebUrl)
                    && j0_2.H(this.postalCode, ((QualaNiaOrderFormUiState) other).postalCode)
                    && j0_2.H(this.address1, ((QualaNiaOrderFormUiState) other).address1)
                    && j0_2.H(this.jibunAddress, ((QualaNiaOrderFormUiState) other).jibunAddress)
                    && j0_2.H(this.address2, ((QualaNiaOrderFormUiState) other).address2)
                    && j0_2.H(this.contact, ((QualaNiaOrderFormUiState) other).contact)
                    && j0_2.H(this.selectedDeliveryRequestItem, ((QualaNiaOrderFormUiState) other).selectedDeliveryRequestItem)
                    && j0_2.H(this.deliveryRequestText, ((QualaNiaOrderFormUiState) other).deliveryRequestText)
                    && j0_2.H(this.email, ((QualaNiaOrderFormUiState) other).email));
    }

    /**
     * Empty form: empty strings, false flags, zero totals, CreditCard, ErrorMessageProvider.NONE
     * and a null delivery request item. isRewardOrdersUpdated starts false, so
     * SubmitOrderFormSuspend run against this default passes the update on.
     */
    public QualaNiaOrderFormUiState() {
        this(jg.t_2.c, false, "", "", "", "", "", "", "", false, null, false, "", false, PaymentOption.CreditCard, "",
                0L, 0L, false, false, ErrorMessageProvider.NONE);
    }
}
