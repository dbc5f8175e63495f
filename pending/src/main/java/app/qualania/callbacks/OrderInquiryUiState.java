/*
 * Holds the order inquiry screen's store details, contact channels, notice text and a network
 * error state, all required to be non-null. Fields never change. copy builds a new state by
 * picking, for each field, the existing value or a replacement, and the constructor checks every
 * field for null. equals and hashCode both cover all seven fields, so states that differ in any
 * one field are treated as distinct.
 */
package app.qualania.callbacks;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import app.payment.ui.UiComposablesKt;
import app.ui.compose6.HashCodes;

public final class OrderInquiryUiState
{
    public final String storeName;
    public final String officeHour;
    public final String email;
    public final String contact;
    public final String kakaoUrl;
    public final String notice;
    public final UiComposablesKt networkErrorState;

    /**
     * All seven arguments are checked in declaration order before any field is assigned, so the
     * first null one stops construction.
     */
    public OrderInquiryUiState(String storeName, String officeHour, String email, String contact, String kakaoUrl, String notice, UiComposablesKt networkErrorState)
    {
        AddressFormKt.checkParameterNotNull(storeName, "storeName");
        AddressFormKt.checkParameterNotNull(officeHour, "officeHour");
        AddressFormKt.checkParameterNotNull(email, "email");
        AddressFormKt.checkParameterNotNull(contact, "contact");
        AddressFormKt.checkParameterNotNull(kakaoUrl, "kakaoUrl");
        AddressFormKt.checkParameterNotNull(notice, "notice");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.storeName = storeName;
        this.officeHour = officeHour;
        this.email = email;
        this.contact = contact;
        this.kakaoUrl = kakaoUrl;
        this.notice = notice;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Each set bit of mask keeps the original's field and each clear bit uses the argument: 1
     * storeName, 2 officeHour, 4 email, 8 contact, 16 kakaoUrl, 32 notice, 64 networkErrorState.
     * Mask 127 reproduces the original, and mask 65 replaces everything except storeName and
     * networkErrorState.
     */
    public static OrderInquiryUiState copy(OrderInquiryUiState original, String newStoreName, String newOfficeHour, String newEmail, String newContact, String newKakaoUrl, String newNotice, UiComposablesKt newNetworkErrorState, int mask)
    {
        String storeName;
        if ((mask & 1) != 0) {
            storeName = original.storeName;
        } else {
            storeName = newStoreName;
        }

        String officeHour;
        if ((mask & 2) != 0) {
            officeHour = original.officeHour;
        } else {
            officeHour = newOfficeHour;
        }

        String email;
        if ((mask & 4) != 0) {
            email = original.email;
        } else {
            email = newEmail;
        }

        String contact;
        if ((mask & 8) != 0) {
            contact = original.contact;
        } else {
            contact = newContact;
        }

        String kakaoUrl;
        if ((mask & 16) != 0) {
            kakaoUrl = original.kakaoUrl;
        } else {
            kakaoUrl = newKakaoUrl;
        }

        String notice;
        if ((mask & 32) != 0) {
            notice = original.notice;
        } else {
            notice = newNotice;
        }

        UiComposablesKt networkErrorState;
        if ((mask & 64) != 0) {
            networkErrorState = original.networkErrorState;
        } else {
            networkErrorState = newNetworkErrorState;
        }


        // Touches original, so a null original throws even when mask keeps no field from it.
        original.getClass();
        // Kept and passed values alike must be non-null, and the constructor repeats these checks.
        AddressFormKt.checkParameterNotNull(storeName, "storeName");
        AddressFormKt.checkParameterNotNull(officeHour, "officeHour");
        AddressFormKt.checkParameterNotNull(email, "email");
        AddressFormKt.checkParameterNotNull(contact, "contact");
        AddressFormKt.checkParameterNotNull(kakaoUrl, "kakaoUrl");
        AddressFormKt.checkParameterNotNull(notice, "notice");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        return new OrderInquiryUiState(storeName, officeHour, email, contact, kakaoUrl, notice, networkErrorState);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }


        OrderInquiryUiState otherState = null;
        if (!(other instanceof OrderInquiryUiState)) {
            return false;
        }

        otherState = (OrderInquiryUiState) other;

        // Fields are compared in declaration order through AddressFormKt.safeEquals, and the first
        // mismatch returns false.
        String storeName = otherState.storeName;
        if (!AddressFormKt.safeEquals(this.storeName, storeName)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(officeHour, otherState.officeHour)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(email, otherState.email)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(contact, otherState.contact)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(kakaoUrl, otherState.kakaoUrl)) {
            return false;
        }

        if (!AddressFormKt.safeEquals(notice, otherState.notice)) {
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
        // Seeds the hash with storeName's hash times 31, then threads the running value through
        // ComposeUtils.hashStringCombine once per middle string with multiplier 31. Every field is
        // non-null after construction, so each hashCode call here has a value to work on.
        int hash = storeName.hashCode() * 31;
        hash = ComposeUtils.hashStringCombine(officeHour, hash, 31);
        hash = ComposeUtils.hashStringCombine(email, hash, 31);
        hash = ComposeUtils.hashStringCombine(contact, hash, 31);
        hash = ComposeUtils.hashStringCombine(kakaoUrl, hash, 31);
        hash = ComposeUtils.hashStringCombine(notice, hash, 31);
        // networkErrorState enters last and is added without a further multiply at this level.
        int resultHash = hash + networkErrorState.hashCode();

        return resultHash;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("OrderInquiryUiState(storeName=");

        builder.append(storeName);
        builder.append(", officeHour=");
        builder.append(officeHour);
        builder.append(", email=");
        builder.append(email);
        builder.append(", contact=");
        builder.append(contact);
        builder.append(", kakaoUrl=");
        builder.append(kakaoUrl);
        builder.append(", notice=");
        builder.append(notice);
        builder.append(", networkErrorState=");

        // The tail of the text, networkErrorState and the closing parenthesis, is produced by
        // HashCodes.finishToString.
        String finished = HashCodes.finishToString(builder, networkErrorState, ")");
        return finished;
    }
}
