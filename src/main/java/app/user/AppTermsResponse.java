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

public final class AppTermsResponse extends GeneratedMessageLite<AppTermsResponse, AppTermsResponseBuilder> implements MessageLiteOrBuilder {
    public static final int APPTERMSLIST_FIELD_NUMBER = 1;
    private static final AppTermsResponse DEFAULT_INSTANCE;
    private static volatile Parser<AppTermsResponse> PARSER;
    private Internal.ProtobufList<AppTerm> appTermsList_ = GeneratedMessageLite.emptyProtobufList();

    public static void addAllAppTerms(AppTermsResponse appTermsResponse, ArrayList arrayList) {
        Internal.ProtobufList<AppTerm> protobufList = appTermsResponse.appTermsList_;
        if (!protobufList.isModifiable()) {
            appTermsResponse.appTermsList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(arrayList, appTermsResponse.appTermsList_);
    }

    public static void clearAppTerms(AppTermsResponse appTermsResponse) {
        appTermsResponse.getClass();
        appTermsResponse.appTermsList_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static AppTermsResponse sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppTermsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppTermsResponse parseFrom(FileInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public final List getAppTermsList() {
        return this.appTermsList_;
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppTermsResponse();
            case NEW_BUILDER:
                return new AppTermsResponseBuilder(sharedDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"appTermsList_", AppTerm.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppTermsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AppTermsResponse.class) {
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

    static {
        AppTermsResponse appTermsResponse = new AppTermsResponse();
        DEFAULT_INSTANCE = appTermsResponse;
        GeneratedMessageLite.registerDefaultInstance(AppTermsResponse.class, appTermsResponse);
    }
}
