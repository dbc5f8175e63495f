package app.model

/** A prize with no reward (QuateLinBattleSevenPrize's default). */
class DefaultProviderMarker : ProviderMarker
