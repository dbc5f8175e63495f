package ads

import app.model.AdFormat

/** What one ad request reports while it runs. */
sealed interface AdEvent

data object AdShowEvent : AdEvent

data object AdImpressionEvent : AdEvent

data class AdRewardedEvent(val format: AdFormat) : AdEvent

data object AdClosedEvent : AdEvent

data object AdFailedEvent : AdEvent

data object AdTimeoutEvent : AdEvent

/** The ad SDK could not start. */
class AdsUnavailableException(message: String) : Exception(message)

/** An ad was asked for before the SDK had made its loaders. */
class AdsNotInitializedException(message: String) : Exception(message)
