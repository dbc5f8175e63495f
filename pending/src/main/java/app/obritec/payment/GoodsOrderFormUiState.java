/*
 * Holds an immutable snapshot of a goods order form: the goods and chosen options, recipient and
 * address fields, contact and email, delivery request, payment option, five money amounts, a
 * pending event and a network error state. The constructor checks the reference arguments and
 * stores every value unchanged. No amount is derived from another. Edits are made through
 * copy$default, whose bit mask picks which fields keep the current value and which take a new
 * argument. equals and hashCode cover the same 24 fields, so two states built from equal inputs
 * compare equal and hash alike.
 */
package app.obritec.payment;

import app.actions.DeliveryRequestItem;

import app.model.PaymentOption;

import app.goods.GoodsInfo;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.AddressFormKt;

import app.ui.compose6.HashCodes;

import app.compat.internal.ComposeUtils;

import app.util.ErrorRaiser;

import java.util.List;

public final class GoodsOrderFormUiState {
    public final String address1;
    public final String address2;
    public final String addressSearchWebUrl;
    public final String contact;
    /**
     * The only reference field the constructor does not pass to checkParameterNotNull; hashCode
     * counts it as 0 when it is null.
     */
    public final DeliveryRequestItem selectedDeliveryRequestItem;
    /**
     * The five amounts are stored exactly as passed; nothing here computes totalPrice from
     * totalOriginPrice, totalDiscountAmount or the fees, so a copy that changes one amount must
     * also supply a matching totalPrice.
     */
    public final long totalPrice;
    public final long totalOriginPrice;
    public final long regionDeliveryFee;
    public final GoodsInfo goodsInfo;
    public final String email;
    public final boolean saveDeliveryInfo;
    public final String jibunAddress;
    public final String postalCode;
    public final PaymentState event;
    /**
     * Raw List kept by reference as passed, so changing that list after construction also changes
     * what equals, hashCode and toString see for this state.
     */
    public final List goodsOrderOptions;
    public final long totalOrderCount;
    public final boolean isValidPhoneNumber;
    public final String deliveryRequestText;
    public final boolean isEditableDeliveryRequest;
    public final UiComposablesKt networkErrorState;
    public final PaymentOption selectedPaymentOption;
    public final String recipientName;
    public final long totalDeliveryFee;
    public final long totalDiscountAmount;

    /**
     * Fourteen of the fifteen reference arguments go through checkParameterNotNull before any
     * field is assigned; selectedDeliveryRequestItem is left unchecked, and primitive arguments
     * need no check.
     */
    public GoodsOrderFormUiState(GoodsInfo goodsInfo, long totalOrderCount, List goodsOrderOptions, String recipientName, String addressSearchWebUrl, String postalCode, String address1, String jibunAddress, String address2, String contact, boolean isValidPhoneNumber, DeliveryRequestItem selectedDeliveryRequestItem, boolean isEditableDeliveryRequest, String deliveryRequestText, boolean saveDeliveryInfo, PaymentOption selectedPaymentOption, String email, long totalOriginPrice, long totalDiscountAmount, long totalDeliveryFee, long regionDeliveryFee, long totalPrice, PaymentState event, UiComposablesKt networkErrorState) {
        AddressFormKt.checkParameterNotNull(goodsInfo, "goodsInfo");
        AddressFormKt.checkParameterNotNull(goodsOrderOptions, "goodsOrderOptions");
        AddressFormKt.checkParameterNotNull(recipientName, "recipientName");
        AddressFormKt.checkParameterNotNull(addressSearchWebUrl, "addressSearchWebUrl");
        AddressFormKt.checkParameterNotNull(postalCode, "postalCode");
        AddressFormKt.checkParameterNotNull(address1, "address1");
        AddressFormKt.checkParameterNotNull(jibunAddress, "jibunAddress");
        AddressFormKt.checkParameterNotNull(address2, "address2");
        AddressFormKt.checkParameterNotNull(contact, "contact");
        AddressFormKt.checkParameterNotNull(deliveryRequestText, "deliveryRequestText");
        AddressFormKt.checkParameterNotNull(selectedPaymentOption, "selectedPaymentOption");
        AddressFormKt.checkParameterNotNull(email, "email");
        AddressFormKt.checkParameterNotNull(event, "event");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        // Assignments follow parameter order rather than field declaration order; the field order
        // above has no effect on behaviour.
        this.goodsInfo = goodsInfo;
        this.totalOrderCount = totalOrderCount;
        this.goodsOrderOptions = goodsOrderOptions;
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
        this.totalOriginPrice = totalOriginPrice;
        this.totalDiscountAmount = totalDiscountAmount;
        this.totalDeliveryFee = totalDeliveryFee;
        this.regionDeliveryFee = regionDeliveryFee;
        this.totalPrice = totalPrice;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    // Each set bit in mask keeps the current state's value instead of the given one.
    public static GoodsOrderFormUiState copy$default(GoodsOrderFormUiState goodsOrderFormUiState, GoodsInfo goodsInfo, long totalOrderCount, List goodsOrderOptions, String recipientName, String addressSearchWebUrl, String postalCode, String address1, String jibunAddress, String address2, String contact, boolean isValidPhoneNumber, DeliveryRequestItem selectedDeliveryRequestItem, boolean isEditableDeliveryRequest, String deliveryRequestText, boolean saveDeliveryInfo, PaymentOption selectedPaymentOption, String email, long totalOriginPrice, long totalDiscountAmount, long totalDeliveryFee, long regionDeliveryFee, long totalPrice, PaymentState event, UiComposablesKt networkErrorState, int mask) {
        if ((mask & 1) != 0) {
            goodsInfo = goodsOrderFormUiState.goodsInfo;
        }
        if ((mask & 2) != 0) {
            totalOrderCount = goodsOrderFormUiState.totalOrderCount;
        }
        if ((mask & 4) != 0) {
            goodsOrderOptions = goodsOrderFormUiState.goodsOrderOptions;
        }
        if ((mask & 8) != 0) {
            recipientName = goodsOrderFormUiState.recipientName;
        }
        if ((mask & 16) != 0) {
            addressSearchWebUrl = goodsOrderFormUiState.addressSearchWebUrl;
        }
        if ((mask & 32) != 0) {
            postalCode = goodsOrderFormUiState.postalCode;
        }
        if ((mask & 64) != 0) {
            address1 = goodsOrderFormUiState.address1;
        }
        if ((mask & 128) != 0) {
            jibunAddress = goodsOrderFormUiState.jibunAddress;
        }
        if ((mask & 256) != 0) {
            address2 = goodsOrderFormUiState.address2;
        }
        if ((mask & 512) != 0) {
            contact = goodsOrderFormUiState.contact;
        }
        if ((mask & 1024) != 0) {
            isValidPhoneNumber = goodsOrderFormUiState.isValidPhoneNumber;
        }
        if ((mask & 2048) != 0) {
            selectedDeliveryRequestItem = goodsOrderFormUiState.selectedDeliveryRequestItem;
        }
        if ((mask & 4096) != 0) {
            isEditableDeliveryRequest = goodsOrderFormUiState.isEditableDeliveryRequest;
        }
        if ((mask & 8192) != 0) {
            deliveryRequestText = goodsOrderFormUiState.deliveryRequestText;
        }
        if ((mask & 16384) != 0) {
            saveDeliveryInfo = goodsOrderFormUiState.saveDeliveryInfo;
        }
        if ((mask & 32768) != 0) {
            selectedPaymentOption = goodsOrderFormUiState.selectedPaymentOption;
        }
        if ((mask & 65536) != 0) {
            email = goodsOrderFormUiState.email;
        }
        if ((mask & 131072) != 0) {
            totalOriginPrice = goodsOrderFormUiState.totalOriginPrice;
        }
        if ((mask & 262144) != 0) {
            totalDiscountAmount = goodsOrderFormUiState.totalDiscountAmount;
        }
        if ((mask & 524288) != 0) {
            totalDeliveryFee = goodsOrderFormUiState.totalDeliveryFee;
        }
        if ((mask & 1048576) != 0) {
            regionDeliveryFee = goodsOrderFormUiState.regionDeliveryFee;
        }
        if ((mask & 2097152) != 0) {
            totalPrice = goodsOrderFormUiState.totalPrice;
        }
        if ((mask & 4194304) != 0) {
            event = goodsOrderFormUiState.event;
        }
        if ((mask & 8388608) != 0) {
            networkErrorState = goodsOrderFormUiState.networkErrorState;
        }
        // Fields whose bit was clear come straight from the caller, so the non-null checks run
        // again on the merged values before the new instance is built.
        AddressFormKt.checkParameterNotNull(goodsInfo, "goodsInfo");
        AddressFormKt.checkParameterNotNull(goodsOrderOptions, "goodsOrderOptions");
        AddressFormKt.checkParameterNotNull(recipientName, "recipientName");
        AddressFormKt.checkParameterNotNull(addressSearchWebUrl, "addressSearchWebUrl");
        AddressFormKt.checkParameterNotNull(postalCode, "postalCode");
        AddressFormKt.checkParameterNotNull(address1, "address1");
        AddressFormKt.checkParameterNotNull(jibunAddress, "jibunAddress");
        AddressFormKt.checkParameterNotNull(address2, "address2");
        AddressFormKt.checkParameterNotNull(contact, "contact");
        AddressFormKt.checkParameterNotNull(deliveryRequestText, "deliveryRequestText");
        AddressFormKt.checkParameterNotNull(selectedPaymentOption, "selectedPaymentOption");
        AddressFormKt.checkParameterNotNull(email, "email");
        AddressFormKt.checkParameterNotNull(event, "event");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        // Returns a new instance; the state passed in is not modified.
        return new GoodsOrderFormUiState(goodsInfo, totalOrderCount, goodsOrderOptions, recipientName, addressSearchWebUrl, postalCode, address1, jibunAddress, address2, contact, isValidPhoneNumber, selectedDeliveryRequestItem, isEditableDeliveryRequest, deliveryRequestText, saveDeliveryInfo, selectedPaymentOption, email, totalOriginPrice, totalDiscountAmount, totalDeliveryFee, regionDeliveryFee, totalPrice, event, networkErrorState);
    }

    /**
     * Checks the fields one by one in constructor order and returns false at the first difference,
     * after the identity and type checks.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsOrderFormUiState)) {
            return false;
        }
        GoodsOrderFormUiState goodsOrderFormUiState = (GoodsOrderFormUiState)obj;
        // Reference fields go through AddressFormKt.safeEquals; primitives use plain !=
        // comparisons.
        if (!AddressFormKt.safeEquals(this.goodsInfo, goodsOrderFormUiState.goodsInfo)) {
            return false;
        }
        if (this.totalOrderCount != goodsOrderFormUiState.totalOrderCount) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.goodsOrderOptions, goodsOrderFormUiState.goodsOrderOptions)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.recipientName, goodsOrderFormUiState.recipientName)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.addressSearchWebUrl, goodsOrderFormUiState.addressSearchWebUrl)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.postalCode, goodsOrderFormUiState.postalCode)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.address1, goodsOrderFormUiState.address1)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.jibunAddress, goodsOrderFormUiState.jibunAddress)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.address2, goodsOrderFormUiState.address2)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.contact, goodsOrderFormUiState.contact)) {
            return false;
        }
        if (this.isValidPhoneNumber != goodsOrderFormUiState.isValidPhoneNumber) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.selectedDeliveryRequestItem, goodsOrderFormUiState.selectedDeliveryRequestItem)) {
            return false;
        }
        if (this.isEditableDeliveryRequest != goodsOrderFormUiState.isEditableDeliveryRequest) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.deliveryRequestText, goodsOrderFormUiState.deliveryRequestText)) {
            return false;
        }
        if (this.saveDeliveryInfo != goodsOrderFormUiState.saveDeliveryInfo) {
            return false;
        }
        // Compared with !=, that is by reference identity, unlike the other reference fields,
        // which use safeEquals.
        if (this.selectedPaymentOption != goodsOrderFormUiState.selectedPaymentOption) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.email, goodsOrderFormUiState.email)) {
            return false;
        }
        if (this.totalOriginPrice != goodsOrderFormUiState.totalOriginPrice) {
            return false;
        }
        if (this.totalDiscountAmount != goodsOrderFormUiState.totalDiscountAmount) {
            return false;
        }
        if (this.totalDeliveryFee != goodsOrderFormUiState.totalDeliveryFee) {
            return false;
        }
        if (this.regionDeliveryFee != goodsOrderFormUiState.regionDeliveryFee) {
            return false;
        }
        if (this.totalPrice != goodsOrderFormUiState.totalPrice) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.event, goodsOrderFormUiState.event)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.networkErrorState, goodsOrderFormUiState.networkErrorState)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all 24 fields in constructor order with multiplier 31; int overflow simply wraps.
     * Fields that the constructor checked for null are dereferenced directly.
     */
    @Override
    public final int hashCode() {
        // Seeds the accumulator with goodsInfo; the product is not reduced, so large hashes wrap
        // around.
        int hashcode = this.goodsInfo.hashCode() * 31;
        // totalOrderCount is added as Long.hashCode, which for a small count such as 3 is just 3,
        // then multiplied by 31 before goodsOrderOptions is folded in.
        hashcode = ErrorRaiser.addHash(this.goodsOrderOptions, (hashcode + Long.hashCode(this.totalOrderCount)) * 31, 31);
        hashcode = HashCodes.addHash(this.recipientName, hashcode, 31);
        hashcode = HashCodes.addHash(this.addressSearchWebUrl, hashcode, 31);
        hashcode = HashCodes.addHash(this.postalCode, hashcode, 31);
        hashcode = HashCodes.addHash(this.address1, hashcode, 31);
        hashcode = HashCodes.addHash(this.jibunAddress, hashcode, 31);
        hashcode = HashCodes.addHash(this.address2, hashcode, 31);
        hashcode = HashCodes.addHash(this.contact, hashcode, 31);
        // Booleans contribute 1 or 0
        hashcode = (hashcode + (this.isValidPhoneNumber ? 1 : 0)) * 31;
        DeliveryRequestItem deliveryRequestItem = this.selectedDeliveryRequestItem;
        // A null delivery request item adds 0, so null and an item whose hashCode is 0 land on the
        // same value at this step.
        hashcode = (hashcode + (deliveryRequestItem == null ? 0 : deliveryRequestItem.hashCode())) * 31;
        hashcode = (hashcode + (this.isEditableDeliveryRequest ? 1 : 0)) * 31;
        hashcode = HashCodes.addHash(this.deliveryRequestText, hashcode, 31);
        hashcode = (hashcode + (this.saveDeliveryInfo ? 1 : 0)) * 31;
        hashcode = (this.selectedPaymentOption.hashCode() + hashcode) * 31;
        hashcode = HashCodes.addHash(this.email, hashcode, 31);
        // Each amount goes in as Long.hashCode, the high and low 32 bits XORed together; for
        // example totalPrice 15000 adds 15000. The event hash is added after all five amounts, and
        // the whole sum is then multiplied by 31 once more.
        hashcode = (this.event.hashCode() + (((((hashcode
                + Long.hashCode(this.totalOriginPrice)) * 31
                + Long.hashCode(this.totalDiscountAmount)) * 31
                + Long.hashCode(this.totalDeliveryFee)) * 31
                + Long.hashCode(this.regionDeliveryFee)) * 31
                + Long.hashCode(this.totalPrice)) * 31) * 31;
        // networkErrorState is the last term and is added without a further multiply.
        return this.networkErrorState.hashCode() + hashcode;
    }

    /**
     * Lists every field by name in constructor order; the last field and the closing parenthesis
     * are handed to ComposeUtils.appendAndBuild.
     */
    @Override
    public final String toString() {
        return ComposeUtils.appendAndBuild(new StringBuilder("GoodsOrderFormUiState(goodsInfo=").append(this.goodsInfo).append(", totalOrderCount=")
                .append(this.totalOrderCount).append(", goodsOrderOptions=").append(this.goodsOrderOptions).append(", recipientName=").append(this.recipientName)
                .append(", addressSearchWebUrl=").append(this.addressSearchWebUrl).append(", postalCode=").append(this.postalCode).append(", address1=")
                .append(this.address1).append(", jibunAddress=").append(this.jibunAddress).append(", address2=").append(this.address2).append(", contact=")
                .append(this.contact).append(", isValidPhoneNumber=").append(this.isValidPhoneNumber).append(", selectedDeliveryRequestItem=").append(this.selectedDeliveryRequestItem)
                .append(", isEditableDeliveryRequest=").append(this.isEditableDeliveryRequest).append(", deliveryRequestText=").append(this.deliveryRequestText)
                .append(", saveDeliveryInfo=").append(this.saveDeliveryInfo).append(", selectedPaymentOption=").append(this.selectedPaymentOption).append(", email=")
                .append(this.email).append(", totalOriginPrice=").append(this.totalOriginPrice).append(", totalDiscountAmount=").append(this.totalDiscountAmount)
                .append(", totalDeliveryFee=").append(this.totalDeliveryFee).append(", regionDeliveryFee=").append(this.regionDeliveryFee)
                .append(", totalPrice=").append(this.totalPrice).append(", event=").append(this.event).append(", networkErrorState="), this.networkErrorState,
                ")");
    }
}
