/*
 * Immutable value holding the address form: the isInit flag, recipientName, addressSearchWebUrl,
 * postalCode, address1, jibunAddress, address2, contact and a NetworkErrorState. New states come
 * from copy$default, which takes each field from either the old state or its argument according to
 * a bit mask, then builds through the constructor. Both paths apply the same non-null checks to
 * the eight object fields. equals and hashCode cover all nine fields, which lets
 * MutableStateFlow.compareAndSet in BribeRexInitCoroutine recognise the value it read earlier.
 */
package app.briberex.ui;

import app.payment.ui.NetworkErrorState;
import kotlin.jvm.internal.Intrinsics;

public final class BribeRexUiState {
    public final String address1;
    public final String address2;
    public final String addressSearchWebUrl;
    public final String contact;
    /**
     * Only field without a null check; BribeRexInitCoroutine sets it to true when it copies
     * pick-up info in.
     */
    public final boolean isInit;
    public final String jibunAddress;
    public final NetworkErrorState networkErrorState;
    public final String postalCode;
    public final String recipientName;

    /**
     * This parameter order is the order copy$default takes its arguments and assigns its mask
     * bits.
     */
    public BribeRexUiState(boolean isInit, String recipientName, String addressSearchWebUrl, String postalCode, String address1, String jibunAddress, String address2, String contact, NetworkErrorState networkErrorState) {
        Intrinsics.checkNotNullParameter(recipientName, "recipientName");
        Intrinsics.checkNotNullParameter(addressSearchWebUrl, "addressSearchWebUrl");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(jibunAddress, "jibunAddress");
        Intrinsics.checkNotNullParameter(address2, "address2");
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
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
    public static BribeRexUiState copy$default(BribeRexUiState bribeRexUiState, boolean isInit, String recipientName, String addressSearchWebUrl, String postalCode, String address1, String jibunAddress, String address2, String contact, NetworkErrorState networkErrorState, int mask) {
        // Bits follow parameter order, from 1 for isInit to 256 for networkErrorState. Mask 260 =
        // 256 + 4 keeps networkErrorState and addressSearchWebUrl and takes the other seven from
        // the arguments, while mask 0 takes all nine.
        boolean newIsInit = (mask & 1) != 0 ? bribeRexUiState.isInit : isInit;
        String newRecipientName = (mask & 2) != 0 ? bribeRexUiState.recipientName : recipientName;
        String newAddressSearchWebUrl = (mask & 4) != 0 ? bribeRexUiState.addressSearchWebUrl : addressSearchWebUrl;
        String newPostalCode = (mask & 8) != 0 ? bribeRexUiState.postalCode : postalCode;
        String newAddress1 = (mask & 16) != 0 ? bribeRexUiState.address1 : address1;
        String newJibunAddress = (mask & 32) != 0 ? bribeRexUiState.jibunAddress : jibunAddress;
        String newAddress2 = (mask & 64) != 0 ? bribeRexUiState.address2 : address2;
        String newContact = (mask & 128) != 0 ? bribeRexUiState.contact : contact;
        NetworkErrorState newNetworkErrorState = (mask & 256) != 0 ? bribeRexUiState.networkErrorState : networkErrorState;
        // Throws NullPointerException if the source state is null; with any mask bit set, a field
        // read above has already failed.
        bribeRexUiState.getClass();
        // Checks run on the merged values, so a null argument passes only where its mask bit is
        // set and the old value replaces it.
        Intrinsics.checkNotNullParameter(newRecipientName, "recipientName");
        Intrinsics.checkNotNullParameter(newAddressSearchWebUrl, "addressSearchWebUrl");
        Intrinsics.checkNotNullParameter(newPostalCode, "postalCode");
        Intrinsics.checkNotNullParameter(newAddress1, "address1");
        Intrinsics.checkNotNullParameter(newJibunAddress, "jibunAddress");
        Intrinsics.checkNotNullParameter(newAddress2, "address2");
        Intrinsics.checkNotNullParameter(newContact, "contact");
        Intrinsics.checkNotNullParameter(newNetworkErrorState, "networkErrorState");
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
        // isInit compares with ==, and the eight object fields compare through
        // Intrinsics.areEqual, so two states built from equal strings are equal.
        return this.isInit == bribeRexUiState.isInit && Intrinsics.areEqual(this.recipientName, bribeRexUiState.recipientName) && Intrinsics.areEqual(this.addressSearchWebUrl, bribeRexUiState.addressSearchWebUrl) && Intrinsics.areEqual(this.postalCode, bribeRexUiState.postalCode) && Intrinsics.areEqual(this.address1, bribeRexUiState.address1) && Intrinsics.areEqual(this.jibunAddress, bribeRexUiState.jibunAddress) && Intrinsics.areEqual(this.address2, bribeRexUiState.address2) && Intrinsics.areEqual(this.contact, bribeRexUiState.contact) && Intrinsics.areEqual(this.networkErrorState, bribeRexUiState.networkErrorState);
    }

    @Override
    public final int hashCode() {
        boolean isInit = this.isInit;
        // Folds the fields in constructor order with multiplier 31. With isInit true, the
        // innermost term is recipientName.hashCode() + 31, multiplied by 31 before
        // addressSearchWebUrl's hash is added. Equal states therefore hash alike.
        return this.networkErrorState.hashCode() + (this.contact.hashCode() + ((this.address2.hashCode() + ((this.jibunAddress.hashCode() + ((this.address1.hashCode() + ((this.postalCode.hashCode() + ((this.addressSearchWebUrl.hashCode() + ((this.recipientName.hashCode() + (isInit ? 1 : 0) * 31) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // Prints all nine fields in constructor order as name=value pairs inside
        // BribeRexUiState(...).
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
        return sb.append(this.networkErrorState).append(")").toString();
    }
}
