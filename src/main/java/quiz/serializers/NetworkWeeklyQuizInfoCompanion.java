/*
 * Delegates to the Companion of the same-named class in app.quiz.model.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkWeeklyQuizInfoCompanion {
    public final KSerializer serializer() {
        return app.quiz.model.NetworkWeeklyQuizInfo.Companion.serializer();
    }
}
