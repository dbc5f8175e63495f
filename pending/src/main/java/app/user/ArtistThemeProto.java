package app.user;

import com.google.protobuf.a0_2;
import com.google.protobuf.b1_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;

public final class ArtistThemeProto extends a0_2 {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGEURL_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final ArtistThemeProto DEFAULT_INSTANCE;
    private static volatile b1_2 PARSER;
    private long id_;
    private String imageUrl_ = "";
    private String name_ = "";


    static {
        ArtistThemeProto artistThemeProto = new ArtistThemeProto();
        DEFAULT_INSTANCE = artistThemeProto;
        a0_2.p(ArtistThemeProto.class, artistThemeProto);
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
        return (ArtistThemeProtoBuilder) DEFAULT_INSTANCE.g(z_2.NEW_BUILDER);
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
    public final Object g(z_2 method) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] newMessageInfo = new Object[]{"", "name_", "imageUrl_"};
            return new f1_2(DEFAULT_INSTANCE, "", newMessageInfo);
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
            b1_2 parser = PARSER;
            if (parser == null) {
                synchronized (ArtistThemeProto.class) {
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
