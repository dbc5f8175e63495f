/*
 * Builds CurrencyAmount messages, one setter per long field, each returning this for chaining.
 */
package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class CurrencyAmountBuilder extends GeneratedMessageLite.Builder<CurrencyAmount, CurrencyAmountBuilder> {
    public CurrencyAmountBuilder() {
        // Starts from the shared default instance, whose currencyId, amount and freeAmount are all
        // zero.
        super(CurrencyAmount.getDefaultInstance());
    }

    public final CurrencyAmountBuilder setAmount(long amount) {
        // Without this call the setter could change a message already returned by build.
        copyOnWrite();
        CurrencyAmount.setAmount((CurrencyAmount) this.instance, amount);
        return this;
    }

    public final CurrencyAmountBuilder setCurrencyId(long currencyId) {
        copyOnWrite();
        CurrencyAmount.setCurrencyId((CurrencyAmount) this.instance, currencyId);
        return this;
    }

    public final CurrencyAmountBuilder setFreeAmount(long freeAmount) {
        copyOnWrite();
        CurrencyAmount.setFreeAmount((CurrencyAmount) this.instance, freeAmount);
        return this;
    }
}
