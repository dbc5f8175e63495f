/*
 * Navigation arguments for the inquiry result screen: a single inquiry id read from the bundle key
 * "id", with value equality on that id.
 */
package app.inquiry.result;

import android.os.Bundle;

public final class InquiryResultFragmentArgs implements androidx.navigation.NavArgs {
    public final int inquiryId;

    public InquiryResultFragmentArgs(int inquiryId) {
        this.inquiryId = inquiryId;
    }

    public static final InquiryResultFragmentArgs fromBundle(Bundle bundle) {
        // Only the key's presence is checked; Bundle.getInt then yields 0 if the stored value is
        // not an int.
        if (!bundle.containsKey("id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        } else {
            int id = bundle.getInt("id");
            return new InquiryResultFragmentArgs(id);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InquiryResultFragmentArgs)) {
            return false;
        }
        InquiryResultFragmentArgs other = (InquiryResultFragmentArgs) o;
        return inquiryId == other.inquiryId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The id is its own hash, so id 42 hashes to 42, which matches equals.
        return inquiryId;
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("InquiryResultFragmentArgs(id=").append(inquiryId).append(")").toString();
    }
}
