package app.user;

import com.google.protobuf.x_2;

public final class CurrencyAmountBuilder extends x_2 {
    public CurrencyAmountBuilder() {
        super(CurrencyAmount.getDefaultInstance());
    }

    public final void setAmount(long j) {
        g();
        CurrencyAmount.setAmount((CurrencyAmount) this.instance, j);
    }

    public final void setCurrencyId(long j) {
        g();
        CurrencyAmount.setCurrencyId((CurrencyAmount) this.instance, j);
    }

    public final void setFreeAmount(long j) {
        g();
        CurrencyAmount.setFreeAmount((CurrencyAmount) this.instance, j);
    }
}
