package app.model;

/**
 * Shared read view over ProportionSettings and ProportionConfig.
 */
public interface ProportionInfo {
    long getMinTradeAmount();
    long getProportion();
    String getName();
}
