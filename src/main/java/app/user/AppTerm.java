package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppTerm extends GeneratedMessageLite<AppTerm, AppTermBuilder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LINK_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final AppTerm DEFAULT_INSTANCE;
    private static volatile Parser<AppTerm> PARSER;
    private long id_;
    private String name_ = "";
    private String link_ = "";

    public static void setId(AppTerm appTerm, long id) {
        appTerm.id_ = id;
    }

    public static void setLink(AppTerm appTerm, String link) {
        appTerm.getClass();
        link.getClass();
        appTerm.link_ = link;
    }

    public static void setName(AppTerm appTerm, String name) {
        appTerm.getClass();
        name.getClass();
        appTerm.name_ = name;
    }

    public static AppTerm sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppTermBuilder newBuilder() {
        return (AppTermBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppTerm();
            case NEW_BUILDER:
                return new AppTermBuilder(sharedDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002Ȉ\u0003Ȉ", new Object[]{"id_", "name_", "link_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppTerm> parser = PARSER;
                if (parser == null) {
                    synchronized (AppTerm.class) {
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

    public final String getLink() {
        return this.link_;
    }

    public final String getName() {
        return this.name_;
    }

    static {
        AppTerm appTerm = new AppTerm();
        DEFAULT_INSTANCE = appTerm;
        GeneratedMessageLite.registerDefaultInstance(AppTerm.class, appTerm);
    }
}
