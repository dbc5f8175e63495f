package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdConfig extends GeneratedMessageLite<AdConfig, AdConfigBuilder> implements MessageLiteOrBuilder {
    public static final int APPLY_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<AdConfig> PARSER;
    public static final int TIMEOUTSECONDS_FIELD_NUMBER = 3;
    private static final AdConfig DEFAULT_INSTANCE = new AdConfig();
    private boolean apply_;
    private long id_;
    private long timeoutSeconds_;
    private String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AdConfig.class, DEFAULT_INSTANCE);
    }

    public static void setApply(AdConfig adConfig, boolean apply) {
        adConfig.apply_ = apply;
    }

    public static void setId(AdConfig adConfig, long id) {
        adConfig.id_ = id;
    }

    public static void setName(AdConfig adConfig, String name) {
        adConfig.getClass();
        name.getClass();
        adConfig.name_ = name;
    }

    public static void setTimeoutSeconds(AdConfig adConfig, long timeoutSeconds) {
        adConfig.timeoutSeconds_ = timeoutSeconds;
    }

    public static AdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdConfigBuilder newBuilder() {
        return (AdConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdConfig();
            case NEW_BUILDER:
                return new AdConfigBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"id_", "name_", "timeoutSeconds_", "apply_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0002\u0004\u0007", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final long getId() { return id_; }
    public final String getName() { return name_; }
    public final long getTimeoutSeconds() { return timeoutSeconds_; }
    public final boolean getApply() { return apply_; }
}
