/*
 * Returns the serializer from the static Companion held by NetworkQuizRetryCost.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkQuizRetryCostCompanion {
    public final KSerializer serializer() {
        return NetworkQuizRetryCost.Companion.serializer();
    }
}
