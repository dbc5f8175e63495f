package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class CurrencyAmountBuilder extends GeneratedMessageLite.Builder<CurrencyAmount, CurrencyAmountBuilder> {
    public CurrencyAmountBuilder() {
        super(CurrencyAmount.getDefaultInstance());
    }

    public final CurrencyAmountBuilder setAmount(long j) {
        copyOnWrite();
        CurrencyAmount.setAmount((CurrencyAmount) this.instance, j);
        return this;
    }

    public final CurrencyAmountBuilder setCurrencyId(long j) {
        copyOnWrite();
        CurrencyAmount.setCurrencyId((CurrencyAmount) this.instance, j);
        return this;
    }

    public final CurrencyAmountBuilder setFreeAmount(long j) {
        copyOnWrite();
        CurrencyAmount.setFreeAmount((CurrencyAmount) this.instance, j);
        return this;
    }
}
