package app.model;

/**
 * Sealed read view of name, proportion and minimum trade amount, open only to ProportionConfig and
 * ProportionSettings.
 */
public sealed interface ProportionInfo permits ProportionConfig, ProportionSettings {
    long getMinTradeAmount();
    long getProportion();
    String getName();
}
