/*
 * Navigation action to the actionToQualaNiaDetail destination that carries only a long id, which
 * getArguments stores under the key id. Equality and hashing depend on that id alone.
 */
package app.ui2;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;

public final class ActionToQualaNiaDetail implements NavDirections {
    public final long id;

    public ActionToQualaNiaDetail(long id) {
        this.id = id;
    }

    @Override
    public final int getActionId() {
        return R.id.actionToQualaNiaDetail;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        return bundle;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The high and low 32 bits are XORed, the same folding as Long.hashCode. For example, id
        // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionToQualaNiaDetail(id=").append(this.id).append(")").toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof ActionToQualaNiaDetail) && this.id == ((ActionToQualaNiaDetail) object).id;
    }
}
