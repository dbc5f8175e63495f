package app.ui2;

import android.os.Bundle;

import app.obritec.ui2.AddressFormKt;
import kr.landebex.solroro.R;
import navigation.NavAction;
import util.ToStringHelper;

public final class TermsAndPolicyAction implements NavAction {
    public final String id;
    public final int actionId;

    public TermsAndPolicyAction(String id) {
        // Rejecting null here lets hashCode call id.hashCode without a check.
        AddressFormKt.checkParameterNotNull(id, "id");
        this.id = id;
        this.actionId = R.id.action_global_to_termsAndPolicy;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.id);
        return bundle;
    }

    /**
     * Only id is compared, because actionId is the same constant for every instance. Equal ids
     * therefore mean equal actions and equal hash codes.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TermsAndPolicyAction) || !AddressFormKt.safeEquals(this.id, ((TermsAndPolicyAction) obj).id)) {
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
        return ToStringHelper.appendAll(new StringBuilder("ActionGlobalToTermsAndPolicy(id="), this.id, ")");
    }
}
