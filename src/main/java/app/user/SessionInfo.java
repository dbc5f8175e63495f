package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.FileInputStream;

public final class SessionInfo extends GeneratedMessageLite<SessionInfo, SessionInfoBuilder> implements MessageLiteOrBuilder {
    public static final int CLOSEDATETIME_FIELD_NUMBER = 3;
    public static final int HASNEW_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISEND_FIELD_NUMBER = 4;
    public static final int OPENDATETIME_FIELD_NUMBER = 2;
    private static volatile Parser<SessionInfo> PARSER;
    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    private boolean hasNew_;
    private boolean isEnd_;
    private String id_ = "";
    private String openDateTime_ = "";
    private String closeDateTime_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }

    public static void setCloseDateTime(SessionInfo sessionInfo, String closeDateTime) {
        sessionInfo.getClass();
        sessionInfo.closeDateTime_ = closeDateTime;
    }

    public static void setHasNew(SessionInfo sessionInfo, boolean hasNew) {
        sessionInfo.hasNew_ = hasNew;
    }

    public static void setId(SessionInfo sessionInfo, String id) {
        sessionInfo.getClass();
        id.getClass();
        sessionInfo.id_ = id;
    }

    public static void setIsEnd(SessionInfo sessionInfo, boolean isEnd) {
        sessionInfo.isEnd_ = isEnd;
    }

    public static void setOpenDateTime(SessionInfo sessionInfo, String openDateTime) {
        sessionInfo.getClass();
        sessionInfo.openDateTime_ = openDateTime;
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionInfo getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionInfo parseFrom(FileInputStream fileInputStream) throws InvalidProtocolBufferException {
        return (SessionInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionInfo();
            case NEW_BUILDER:
                return new SessionInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"id_", "openDateTime_", "closeDateTime_", "isEnd_", "hasNew_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0007", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionInfo.class) {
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

    public final String getCloseDateTime() { return closeDateTime_; }
    public final boolean getHasNew() { return hasNew_; }
    public final String getId() { return id_; }
    public final boolean getIsEnd() { return isEnd_; }
    public final String getOpenDateTime() { return openDateTime_; }

}
