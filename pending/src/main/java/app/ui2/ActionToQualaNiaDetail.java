package app.ui2;

import android.os.Bundle;

public final class ActionToQualaNiaDetail implements e4.g0_2 {
    public final long id;

    public ActionToQualaNiaDetail(long id) {
        this.id = id;
    }

    @Override
    public final int a() {
        return 2131361933;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        return bundle;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Same fold as Long.hashCode, with the high and low 32 bits XORed; id 7 gives 7.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return p.k0_2.o(new StringBuilder("ActionToQualaNiaDetail(id="), this.id, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality depends only on id, which keeps it consistent with hashCode.
        return (object instanceof ActionToQualaNiaDetail) && this.id == ((ActionToQualaNiaDetail) object).id;
    }
}
