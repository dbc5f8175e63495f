package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class ThemeLinkProtoBuilder extends GeneratedMessageLite.Builder {
    public ThemeLinkProtoBuilder() {
        super(ThemeLinkProto.getDefaultInstance());
    }

    public final void setId(long value) {
        copyOnWrite();
        ThemeLinkProto.setId((ThemeLinkProto) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ThemeLinkProto.setName((ThemeLinkProto) this.instance, value);
    }

    public final void setLink(String value) {
        copyOnWrite();
        ThemeLinkProto.setLink((ThemeLinkProto) this.instance, value);
    }
}
