/*
 * Describes a navigation action to the Solroro fragment with its tab position as the only
 * argument. Equality and hashing depend on tabPos alone.
 */
package app.friendlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import kr.landebex.solroro.R;

/**
 * Navigation to the Solroro screen, carrying the tab position to open.
 */
public final class SolroroFragmentAction implements NavDirections {
    public final int tabPos;

    @Override
    public final int getActionId() {
        return R.id.action_to_solroro_fragment;
    }

    public SolroroFragmentAction(int tabPos) {
        this.tabPos = tabPos;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The "tabPos" key must match the argument name the destination reads, or the destination
        // will not receive the tab.
        bundle.putInt("tabPos", this.tabPos);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolroroFragmentAction)) {
            return false;
        }
        return this.tabPos == ((SolroroFragmentAction) obj).tabPos;
    }

    /**
     * Returning tabPos keeps hashCode consistent with equals, which compares only tabPos.
     */
    public final int hashCode() {
        return this.tabPos;
    }

    public final String toString() {
        return new StringBuilder("ActionToSolroroFragment(tabPos=").append(this.tabPos).append(")").toString();
    }
}
