package app.user;

import com.google.protobuf.a0_2;
import com.google.protobuf.b1_2;
import com.google.protobuf.b_2;
import com.google.protobuf.c_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class AppCurrencies extends a0_2 {
    public static final int APPCURRENCIES_FIELD_NUMBER = 1;
    private static final AppCurrencies DEFAULT_INSTANCE;
    private static volatile b1_2 PARSER;
    private d0_2 appCurrencies_ = e1_2.f;

    static {
        AppCurrencies appCurrencies = new AppCurrencies();
        DEFAULT_INSTANCE = appCurrencies;
        a0_2.p(AppCurrencies.class, appCurrencies);
    }

    public static void addAllAppCurrencies(AppCurrencies appCurrencies, ArrayList arrayList) {
        d0_2 process = appCurrencies.appCurrencies_;
        // copy the list first if it is not mutable
        if (!((c_2) process).c) {
            appCurrencies.appCurrencies_ = a0_2.n(process);
        }
        b_2.a(arrayList, appCurrencies.appCurrencies_);
    }

    public static void clearAppCurrencies(AppCurrencies appCurrencies) {
        appCurrencies.getClass();
        appCurrencies.appCurrencies_ = e1_2.f;
    }

    public static AppCurrencies getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppCurrencies getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static AppCurrencies parseFrom(FileInputStream fileInputStream) {
        return (AppCurrencies) a0_2.o(DEFAULT_INSTANCE, fileInputStream);
    }

    @Override
    public final Object g(z_2 method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f1_2(DEFAULT_INSTANCE, "", new Object[]{"appCurrencies_", TransferSettings.class});
            case 3:
                return new AppCurrencies();
            case 4:
                return new AppCurrenciesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AppCurrencies.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new y_2();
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
