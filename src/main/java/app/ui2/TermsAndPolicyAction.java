/*
 * Navigation directions for the fixed terms-and-policy action, carrying one id string in the
 * argument bundle; equality, hashing and text form depend only on that id.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import java.util.Objects;
import kr.landebex.solroro.R;

public final class TermsAndPolicyAction implements NavDirections {
    public final String id;
    public final int actionId;

    public TermsAndPolicyAction(String id) {
        // Rejecting a null id here lets hashCode call id.hashCode without a null check.
        Objects.requireNonNull(id, "id");
        this.id = id;
        // Every instance gets the same action id, which is why equals compares only id.
        this.actionId = R.id.action_global_to_termsAndPolicy;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a fresh Bundle, so a caller that changes it does not affect later
        // calls.
        bundle.putString("id", this.id);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TermsAndPolicyAction) || !Objects.equals(this.id, ((TermsAndPolicyAction) obj).id)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ActionGlobalToTermsAndPolicy(id=").append(this.id).append(")").toString();
    }
}
