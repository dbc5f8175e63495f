/*
 * Returns the value held in NetworkQuizQuestionType.cachedSerializer, cast to KSerializer.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkQuizQuestionTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) NetworkQuizQuestionType.cachedSerializer.getValue();
    }
}
