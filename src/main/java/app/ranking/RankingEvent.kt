package app.ranking

/** The ranking screen's one-shot event (written from its implementations). */
interface RankingEvent

/** No event: what consumeEvent leaves (UserInfoEventCollector's reset). */
object AnimationData : RankingEvent
