/*
 * Fluent builder for ThemeLinkProto mirroring ArtistThemeProtoBuilder but with a link field; each
 * setter calls copyOnWrite first and returns this for chaining.
 */
package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class ThemeLinkProtoBuilder extends GeneratedMessageLite.Builder<ThemeLinkProto, ThemeLinkProtoBuilder> {
    public ThemeLinkProtoBuilder() {
        super(ThemeLinkProto.getDefaultInstance());
    }

    public final ThemeLinkProtoBuilder setId(long value) {
        copyOnWrite();
        ThemeLinkProto.setId((ThemeLinkProto) this.instance, value);
        return this;
    }

    /**
     * A null name or link throws NullPointerException, because ThemeLinkProto's setters call
     * getClass on the value.
     */
    public final ThemeLinkProtoBuilder setName(String value) {
        copyOnWrite();
        ThemeLinkProto.setName((ThemeLinkProto) this.instance, value);
        return this;
    }

    public final ThemeLinkProtoBuilder setLink(String value) {
        copyOnWrite();
        ThemeLinkProto.setLink((ThemeLinkProto) this.instance, value);
        return this;
    }
}
