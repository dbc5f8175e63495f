package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class AppCurrencies extends GeneratedMessageLite<AppCurrencies, AppCurrenciesBuilder> {
    public static final int APPCURRENCIES_FIELD_NUMBER = 1;
    private static final AppCurrencies DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList appCurrencies_ = GeneratedMessageLite.emptyProtobufList();

    static {
        AppCurrencies appCurrencies = new AppCurrencies();
        DEFAULT_INSTANCE = appCurrencies;
        GeneratedMessageLite.registerDefaultInstance(AppCurrencies.class, appCurrencies);
    }

    public static void addAllAppCurrencies(AppCurrencies appCurrencies, ArrayList arrayList) {
        Internal.ProtobufList process = appCurrencies.appCurrencies_;
        // copy the list first if it is not mutable
        if (!process.isModifiable()) {
            appCurrencies.appCurrencies_ = GeneratedMessageLite.mutableCopy(process);
        }
        AbstractMessageLite.addAll(arrayList, appCurrencies.appCurrencies_);
    }

    public static void clearAppCurrencies(AppCurrencies appCurrencies) {
        appCurrencies.getClass();
        appCurrencies.appCurrencies_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static AppCurrencies getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppCurrencies getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static AppCurrencies parseFrom(FileInputStream fileInputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AppCurrencies) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"appCurrencies_", TransferSettings.class});
            case 3:
                return new AppCurrencies();
            case 4:
                return new AppCurrenciesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppCurrencies.class) {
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

    public final List getAppCurrenciesList() {
        return this.appCurrencies_;
    }
}
