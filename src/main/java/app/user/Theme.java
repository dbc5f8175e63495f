package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Theme extends GeneratedMessageLite<Theme, ThemeBuilder> implements MessageLiteOrBuilder {
    private static final Theme DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGEURL_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<Theme> PARSER;
    private long id_;
    private String name_ = "";
    private String imageUrl_ = "";

    static {
        Theme theme = new Theme();
        DEFAULT_INSTANCE = theme;
        GeneratedMessageLite.registerDefaultInstance(Theme.class, theme);
    }

    public static void setId(Theme theme, long id) {
        theme.id_ = id;
    }

    public static void setImageUrl(Theme theme, String imageUrl) {
        theme.getClass();
        imageUrl.getClass();
        theme.imageUrl_ = imageUrl;
    }

    public static void setName(Theme theme, String name) {
        theme.getClass();
        name.getClass();
        theme.name_ = name;
    }

    public static Theme getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThemeBuilder newBuilder() {
        return (ThemeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Theme();
            case NEW_BUILDER:
                return new ThemeBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208", new Object[]{"id_", "name_", "imageUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Theme> parser = PARSER;
                if (parser == null) {
                    synchronized (Theme.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final long getId() {
        return this.id_;
    }

    public final String getImageUrl() {
        return this.imageUrl_;
    }

    public final String getName() {
        return this.name_;
    }
}
