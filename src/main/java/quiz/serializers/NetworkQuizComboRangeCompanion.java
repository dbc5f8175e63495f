/*
 * Returns the serializer from the static Companion held by NetworkQuizComboRange.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkQuizComboRangeCompanion {
    public final KSerializer serializer() {
        return NetworkQuizComboRange.Companion.serializer();
    }
}
