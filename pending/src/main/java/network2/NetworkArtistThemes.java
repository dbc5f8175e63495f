/*
 * Holds a decoded list of artist themes as an immutable value. The generated serializer passes a
 * presence mask to the int-taking constructor, which keeps the decoded list only when bit 1 is
 * set. The list elements go through the serializer held in $childSerializers. equals, hashCode and
 * toString all derive from the single themes field.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Wire model for a theme list; a missing "themes" key leaves the list at the kotlin.collections.EmptyList.INSTANCE default.
 */
@Serializable
public final class NetworkArtistThemes {

    public static final NetworkArtistThemesCompanion Companion = new NetworkArtistThemesCompanion();
    public final List themes;
    /**
     * There is one slot for the one field, so themes is read and written as an ArrayList whose
     * elements are handled by NetworkArtistThemeSerializer.INSTANCE.
     */
    public static final KSerializer[] $childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(NetworkArtistThemeSerializer.INSTANCE)};


    public NetworkArtistThemes(int n, List themes) {
        super();
        // The required mask is 0, so no field is mandatory and each absent field takes its default
        // below.
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkArtistThemesSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Example: n = 0 yields the empty default, while n = 1 keeps the passed list as given.
        if((n & 0x1) == 0) {
            this.themes = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.themes = themes;
        }
    }

    public NetworkArtistThemes() {
        super();
        this.themes = kotlin.collections.EmptyList.INSTANCE;
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        } else {
            if(!(other instanceof NetworkArtistThemes)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.themes, ((NetworkArtistThemes)other).themes)) {
                return false;
            }

        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.themes.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkArtistThemes(themes=" + this.themes + ')';
    }

}
