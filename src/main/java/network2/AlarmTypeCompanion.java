/*
 * Hands out the shared NetworkAlarmSettingTypeSerializer instance through serializer().
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class AlarmTypeCompanion {
    public final KSerializer serializer() {
        return NetworkAlarmSettingTypeSerializer.INSTANCE;
    }
}
