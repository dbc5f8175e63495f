/*
 * A navigation action carrying one boolean, fromArtistSearch, to the destination
 * R.id.actionGlobal_to_inquiry. Equality and hashing depend on that flag alone.
 */
package app.ui2;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;

public final class InquiryAction implements NavDirections {
    public final boolean fromArtistSearch;

    public InquiryAction(boolean fromArtistSearch2) {
        this.fromArtistSearch = fromArtistSearch2;
    }

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The receiver must read "fromArtistSearch" as a boolean under exactly this key.
        __outBundle.putBoolean("fromArtistSearch", this.fromArtistSearch);
        return __outBundle;
    }

    public int getActionId() {
        return R.id.actionGlobal_to_inquiry;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The getClass comparison rejects null and any object of another class before the cast
        // below.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        if (((InquiryAction) object).fromArtistSearch == this.fromArtistSearch) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Gives 1 for true and 0 for false, so equal actions always hash alike.
        return this.fromArtistSearch ? 1 : 0;
    }

    public String toString() {
        return "ActionGlobalToInquiry(fromArtistSearch=" + this.fromArtistSearch + ")";
    }
}
