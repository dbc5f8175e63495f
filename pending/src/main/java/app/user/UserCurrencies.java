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

public final class UserCurrencies extends a0_2 {
    private static final UserCurrencies DEFAULT_INSTANCE = new UserCurrencies();
    private static volatile b1_2 PARSER = null;
    public static final int USERCURRENCIES_FIELD_NUMBER = 1;
    private d0_2 userCurrencies_ = e1_2.f;

    static {
        a0_2.p(UserCurrencies.class, DEFAULT_INSTANCE);
    }

    public static void addAllUserCurrencies(UserCurrencies userCurrencies, ArrayList arrayList) {
        d0_2 process = userCurrencies.userCurrencies_;
        // copy the list first if it is not mutable
        if (!((c_2) process).c) {
            userCurrencies.userCurrencies_ = a0_2.n(process);
        }
        b_2.a(arrayList, userCurrencies.userCurrencies_);
    }

    public static void clearUserCurrencies(UserCurrencies userCurrencies) {
        userCurrencies.getClass();
        userCurrencies.userCurrencies_ = e1_2.f;
    }

    public static UserCurrencies getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserCurrencies getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static UserCurrencies parseFrom(FileInputStream fileInputStream) {
        return (UserCurrencies) a0_2.o(DEFAULT_INSTANCE, fileInputStream);
    }

    @Override
    public final Object g(z_2 method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f1_2(DEFAULT_INSTANCE, "", new Object[]{"userCurrencies_", CurrencyAmount.class});
            case 3:
                return new UserCurrencies();
            case 4:
                return new ItemListBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (UserCurrencies.class) {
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

    public final List getUserCurrenciesList() {
        return this.userCurrencies_;
    }
}
