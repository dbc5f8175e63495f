/*
 * Navigation arguments that hold one string id, which fromBundle reads from a Bundle. Equality,
 * hash and text form all depend on that id.
 */
package app.terms;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import java.util.Objects;

public final class TermsAndPolicyFragmentArgs implements NavArgs {
    public final String id;

    public TermsAndPolicyFragmentArgs(String id) {
        this.id = id;
    }

    public static final TermsAndPolicyFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // A missing "id" key yields the empty string, while a key present with a null value throws
        // IllegalArgumentException.
        if (bundle.containsKey("id")) {
            string = bundle.getString("id");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        return new TermsAndPolicyFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TermsAndPolicyFragmentArgs)) {
            return false;
        }
        // Objects.equals compares the two ids by content and treats two null ids as equal.
        return Objects.equals(this.id, ((TermsAndPolicyFragmentArgs) other).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("TermsAndPolicyFragmentArgs(id=").append(this.id).append(")").toString();
    }

}
