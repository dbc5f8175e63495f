package app.user;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;


public final class CurrencyAmount extends GeneratedMessageLite<CurrencyAmount, CurrencyAmountBuilder> {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int CURRENCYID_FIELD_NUMBER = 1;
    private static final CurrencyAmount DEFAULT_INSTANCE;
    public static final int FREEAMOUNT_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private long amount_;
    private long currencyId_;
    private long freeAmount_;

    static {
        CurrencyAmount currencyAmount = new CurrencyAmount();
        DEFAULT_INSTANCE = currencyAmount;
        GeneratedMessageLite.registerDefaultInstance(CurrencyAmount.class, currencyAmount);
    }

    public CurrencyAmount() {
    }

    public static void setAmount(CurrencyAmount currencyAmount, long amount) {
        currencyAmount.amount_ = amount;
    }

    public static void setCurrencyId(CurrencyAmount currencyAmount, long currencyId) {
        currencyAmount.currencyId_ = currencyId;
    }

    public static void setFreeAmount(CurrencyAmount currencyAmount, long freeAmount) {
        currencyAmount.freeAmount_ = freeAmount;
    }

    public static CurrencyAmount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CurrencyAmountBuilder newBuilder() {
        return (CurrencyAmountBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002", new Object[]{"currencyId_", "amount_", "freeAmount_"});
            case 3:
                return new CurrencyAmount();
            case 4:
                return new CurrencyAmountBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CurrencyAmount.class) {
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
