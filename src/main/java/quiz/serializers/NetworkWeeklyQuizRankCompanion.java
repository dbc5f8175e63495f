/*
 * Returns the serializer from the static Companion held by NetworkWeeklyQuizRank.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkWeeklyQuizRankCompanion {
    public final KSerializer serializer() {
        return NetworkWeeklyQuizRank.Companion.serializer();
    }
}
