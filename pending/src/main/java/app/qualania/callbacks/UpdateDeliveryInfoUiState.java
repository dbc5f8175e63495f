/*
 * Holds the delivery address edit form: recipient, address parts, contact, the chosen delivery
 * request with its editable flag and free text, an event and a network error state. Every
 * reference field except selectedDeliveryRequestItem must be non-null; that one may be null and is
 * handled as such in hashCode and toString. Changes go through copy, which builds a new instance
 * field by field from an original and replacement values selected by a bit mask. equals and
 * hashCode walk the twelve fields in declaration order.
 */
package app.qualania.callbacks;

import app.actions.DeliveryRequestItem;
import app.checkout.ui.CheckoutUiKt;
import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import app.payment.ui.UiComposablesKt;
import app.ui.compose6.HashCodes;

public final class UpdateDeliveryInfoUiState
{
    public final String recipientName;
    public final String addressSearchWebUrl;
    public final String postalCode;
    public final String address1;
    public final String jibunAddress;
    public final String address2;
    public final String contact;
    /**
     * The only reference field with no null check. Null is allowed and is carried through copy,
     * equals, hashCode and toString.
     */
    public final DeliveryRequestItem selectedDeliveryRequestItem;
    /**
     * Primitive, so copy can only take it from the original or from the argument, and there is no
     * null case.
     */
    public final boolean isEditableDeliveryRequest;
    public final String deliveryRequestText;
    /**
     * Required, so callers with nothing to signal still have to pass a non-null CheckoutUiKt.
     */
    public final CheckoutUiKt event;
    public final UiComposablesKt networkErrorState;

    /**
     * Ten null checks run before any assignment. A null selectedDeliveryRequestItem passes, and
     * the boolean needs no check.
     */
    public UpdateDeliveryInfoUiState(String recipientName, String addressSearchWebUrl, String postalCode, String address1, String jibunAddress, String address2, String contact, DeliveryRequestItem selectedDeliveryRequestItem, boolean isEditableDeliveryRequest, String deliveryRequestText, CheckoutUiKt event, UiComposablesKt networkErrorState)
    {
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

    /**
     * There are twelve mask bits, one per field in declaration order, from 1 (recipientName) to
     * 2048 (networkErrorState). A set bit keeps the original's value and a clear bit takes the
     * argument. Bit 128 is selectedDeliveryRequestItem and bit 256 is isEditableDeliveryRequest.
     * For example, mask 3839, which is 4095 without 256, keeps everything except the editable
     * flag.
     */
    public static UpdateDeliveryInfoUiState copy(UpdateDeliveryInfoUiState original, String newRecipientName, String newAddressSearchWebUrl, String newPostalCode, String newAddress1, String newJibunAddress, String newAddress2, String newContact, DeliveryRequestItem newSelectedDeliveryRequestItem, boolean newIsEditableDeliveryRequest, String newDeliveryRequestText, CheckoutUiKt newEvent, UiComposablesKt newNetworkErrorState, int mask)
    {
        String recipientName;
        if ((mask & 1) != 0) {
            recipientName = original.recipientName;
        } else {
            recipientName = newRecipientName;
        }

        String addressSearchWebUrl;
        if ((mask & 2) != 0) {
            addressSearchWebUrl = original.addressSearchWebUrl;
        } else {
            addressSearchWebUrl = newAddressSearchWebUrl;
        }

        String postalCode;
        if ((mask & 4) != 0) {
            postalCode = original.postalCode;
        } else {
            postalCode = newPostalCode;
        }

        String address1;
        if ((mask & 8) != 0) {
            address1 = original.address1;
        } else {
            address1 = newAddress1;
        }

        String jibunAddress;
        if ((mask & 16) != 0) {
            jibunAddress = original.jibunAddress;
        } else {
            jibunAddress = newJibunAddress;
        }

        String address2;
        if ((mask & 32) != 0) {
            address2 = original.address2;
        } else {
            address2 = newAddress2;
        }

        String contact;
        if ((mask & 64) != 0) {
            contact = original.contact;
        } else {
            contact = newContact;
        }

        DeliveryRequestItem selectedDeliveryRequestItem;
        if ((mask & 128) != 0) {
            selectedDeliveryRequestItem = original.selectedDeliveryRequestItem;
        } else {
            // Passing a null replacement with bit 128 clear yields a state whose
            // selectedDeliveryRequestItem is null, which the checks below allow.
            selectedDeliveryRequestItem = newSelectedDeliveryRequestItem;
        }

        boolean isEditableDeliveryRequest;
        if ((mask & 256) != 0) {
            isEditableDeliveryRequest = original.isEditableDeliveryRequest;
        } else {
            isEditableDeliveryRequest = newIsEditableDeliveryRequest;
        }

        String deliveryRequestText;
        if ((mask & 512) != 0) {
            deliveryRequestText = original.deliveryRequestText;
        } else {
            deliveryRequestText = newDeliveryRequestText;
        }

        CheckoutUiKt event;
        if ((mask & 1024) != 0) {
            event = original.event;
        } else {
            event = newEvent;
        }

        UiComposablesKt networkErrorState;
        if ((mask & 2048) != 0) {
            networkErrorState = original.networkErrorState;
        } else {
            networkErrorState = newNetworkErrorState;
        }


        // Dereferences original, so a null original throws even when no bit is set.
        original.getClass();
        // Whether kept or replaced, each non-null field is checked here and then once more in the
        // constructor.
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
        // Argument order must match the constructor's twelve parameters. Swapping two String
        // arguments would still compile and silently mix up the fields.
        return new UpdateDeliveryInfoUiState(recipientName, addressSearchWebUrl, postalCode, address1, jibunAddress, address2, contact, selectedDeliveryRequestItem, isEditableDeliveryRequest, deliveryRequestText, event, networkErrorState);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }


        UpdateDeliveryInfoUiState otherState = null;
        if (!(other instanceof UpdateDeliveryInfoUiState)) {
            return false;
        }

        otherState = (UpdateDeliveryInfoUiState) other;

        // Checks run in declaration order and stop at the first mismatch. Only the boolean is
        // compared with !=; every other field goes through safeEquals.
        String recipientName = otherState.recipientName;
        if (!AddressFormKt.safeEquals(this.recipientName, recipientName)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(addressSearchWebUrl, otherState.addressSearchWebUrl)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(postalCode, otherState.postalCode)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(address1, otherState.address1)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(jibunAddress, otherState.jibunAddress)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(address2, otherState.address2)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(contact, otherState.contact)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(selectedDeliveryRequestItem, otherState.selectedDeliveryRequestItem)) {
            return false;
        }

        if (isEditableDeliveryRequest != otherState.isEditableDeliveryRequest) {
            return false;
        }

        if (!AddressFormKt.safeEquals(deliveryRequestText, otherState.deliveryRequestText)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(event, otherState.event)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(networkErrorState, otherState.networkErrorState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Starts from recipientName's hash times 31, then passes the running hash with multiplier
        // 31 through ComposeUtils.hashStringCombine for each following string up to contact.
        int hash = recipientName.hashCode() * 31;
        hash = ComposeUtils.hashStringCombine(addressSearchWebUrl, hash, 31);
        hash = ComposeUtils.hashStringCombine(postalCode, hash, 31);
        hash = ComposeUtils.hashStringCombine(address1, hash, 31);
        hash = ComposeUtils.hashStringCombine(jibunAddress, hash, 31);
        hash = ComposeUtils.hashStringCombine(address2, hash, 31);
        hash = ComposeUtils.hashStringCombine(contact, hash, 31);

        // A null item adds 0, so at this step a null item and an item whose hash is 0 give the
        // same value.
        if (selectedDeliveryRequestItem == null) {
            hash += 0;
        } else {
            hash += selectedDeliveryRequestItem.hashCode();
        }

        hash = hash * 31;
        int editableFlag = isEditableDeliveryRequest ? 1 : 0;

        // editableFlag is already 0 or 1, so true adds 1 and false adds 0. Toggling only this flag
        // changes the running hash by 1 here, and the later multiplications spread that
        // difference.
        hash = hash + (editableFlag != 0 ? 1 : editableFlag);
        hash = hash * 31;
        // deliveryRequestText is combined first. Then event's hash is added and the sum is
        // multiplied by 31, and networkErrorState's hash is added as the last term.
        hash = ComposeUtils.hashStringCombine(deliveryRequestText, hash, 31);
        hash = hash + event.hashCode();
        hash = hash * 31;
        // Overflow wraps silently in int arithmetic, so large sums are still valid hashes.
        int resultHash = hash + networkErrorState.hashCode();

        return resultHash;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("UpdateDeliveryInfoUiState(recipientName=");

        builder.append(recipientName);
        builder.append(", addressSearchWebUrl=");
        builder.append(addressSearchWebUrl);
        builder.append(", postalCode=");
        builder.append(postalCode);
        builder.append(", address1=");
        builder.append(address1);
        builder.append(", jibunAddress=");
        builder.append(jibunAddress);
        builder.append(", address2=");
        builder.append(address2);
        builder.append(", contact=");
        builder.append(contact);
        builder.append(", selectedDeliveryRequestItem=");
        // A null item prints as the text null, through StringBuilder.append(Object).
        builder.append(selectedDeliveryRequestItem);
        builder.append(", isEditableDeliveryRequest=");
        // The flag prints as true or false.
        builder.append(isEditableDeliveryRequest);
        builder.append(", deliveryRequestText=");
        builder.append(deliveryRequestText);
        builder.append(", event=");
        builder.append(event);
        builder.append(", networkErrorState=");

        // HashCodes.finishToString receives the builder, networkErrorState and the closing
        // parenthesis and produces the returned text.
        String finished = HashCodes.finishToString(builder, networkErrorState, ")");
        return finished;
    }
}
