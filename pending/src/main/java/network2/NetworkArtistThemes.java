package network2;

import app.obritec.ui2.AddressFormKt;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Wire model for a theme list; a missing "themes" key leaves the list at the jg.t_2.c default.
 */
@Serializable
public final class NetworkArtistThemes {

    public static final NetworkArtistThemesCompanion Companion = new NetworkArtistThemesCompanion();
    public final List themes;
    public static final KSerializer[] $childSerializers = {new ak.d_2(NetworkArtistThemeSerializer.INSTANCE, 0)};


    /**
     * Bit 0 of n is set only when themes was present; otherwise the themes argument is ignored.
     */
    public NetworkArtistThemes(int n, List themes) {
        super();
        if((n & 0) != 0) {
            com.bumptech.glide.e_2.V0(n, 0, NetworkArtistThemesSerializer.descriptor);
            throw null;
        }

        if((n & 0x1) == 0) {
            this.themes = jg.t_2.c;
        } else {
            this.themes = themes;
        }
    }

    public NetworkArtistThemes() {
        super();
        this.themes = jg.t_2.c;
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        } else {
            if(!(other instanceof NetworkArtistThemes)) {
                return false;
            }

            if(!AddressFormKt.safeEquals(this.themes, ((NetworkArtistThemes)other).themes)) {
                return false;
            }

        }

        return result;
    }

    @Override
    public final int hashCode() {
        // themes is the only field, so the hash must track equals on themes alone.
        return this.themes.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkArtistThemes(themes=" + this.themes + ')';
    }

}
