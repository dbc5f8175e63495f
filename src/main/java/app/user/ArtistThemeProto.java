package app.user;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;


public final class ArtistThemeProto extends GeneratedMessageLite<ArtistThemeProto, ArtistThemeProtoBuilder> {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGEURL_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final ArtistThemeProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private long id_;
    private String imageUrl_ = "";
    private String name_ = "";


    static {
        ArtistThemeProto artistThemeProto = new ArtistThemeProto();
        DEFAULT_INSTANCE = artistThemeProto;
        GeneratedMessageLite.registerDefaultInstance(ArtistThemeProto.class, artistThemeProto);
    }

    public static void setId(ArtistThemeProto $this, long $value) {
        $this.id_ = $value;
    }

    public static void setName(ArtistThemeProto $this, String $value) {
        $this.getClass();
        $value.getClass();
        $this.name_ = $value;
    }

    public static void setImageUrl(ArtistThemeProto $this, String $value) {
        $this.getClass();
        $value.getClass();
        $this.imageUrl_ = $value;
    }

    public static ArtistThemeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ArtistThemeProtoBuilder newBuilder() {
        return (ArtistThemeProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getImageUrl() {
        return this.imageUrl_;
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
            Object[] newMessageInfo = new Object[]{"id_", "name_", "imageUrl_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208", newMessageInfo);
        } else if (ordinal == 3) {
            return new ArtistThemeProto();
        } else {
            if (ordinal == 4) {
                return new ArtistThemeProtoBuilder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (ArtistThemeProto.class) {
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
