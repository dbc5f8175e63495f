package app.user;

import com.google.protobuf.x_2;

public final class ArtistThemeProtoBuilder extends x_2 {
    public ArtistThemeProtoBuilder() {
        super(ArtistThemeProto.getDefaultInstance());
    }

    public final void setId(long value) {
        g();
        ArtistThemeProto.setId((ArtistThemeProto) this.instance, value);
    }

    public final void setName(String value) {
        g();
        ArtistThemeProto.setName((ArtistThemeProto) this.instance, value);
    }

    public final void setImageUrl(String value) {
        g();
        ArtistThemeProto.setImageUrl((ArtistThemeProto) this.instance, value);
    }
}
