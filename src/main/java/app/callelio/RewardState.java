package app.callelio;

/** A retry's cost: free, by ad, or an amount of a currency (FreeReward, AdReward, CurrencyReward). */
public interface RewardState {
}
