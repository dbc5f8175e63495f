package app.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class UserAppCurrenciesResponse extends GeneratedMessageLite<UserAppCurrenciesResponse, UserAppCurrenciesResponseBuilder> implements MessageLiteOrBuilder {
    private static final UserAppCurrenciesResponse DEFAULT_INSTANCE;
    private static volatile Parser<UserAppCurrenciesResponse> PARSER;
    public static final int USERAPPCURRENCIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserRalveNo> userAppCurrencies_ = GeneratedMessageLite.emptyProtobufList();

    public static void addAllUserAppCurrencies(UserAppCurrenciesResponse userAppCurrenciesResponse, ArrayList arrayList) {
        Internal.ProtobufList<UserRalveNo> protobufList = userAppCurrenciesResponse.userAppCurrencies_;
        if (!protobufList.isModifiable()) {
            userAppCurrenciesResponse.userAppCurrencies_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(arrayList, userAppCurrenciesResponse.userAppCurrencies_);
    }

    public static void clearUserAppCurrencies(UserAppCurrenciesResponse userAppCurrenciesResponse) {
        userAppCurrenciesResponse.getClass();
        userAppCurrenciesResponse.userAppCurrencies_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static UserAppCurrenciesResponse sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserAppCurrenciesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserAppCurrenciesResponse parseFrom(FileInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserAppCurrenciesResponse();
            case NEW_BUILDER:
                return new UserAppCurrenciesResponseBuilder(sharedDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"userAppCurrencies_", UserRalveNo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserAppCurrenciesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserAppCurrenciesResponse.class) {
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

    public final List getUserAppCurrenciesList() {
        return this.userAppCurrencies_;
    }

    static {
        UserAppCurrenciesResponse userAppCurrenciesResponse = new UserAppCurrenciesResponse();
        DEFAULT_INSTANCE = userAppCurrenciesResponse;
        GeneratedMessageLite.registerDefaultInstance(UserAppCurrenciesResponse.class, userAppCurrenciesResponse);
    }
}
