package entity

/** What a stop-service popup (showStopServiceDialog) tells of: a subscription, the quiz service, or a Skimcast period. */
enum class StopTarget { Subscription, LanraTro, Skimcast }
