package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class UserCurrencies extends GeneratedMessageLite<UserCurrencies, ItemListBuilder2> {
    private static final UserCurrencies DEFAULT_INSTANCE = new UserCurrencies();
    private static volatile Parser PARSER = null;
    public static final int USERCURRENCIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList userCurrencies_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserCurrencies.class, DEFAULT_INSTANCE);
    }

    public static void addAllUserCurrencies(UserCurrencies userCurrencies, ArrayList arrayList) {
        Internal.ProtobufList process = userCurrencies.userCurrencies_;
        // copy the list first if it is not mutable
        if (!process.isModifiable()) {
            userCurrencies.userCurrencies_ = GeneratedMessageLite.mutableCopy(process);
        }
        AbstractMessageLite.addAll(arrayList, userCurrencies.userCurrencies_);
    }

    public static void clearUserCurrencies(UserCurrencies userCurrencies) {
        userCurrencies.getClass();
        userCurrencies.userCurrencies_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static UserCurrencies getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserCurrencies getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static UserCurrencies parseFrom(FileInputStream fileInputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return (UserCurrencies) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"userCurrencies_", CurrencyAmount.class});
            case 3:
                return new UserCurrencies();
            case 4:
                return new ItemListBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserCurrencies.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final List getUserCurrenciesList() {
        return this.userCurrencies_;
    }
}
