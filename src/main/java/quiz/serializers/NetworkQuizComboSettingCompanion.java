/*
 * Returns the serializer from the static Companion held by NetworkQuizComboSetting.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkQuizComboSettingCompanion {
    public final KSerializer serializer() {
        return NetworkQuizComboSetting.Companion.serializer();
    }
}
