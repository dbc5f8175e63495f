package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class ArtistThemeProtoBuilder extends GeneratedMessageLite.Builder {
    public ArtistThemeProtoBuilder() {
        super(ArtistThemeProto.getDefaultInstance());
    }

    public final void setId(long value) {
        copyOnWrite();
        ArtistThemeProto.setId((ArtistThemeProto) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ArtistThemeProto.setName((ArtistThemeProto) this.instance, value);
    }

    public final void setImageUrl(String value) {
        copyOnWrite();
        ArtistThemeProto.setImageUrl((ArtistThemeProto) this.instance, value);
    }
}
