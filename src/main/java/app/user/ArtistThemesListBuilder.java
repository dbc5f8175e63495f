/*
 * Builder for ArtistThemeList that exposes its themes read-only and replaces them through clear
 * and addAll, each mutation preceded by copyOnWrite so lists already built stay unchanged.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArtistThemesListBuilder extends GeneratedMessageLite.Builder<ArtistThemeList, ArtistThemesListBuilder> {
    public ArtistThemesListBuilder() {
        super(ArtistThemeList.getDefaultInstance());
    }

    public final List getArtistThemesList() {
        // The list is wrapped with unmodifiableList, so add or remove on the result throws
        // UnsupportedOperationException; changes must go through the two mutators.
        return Collections.unmodifiableList(((ArtistThemeList) this.instance).getThemesList());
    }

    public final ArtistThemesListBuilder clearArtistThemes() {
        copyOnWrite();
        ArtistThemeList.clearThemes((ArtistThemeList) this.instance);
        return this;
    }

    public final ArtistThemesListBuilder addAllArtistThemes(ArrayList themesValue) {
        copyOnWrite();
        ArtistThemeList.addAllThemes((ArtistThemeList) this.instance, themesValue);
        return this;
    }
}
