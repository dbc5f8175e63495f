package app.user;

import com.google.protobuf.a0_2;
import com.google.protobuf.b1_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.x_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;

public final class CurrencyAmount extends a0_2 {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int CURRENCYID_FIELD_NUMBER = 1;
    private static final CurrencyAmount DEFAULT_INSTANCE;
    public static final int FREEAMOUNT_FIELD_NUMBER = 3;
    private static volatile b1_2 PARSER;
    private long amount_;
    private long currencyId_;
    private long freeAmount_;

    static {
        CurrencyAmount currencyAmount = new CurrencyAmount();
        DEFAULT_INSTANCE = currencyAmount;
        a0_2.p(CurrencyAmount.class, currencyAmount);
    }

    public CurrencyAmount() {
    }

    public static void setAmount(CurrencyAmount currencyAmount, long j) {
        currencyAmount.amount_ = j;
    }

    public static void setCurrencyId(CurrencyAmount currencyAmount, long j) {
        currencyAmount.currencyId_ = j;
    }

    public static void setFreeAmount(CurrencyAmount currencyAmount, long j) {
        currencyAmount.freeAmount_ = j;
    }

    public static CurrencyAmount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CurrencyAmountBuilder newBuilder() {
        return (CurrencyAmountBuilder) ((x_2) DEFAULT_INSTANCE.g(z_2.NEW_BUILDER));
    }

    @Override
    public final Object g(z_2 method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f1_2(DEFAULT_INSTANCE, "", new Object[]{"currencyId_", "amount_", "freeAmount_"});
            case 3:
                return new CurrencyAmount();
            case 4:
                return new CurrencyAmountBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CurrencyAmount.class) {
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

    public final long getAmount() {
        return this.amount_;
    }

    public final long getCurrencyId() {
        return this.currencyId_;
    }

    public final long getFreeAmount() {
        return this.freeAmount_;
    }
}
