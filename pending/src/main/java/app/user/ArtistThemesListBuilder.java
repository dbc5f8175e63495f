package app.user;

import com.google.protobuf.x_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArtistThemesListBuilder extends x_2 {
    public ArtistThemesListBuilder() {
        super(ArtistThemeList.getDefaultInstance());
    }

    public final List getArtistThemesList() {
        return Collections.unmodifiableList(((ArtistThemeList) this.instance).getThemesList());
    }

    public final void clearArtistThemes() {
        g();
        ArtistThemeList.clearThemes((ArtistThemeList) this.instance);
    }

    public final void addAllArtistThemes(ArrayList themesValue) {
        g();
        ArtistThemeList.addAllThemes((ArtistThemeList) this.instance, themesValue);
    }
}
