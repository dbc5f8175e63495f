/*
 * Navigation arguments for the news web view: one long id, read from a Bundle, with equality,
 * hashing and text form all based on that id.
 */
package app.news;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class NewsWebViewFragmentArgs implements NavArgs {
    public final long id;

    public NewsWebViewFragmentArgs(long id) {
        this.id = id;
    }

    /**
     * A null bundle throws NullPointerException from containsKey.
     */
    public static final NewsWebViewFragmentArgs fromBundle(Bundle bundle) {
        // Falls back to 0 when the bundle carries no "id" argument.
        return new NewsWebViewFragmentArgs(bundle.containsKey("id") ? bundle.getLong("id") : 0L);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsWebViewFragmentArgs)) {
            return false;
        }
        return this.id == ((NewsWebViewFragmentArgs) obj).id;
    }

    public int hashCode() {
        return Long.hashCode(this.id);
    }

    public String toString() {
        // An id of 42 gives the text NewsWebViewFragmentArgs(id=42).
        return new StringBuilder("NewsWebViewFragmentArgs(id=").append(this.id).append(")").toString();
    }
}
