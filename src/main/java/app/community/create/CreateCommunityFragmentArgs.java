/*
 * Holds the create-community screen's two navigation arguments, reads them from a Bundle and
 * compares by value. fromBundle uses 0 and false for missing keys, and equals, hashCode and
 * toString cover both fields.
 */
package app.community.create;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CreateCommunityFragmentArgs implements NavArgs {
    public final int fromChannel;
    public final boolean fromArtistSearch;

    public CreateCommunityFragmentArgs(int fromChannel, boolean fromArtistSearch) {
        this.fromChannel = fromChannel;
        this.fromArtistSearch = fromArtistSearch;
    }

    public static final CreateCommunityFragmentArgs fromBundle(Bundle bundle) {
        int fromChannel;
        boolean fromArtistSearch;
        // A null bundle throws here, before any key is read.
        bundle.setClassLoader(CreateCommunityFragmentArgs.class.getClassLoader());
        // An empty bundle gives fromChannel 0 and fromArtistSearch false.
        if (bundle.containsKey("fromChannel")) {
            fromChannel = bundle.getInt("fromChannel");
        } else {
            fromChannel = 0;
        }
        if (bundle.containsKey("fromArtistSearch")) {
            fromArtistSearch = bundle.getBoolean("fromArtistSearch");
        } else {
            fromArtistSearch = false;
        }
        return new CreateCommunityFragmentArgs(fromChannel, fromArtistSearch);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CreateCommunityFragmentArgs)) {
            return false;
        }
        CreateCommunityFragmentArgs that = (CreateCommunityFragmentArgs) object;
        if (this.fromChannel != that.fromChannel) {
            return false;
        }
        return this.fromArtistSearch == that.fromArtistSearch;
    }

    @Override
    public int hashCode() {
        int result = this.fromChannel;
        // Example: fromChannel 5 with fromArtistSearch true hashes to 5 * 31 + 1 = 156, and equal
        // args give equal hashes.
        return (result * 31) + (this.fromArtistSearch ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CreateCommunityFragmentArgs(fromChannel=" + this.fromChannel + ", fromArtistSearch=" + this.fromArtistSearch + ")";
    }
}
