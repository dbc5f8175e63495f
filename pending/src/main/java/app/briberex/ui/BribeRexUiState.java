package app.briberex.ui;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import app.payment.ui.UiComposablesKt;
import app.ui.compose6.HashCodes;

/**
 * Immutable screen state for editing a pick-up address. Equality covers every field. This matters
 * because MutableStateFlow compares values with equals when it conflates updates and in
 * compareAndSet.
 */
public final class BribeRexUiState {
    public final String address1;
    public final String address2;
    public final String addressSearchWebUrl;
    public final String contact;
    public final boolean isInit;
    public final String jibunAddress;
    public final UiComposablesKt networkErrorState;
    public final String postalCode;
    public final String recipientName;

    /**
     * Every string and networkErrorState must be non-null. A null fails its check before any field
     * is set.
     */
    public BribeRexUiState(boolean isInit, String recipientName, String addressSearchWebUrl, String postalCode, String address1, String jibunAddress, String address2, String contact, UiComposablesKt networkErrorState) {
        AddressFormKt.checkParameterNotNull(recipientName, "recipientName");
        AddressFormKt.checkParameterNotNull(addressSearchWebUrl, "addressSearchWebUrl");
        AddressFormKt.checkParameterNotNull(postalCode, "postalCode");
        AddressFormKt.checkParameterNotNull(address1, "address1");
        AddressFormKt.checkParameterNotNull(jibunAddress, "jibunAddress");
        AddressFormKt.checkParameterNotNull(address2, "address2");
        AddressFormKt.checkParameterNotNull(contact, "contact");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.isInit = isInit;
        this.recipientName = recipientName;
        this.addressSearchWebUrl = addressSearchWebUrl;
        this.postalCode = postalCode;
        this.address1 = address1;
        this.jibunAddress = jibunAddress;
        this.address2 = address2;
        this.contact = contact;
        this.networkErrorState = networkErrorState;
    }

    // Copies the state; each bit set in mask keeps the existing value of that field
    public static BribeRexUiState copy$default(BribeRexUiState bribeRexUiState, boolean isInit, String recipientName, String addressSearchWebUrl, String postalCode, String address1, String jibunAddress, String address2, String contact, UiComposablesKt networkErrorState, int mask) {
        // Mask bits follow parameter order: 1 isInit, 2 recipientName, 4 addressSearchWebUrl, 8
        // postalCode, 16 address1, 32 jibunAddress, 64 address2, 128 contact, 256
        // networkErrorState. For example, mask 260 = 256 + 4 keeps addressSearchWebUrl and
        // networkErrorState and takes every other field from the arguments.
        boolean newIsInit = (mask & 1) != 0 ? bribeRexUiState.isInit : isInit;
        String newRecipientName = (mask & 2) != 0 ? bribeRexUiState.recipientName : recipientName;
        String newAddressSearchWebUrl = (mask & 4) != 0 ? bribeRexUiState.addressSearchWebUrl : addressSearchWebUrl;
        String newPostalCode = (mask & 8) != 0 ? bribeRexUiState.postalCode : postalCode;
        String newAddress1 = (mask & 16) != 0 ? bribeRexUiState.address1 : address1;
        String newJibunAddress = (mask & 32) != 0 ? bribeRexUiState.jibunAddress : jibunAddress;
        String newAddress2 = (mask & 64) != 0 ? bribeRexUiState.address2 : address2;
        String newContact = (mask & 128) != 0 ? bribeRexUiState.contact : contact;
        UiComposablesKt newNetworkErrorState = (mask & 256) != 0 ? bribeRexUiState.networkErrorState : networkErrorState;
        bribeRexUiState.getClass();
        // Checked after the mask is applied, so a null argument for a kept field passes.
        AddressFormKt.checkParameterNotNull(newRecipientName, "recipientName");
        AddressFormKt.checkParameterNotNull(newAddressSearchWebUrl, "addressSearchWebUrl");
        AddressFormKt.checkParameterNotNull(newPostalCode, "postalCode");
        AddressFormKt.checkParameterNotNull(newAddress1, "address1");
        AddressFormKt.checkParameterNotNull(newJibunAddress, "jibunAddress");
        AddressFormKt.checkParameterNotNull(newAddress2, "address2");
        AddressFormKt.checkParameterNotNull(newContact, "contact");
        AddressFormKt.checkParameterNotNull(newNetworkErrorState, "networkErrorState");
        return new BribeRexUiState(newIsInit, newRecipientName, newAddressSearchWebUrl, newPostalCode, newAddress1, newJibunAddress, newAddress2, newContact, newNetworkErrorState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BribeRexUiState)) {
            return false;
        }
        BribeRexUiState bribeRexUiState = (BribeRexUiState) obj;
        // The fields are compared in declaration order. isInit is a primitive, so it is compared
        // directly.
        return this.isInit == bribeRexUiState.isInit && AddressFormKt.safeEquals(this.recipientName, bribeRexUiState.recipientName) && AddressFormKt.safeEquals(this.addressSearchWebUrl, bribeRexUiState.addressSearchWebUrl) && AddressFormKt.safeEquals(this.postalCode, bribeRexUiState.postalCode) && AddressFormKt.safeEquals(this.address1, bribeRexUiState.address1) && AddressFormKt.safeEquals(this.jibunAddress, bribeRexUiState.jibunAddress) && AddressFormKt.safeEquals(this.address2, bribeRexUiState.address2) && AddressFormKt.safeEquals(this.contact, bribeRexUiState.contact) && AddressFormKt.safeEquals(this.networkErrorState, bribeRexUiState.networkErrorState);
    }

    @Override
    public final int hashCode() {
        boolean isInit = this.isInit;
        // Built from the same fields as equals, so equal states hash equally. isInit contributes
        // 31 when true and 0 when false.
        return this.networkErrorState.hashCode() + ComposeUtils.hashStringCombine(this.contact, ComposeUtils.hashStringCombine(this.address2, ComposeUtils.hashStringCombine(this.jibunAddress, ComposeUtils.hashStringCombine(this.address1, ComposeUtils.hashStringCombine(this.postalCode, ComposeUtils.hashStringCombine(this.addressSearchWebUrl, ComposeUtils.hashStringCombine(this.recipientName, (isInit ? 1 : 0) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, including the address and contact values.
        StringBuilder sb = new StringBuilder("BribeRexUiState(isInit=");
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
        sb.append(", networkErrorState=");
        return HashCodes.finishToString(sb, this.networkErrorState, ")");
    }
}
