/*
 * Navigation action to the web view destination, carrying a title, a link and an id. getArguments
 * packs these into a fresh Bundle under the keys title, link and id, so changing a key or its type
 * changes what the destination receives. equals, hashCode and toString all use the same three
 * values, and actionId is the fixed resource id action_global_webViewFragment.
 */
package app.ui2;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import java.util.Objects;
import kr.landebex.solroro.R;

public final class ActionGlobalWebViewFragment implements NavDirections {
    public final long id;
    public final String link;
    public final int actionId = R.id.action_global_webViewFragment;
    public final String title;

    public ActionGlobalWebViewFragment(String title, String link, long id) {
        this.title = title;
        this.link = link;
        this.id = id;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("link", this.link);
        bundle.putLong("id", this.id);
        return bundle;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        int combined = (result + this.link.hashCode()) * 31;
        long id = this.id;
        // The long id is folded to an int by XORing its high and low halves. For example, id 1
        // adds 1, so the result is (titleHash * 31 + linkHash) * 31 + 1.
        return combined + (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionGlobalWebViewFragment(title=");
        sb.append(this.title);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", id=");
        return sb.append(this.id).append(")").toString();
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
        // actionId is left out of the comparison because every instance holds the same constant,
        // so it cannot tell two instances apart.
        return Objects.equals(this.title, actionGlobalWebViewFragment.title) && Objects.equals(this.link, actionGlobalWebViewFragment.link) && this.id == actionGlobalWebViewFragment.id;
    }
}
