package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserRalveNo extends GeneratedMessageLite<UserRalveNo, UserRalveNoBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int APPCURRENCYID_FIELD_NUMBER = 1;
    private static final UserRalveNo DEFAULT_INSTANCE;
    private static volatile Parser<UserRalveNo> PARSER;
    private long amount_;
    private long ralveNoId_;

    public static void setAmount(UserRalveNo userRalveNo, long amount) {
        userRalveNo.amount_ = amount;
    }

    public static void setRalveNoId(UserRalveNo userRalveNo, long ralveNoId) {
        userRalveNo.ralveNoId_ = ralveNoId;
    }

    public static UserRalveNo sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserRalveNoBuilder newBuilder() {
        return (UserRalveNoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserRalveNo();
            case NEW_BUILDER:
                return new UserRalveNoBuilder(sharedDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[]{"ralveNoId_", "amount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserRalveNo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserRalveNo.class) {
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

    public final long getAmount() {
        return this.amount_;
    }

    public final long getRalveNoId() {
        return this.ralveNoId_;
    }

    static {
        UserRalveNo userRalveNo = new UserRalveNo();
        DEFAULT_INSTANCE = userRalveNo;
        GeneratedMessageLite.registerDefaultInstance(UserRalveNo.class, userRalveNo);
    }
}
