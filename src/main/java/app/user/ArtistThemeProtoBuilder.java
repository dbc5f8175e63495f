/*
 * Fluent builder for ArtistThemeProto that starts from its default instance; each setter calls
 * copyOnWrite before changing the held message, so messages already built keep their values.
 */
package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class ArtistThemeProtoBuilder extends GeneratedMessageLite.Builder<ArtistThemeProto, ArtistThemeProtoBuilder> {
    public ArtistThemeProtoBuilder() {
        super(ArtistThemeProto.getDefaultInstance());
    }

    public final ArtistThemeProtoBuilder setId(long value) {
        copyOnWrite();
        ArtistThemeProto.setId((ArtistThemeProto) this.instance, value);
        return this;
    }

    /**
     * A null name throws NullPointerException in ArtistThemeProto.setName, which calls getClass on
     * it; setImageUrl behaves the same way.
     */
    public final ArtistThemeProtoBuilder setName(String value) {
        copyOnWrite();
        ArtistThemeProto.setName((ArtistThemeProto) this.instance, value);
        return this;
    }

    public final ArtistThemeProtoBuilder setImageUrl(String value) {
        copyOnWrite();
        ArtistThemeProto.setImageUrl((ArtistThemeProto) this.instance, value);
        return this;
    }
}
