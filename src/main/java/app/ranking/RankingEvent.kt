package app.ranking

/** The ranking screen's one-shot event. */
interface RankingEvent

/** No event: what consumeEvent leaves (UserInfoEventCollector's reset). */
object AnimationData : RankingEvent
