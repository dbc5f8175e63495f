package app.user;

import com.google.protobuf.a0_2;
import com.google.protobuf.b1_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;

public final class ThemeLinkProto extends a0_2 {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LINK_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final ThemeLinkProto DEFAULT_INSTANCE;
    private static volatile b1_2 PARSER;
    private long id_;
    private String link_ = "";
    private String name_ = "";


    static {
        ThemeLinkProto themeLinkProto = new ThemeLinkProto();
        DEFAULT_INSTANCE = themeLinkProto;
        a0_2.p(ThemeLinkProto.class, themeLinkProto);
    }

    public static void setId(ThemeLinkProto $this, long $value) {
        $this.id_ = $value;
    }

    public static void setName(ThemeLinkProto $this, String $value) {
        $this.getClass();
        $value.getClass();
        $this.name_ = $value;
    }

    public static void setLink(ThemeLinkProto $this, String $value) {
        $this.getClass();
        $value.getClass();
        $this.link_ = $value;
    }

    public static ThemeLinkProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThemeLinkProtoBuilder newBuilder() {
        return (ThemeLinkProtoBuilder) DEFAULT_INSTANCE.g(z_2.NEW_BUILDER);
    }

    public final long getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getLink() {
        return this.link_;
    }

    @Override
    public final Object g(z_2 method) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] newMessageInfo = new Object[]{"", "name_", "link_"};
            return new f1_2(DEFAULT_INSTANCE, "", newMessageInfo);
        } else if (ordinal == 3) {
            return new ThemeLinkProto();
        } else {
            if (ordinal == 4) {
                return new ThemeLinkProtoBuilder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            b1_2 parser = PARSER;
            if (parser == null) {
                synchronized (ThemeLinkProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new y_2();
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
