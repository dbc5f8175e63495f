/*
 * Exposes a lambda that returns the WeeklyQuizRankTypeSerializer object whenever it is called.
 */
package quiz.serializers

val rankTypeSerializerFactory = { WeeklyQuizRankTypeSerializer }
