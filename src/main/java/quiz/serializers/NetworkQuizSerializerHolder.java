/*
 * Returns the shared app.quiz.model.NetworkWeeklyQuizRankTypeSerializer.INSTANCE on every call.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkQuizSerializerHolder {
    public final KSerializer serializer() {
        return app.quiz.model.NetworkWeeklyQuizRankTypeSerializer.INSTANCE;
    }
}
