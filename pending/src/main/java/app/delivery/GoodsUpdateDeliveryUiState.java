/*
 * Immutable state for a delivery-info update form: recipient, address parts, contact, the chosen
 * delivery request with its text and editability, a DeliveryEvent and a network error state. New
 * states come from the constructor or from the static copy, which takes a full argument list plus
 * a bitmask choosing which values to carry over from an existing state. equals, hashCode and
 * toString all walk the fields in constructor order, so a new field has to be added to each of
 * them and needs its own bit in copy.
 */
package app.delivery;

import app.actions.DeliveryRequestItem;

import app.compat.internal.ComposeUtils;

import app.obritec.ui2.AddressFormKt;

import app.ui.compose6.HashCodes;

import app.payment.ui.UiComposablesKt;

public final class GoodsUpdateDeliveryUiState {
    public final String address1;
    public final String address2;
    public final String addressSearchWebUrl;
    public final String contact;
    public final String deliveryRequestText;
    public final DeliveryEvent event;
    public final boolean isEditableDeliveryRequest;
    public final boolean isInit;
    public final String jibunAddress;
    public final UiComposablesKt networkErrorState;
    public final String postalCode;
    public final String recipientName;
    /**
     * May be null: this is the only reference field that is not passed to checkParameterNotNull,
     * and hashCode maps null to 0 for it.
     */
    public final DeliveryRequestItem selectedDeliveryRequestItem;

    public GoodsUpdateDeliveryUiState(boolean isInit, String recipientName, String addressSearchWebUrl, String postalCode, String address1, String jibunAddress, String address2, String contact, DeliveryRequestItem selectedDeliveryRequestItem, boolean isEditableDeliveryRequest, String deliveryRequestText, DeliveryEvent event, UiComposablesKt networkErrorState) {
        // Each reference argument except selectedDeliveryRequestItem goes through
        // checkParameterNotNull with its own name, and this happens before any field is assigned.
        AddressFormKt.checkParameterNotNull(recipientName, "recipientName");
        AddressFormKt.checkParameterNotNull(addressSearchWebUrl, "addressSearchWebUrl");
        AddressFormKt.checkParameterNotNull(postalCode, "postalCode");
        AddressFormKt.checkParameterNotNull(address1, "address1");
        AddressFormKt.checkParameterNotNull(jibunAddress, "jibunAddress");
        AddressFormKt.checkParameterNotNull(address2, "address2");
        AddressFormKt.checkParameterNotNull(contact, "contact");
        AddressFormKt.checkParameterNotNull(deliveryRequestText, "deliveryRequestText");
        AddressFormKt.checkParameterNotNull(event, "event");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.isInit = isInit;
        this.recipientName = recipientName;
        this.addressSearchWebUrl = addressSearchWebUrl;
        this.postalCode = postalCode;
        this.address1 = address1;
        this.jibunAddress = jibunAddress;
        this.address2 = address2;
        this.contact = contact;
        this.selectedDeliveryRequestItem = selectedDeliveryRequestItem;
        this.isEditableDeliveryRequest = isEditableDeliveryRequest;
        this.deliveryRequestText = deliveryRequestText;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    // Each set bit of mask keeps the corresponding value of the given state instead of the argument.
    public static GoodsUpdateDeliveryUiState copy(GoodsUpdateDeliveryUiState state, boolean isInit, String recipientName, String addressSearchWebUrl, String postalCode, String address1, String jibunAddress, String address2, String contact, DeliveryRequestItem selectedDeliveryRequestItem, boolean isEditableDeliveryRequest, String deliveryRequestText, DeliveryEvent event, UiComposablesKt networkErrorState, int mask) {
        // Bits follow parameter order: 1 is isInit, 2 is recipientName, and so on up to 4096 for
        // networkErrorState. For example, mask 2049 (1 + 2048) keeps state.isInit and state.event
        // and takes every other value from the arguments, while mask 8191 keeps all thirteen
        // values and yields a state equal to the old one.
        boolean newIsInit = (mask & 1) != 0 ? state.isInit : isInit;
        String newRecipientName = (mask & 2) != 0 ? state.recipientName : recipientName;
        String newAddressSearchWebUrl = (mask & 4) != 0 ? state.addressSearchWebUrl : addressSearchWebUrl;
        String newPostalCode = (mask & 8) != 0 ? state.postalCode : postalCode;
        String newAddress1 = (mask & 16) != 0 ? state.address1 : address1;
        String newJibunAddress = (mask & 32) != 0 ? state.jibunAddress : jibunAddress;
        String newAddress2 = (mask & 64) != 0 ? state.address2 : address2;
        String newContact = (mask & 128) != 0 ? state.contact : contact;
        DeliveryRequestItem newSelectedDeliveryRequestItem = (mask & 256) != 0 ? state.selectedDeliveryRequestItem : selectedDeliveryRequestItem;
        boolean newIsEditableDeliveryRequest = (mask & 512) != 0 ? state.isEditableDeliveryRequest : isEditableDeliveryRequest;
        String newDeliveryRequestText = (mask & 1024) != 0 ? state.deliveryRequestText : deliveryRequestText;
        DeliveryEvent newEvent = (mask & 2048) != 0 ? state.event : event;
        UiComposablesKt newNetworkErrorState = (mask & 4096) != 0 ? state.networkErrorState : networkErrorState;
        // With mask 0 none of the lines above read from state, so this call is what makes a null
        // state fail with a NullPointerException.
        state.getClass();
        // The merged values are checked, not the raw arguments, so a null argument is only checked
        // when its bit is clear.
        AddressFormKt.checkParameterNotNull(newRecipientName, "recipientName");
        AddressFormKt.checkParameterNotNull(newAddressSearchWebUrl, "addressSearchWebUrl");
        AddressFormKt.checkParameterNotNull(newPostalCode, "postalCode");
        AddressFormKt.checkParameterNotNull(newAddress1, "address1");
        AddressFormKt.checkParameterNotNull(newJibunAddress, "jibunAddress");
        AddressFormKt.checkParameterNotNull(newAddress2, "address2");
        AddressFormKt.checkParameterNotNull(newContact, "contact");
        AddressFormKt.checkParameterNotNull(newDeliveryRequestText, "deliveryRequestText");
        AddressFormKt.checkParameterNotNull(newEvent, "event");
        AddressFormKt.checkParameterNotNull(newNetworkErrorState, "networkErrorState");
        return new GoodsUpdateDeliveryUiState(newIsInit, newRecipientName, newAddressSearchWebUrl, newPostalCode, newAddress1, newJibunAddress, newAddress2, newContact, newSelectedDeliveryRequestItem, newIsEditableDeliveryRequest, newDeliveryRequestText, newEvent, newNetworkErrorState);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut first, then a type test; null or any object that is not a
        // GoodsUpdateDeliveryUiState is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsUpdateDeliveryUiState)) {
            return false;
        }
        GoodsUpdateDeliveryUiState other = (GoodsUpdateDeliveryUiState) obj;
        // Fields are compared in constructor order and the first difference returns false.
        // Booleans use !=, and every other field, including the nullable
        // selectedDeliveryRequestItem, goes through safeEquals.
        if (this.isInit != other.isInit) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.recipientName, other.recipientName)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.addressSearchWebUrl, other.addressSearchWebUrl)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.postalCode, other.postalCode)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.address1, other.address1)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.jibunAddress, other.jibunAddress)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.address2, other.address2)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.contact, other.contact)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.selectedDeliveryRequestItem, other.selectedDeliveryRequestItem)) {
            return false;
        }
        if (this.isEditableDeliveryRequest != other.isEditableDeliveryRequest) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.deliveryRequestText, other.deliveryRequestText)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.event, other.event)) {
            return false;
        }
        return AddressFormKt.safeEquals(this.networkErrorState, other.networkErrorState);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with 31 when isInit is true and with 0 otherwise.
        int i = (this.isInit ? 1 : 0) * 31;
        // Nested calls fold the seven string fields, innermost recipientName out to contact, with
        // multiplier 31 at each step.
        int hashStringCombine = ComposeUtils.hashStringCombine(this.contact, ComposeUtils.hashStringCombine(this.address2, ComposeUtils.hashStringCombine(this.jibunAddress, ComposeUtils.hashStringCombine(this.address1, ComposeUtils.hashStringCombine(this.postalCode, ComposeUtils.hashStringCombine(this.addressSearchWebUrl, ComposeUtils.hashStringCombine(this.recipientName, i, 31), 31), 31), 31), 31), 31), 31);
        DeliveryRequestItem deliveryRequestItem = this.selectedDeliveryRequestItem;
        // Adds the selected item's hash (0 when null) and multiplies by 31, then adds 1 if
        // isEditableDeliveryRequest is true and multiplies by 31 again. It folds in
        // deliveryRequestText, adds event's hash, multiplies by 31 and adds networkErrorState's
        // hash. Both of these last two are dereferenced directly, which relies on the
        // constructor's checks.
        return this.networkErrorState.hashCode() + ((this.event.hashCode() + ComposeUtils.hashStringCombine(this.deliveryRequestText, (((hashStringCombine + (deliveryRequestItem == null ? 0 : deliveryRequestItem.hashCode())) * 31) + (this.isEditableDeliveryRequest ? 1 : 0)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Builds text such as GoodsUpdateDeliveryUiState(isInit=true, recipientName=..., ...) with
        // fields in constructor order. A null selectedDeliveryRequestItem appends as "null".
        StringBuilder sb = new StringBuilder("GoodsUpdateDeliveryUiState(isInit=");
        sb.append(this.isInit);
        sb.append(", recipientName=");
        sb.append(this.recipientName);
        sb.append(", addressSearchWebUrl=");
        sb.append(this.addressSearchWebUrl);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(", address1=");
        sb.append(this.address1);
        sb.append(", jibunAddress=");
        sb.append(this.jibunAddress);
        sb.append(", address2=");
        sb.append(this.address2);
        sb.append(", contact=");
        sb.append(this.contact);
        sb.append(", selectedDeliveryRequestItem=");
        sb.append(this.selectedDeliveryRequestItem);
        sb.append(", isEditableDeliveryRequest=");
        sb.append(this.isEditableDeliveryRequest);
        sb.append(", deliveryRequestText=");
        sb.append(this.deliveryRequestText);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", networkErrorState=");
        // The last field and the closing ")" are handed to appendAndClose, and its result is
        // returned as the string.
        return HashCodes.appendAndClose(sb, this.networkErrorState, ")");
    }
}
