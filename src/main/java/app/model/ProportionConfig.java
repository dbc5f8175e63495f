/*
 * Immutable ProportionInfo carrying a name, a proportion, minimum transfer and trade amounts, and
 * a flag for whether transfer is enabled. equals and hashCode cover all five fields. The interface
 * getters expose only name, proportion and the minimum trade amount.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class ProportionConfig implements ProportionInfo {
    public final String name;
    public final long proportion;
    public final long minTransferAmount;
    public final long minTradeAmount;
    public final boolean enableTransfer;

    /**
     * The no-argument form gives transfer disabled, an empty name and all three amounts 0.
     */
    public ProportionConfig() {

        this(false, "", 0, 0, 0);
    }

    /**
     * Parameter order differs from field order, with enableTransfer first here; only name is
     * checked for null.
     */
    public ProportionConfig(boolean enableTransfer, String name, long proportion, long minTransferAmount, long minTradeAmount) {

        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.proportion = proportion;
        this.minTransferAmount = minTransferAmount;
        this.minTradeAmount = minTradeAmount;
        this.enableTransfer = enableTransfer;
    }

    @Override
    public long getMinTradeAmount() {
        return minTradeAmount;
    }

    @Override
    public long getProportion() {

        return this.proportion;
    }

    /**
     * Only another ProportionConfig can be equal; a ProportionSettings with identical values fails
     * the instanceof check and is not equal.
     */
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProportionConfig)) {

            return false;
        }
        ProportionConfig proportionConfig = (ProportionConfig) obj;
        if (!Intrinsics.areEqual(this.name, proportionConfig.name)) {

            return false;
        }
        if (this.proportion != proportionConfig.proportion) {
            return false;
        }
        if (this.minTransferAmount != proportionConfig.minTransferAmount) {

            return false;
        }
        if (this.minTradeAmount != proportionConfig.minTradeAmount) {

            return false;
        }
        if (this.enableTransfer != proportionConfig.enableTransfer) {

            return false;
        }
        return true;
    }

    @Override
    public String getName() {

        return this.name;
    }

    public int hashCode() {

        // Each long is reduced to an int by XOR of its upper and lower halves, and the boolean
        // adds 1 or 0. The parts are chained with multiplier 31, starting from the name hash.
        return ((((((((this.name.hashCode() * 31) + ((int) (this.proportion ^ (this.proportion >>> 32)))) * 31) + ((int) (this.minTransferAmount ^ (this.minTransferAmount >>> 32)))) * 31) + ((int) (this.minTradeAmount ^ (this.minTradeAmount >>> 32)))) * 31) + (this.enableTransfer ? 1 : 0));
    }

    public String toString() {
        
        StringBuilder sb = new StringBuilder();
        sb.append("Solroro(name=");
        sb.append(this.name);
        sb.append(", proportion=");
        sb.append(this.proportion);
        sb.append(", minTransferAmount=");
        sb.append(this.minTransferAmount);
        sb.append(", minTradeAmount=");
        sb.append(this.minTradeAmount);
        sb.append(", enableTransfer=");
        
        return sb.append(this.enableTransfer).append(")").toString();
    }

}
