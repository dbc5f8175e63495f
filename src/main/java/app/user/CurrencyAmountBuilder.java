package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class CurrencyAmountBuilder extends GeneratedMessageLite.Builder {
    public CurrencyAmountBuilder() {
        super(CurrencyAmount.getDefaultInstance());
    }

    public final void setAmount(long j) {
        copyOnWrite();
        CurrencyAmount.setAmount((CurrencyAmount) this.instance, j);
    }

    public final void setCurrencyId(long j) {
        copyOnWrite();
        CurrencyAmount.setCurrencyId((CurrencyAmount) this.instance, j);
    }

    public final void setFreeAmount(long j) {
        copyOnWrite();
        CurrencyAmount.setFreeAmount((CurrencyAmount) this.instance, j);
    }
}
