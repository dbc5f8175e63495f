package app.ui2;

import android.os.Bundle;

import app.obritec.ui2.j0_2;

public final class ActionGlobalWebViewFragment implements e4.g0_2 {
    public final long id;
    public final String link;
    /**
     * The action id is fixed, and a() returns it for every instance.
     */
    public final int actionId = 2131361892;
    public final String title;

    public ActionGlobalWebViewFragment(String title, String link, long id) {
        this.title = title;
        this.link = link;
        this.id = id;
    }

    @Override
    public final int a() {
        return this.actionId;
    }

    @Override
    public final Bundle b() {
        // The bundle carries exactly the three fields that equals compares.
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("link", this.link);
        bundle.putLong("id", this.id);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // title.hashCode() is called directly, so a null title throws NullPointerException here.
        int result = this.title.hashCode() * 31;
        int combined = e.t_2.k(this.link, result, 31);
        long id = this.id;
        // Folds the long as Long.hashCode does, high 32 bits XOR low; id 2^32+5 contributes 4.
        return combined + (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionGlobalWebViewFragment(title=");
        sb.append(this.title);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", id=");
        return p.k0_2.o(sb, this.id, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionGlobalWebViewFragment)) {
            return false;
        }
        ActionGlobalWebViewFragment actionGlobalWebViewFragment = (ActionGlobalWebViewFragment) object;
        return j0_2.H(this.title, actionGlobalWebViewFragment.title) && j0_2.H(this.link, actionGlobalWebViewFragment.link) && this.id == actionGlobalWebViewFragment.id;
    }
}
