package app.user;

import com.google.protobuf.x_2;

public final class ThemeLinkProtoBuilder extends x_2 {
    public ThemeLinkProtoBuilder() {
        super(ThemeLinkProto.getDefaultInstance());
    }

    public final void setId(long value) {
        g();
        ThemeLinkProto.setId((ThemeLinkProto) this.instance, value);
    }

    public final void setName(String value) {
        g();
        ThemeLinkProto.setName((ThemeLinkProto) this.instance, value);
    }

    public final void setLink(String value) {
        g();
        ThemeLinkProto.setLink((ThemeLinkProto) this.instance, value);
    }
}
