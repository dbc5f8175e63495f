package app.user;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;


public final class ThemeLinkProto extends GeneratedMessageLite<ThemeLinkProto, ThemeLinkProtoBuilder> {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LINK_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final ThemeLinkProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private long id_;
    private String link_ = "";
    private String name_ = "";


    static {
        ThemeLinkProto themeLinkProto = new ThemeLinkProto();
        DEFAULT_INSTANCE = themeLinkProto;
        GeneratedMessageLite.registerDefaultInstance(ThemeLinkProto.class, themeLinkProto);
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
        return (ThemeLinkProtoBuilder) DEFAULT_INSTANCE.createBuilder();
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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] newMessageInfo = new Object[]{"id_", "name_", "link_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208", newMessageInfo);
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
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (ThemeLinkProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
