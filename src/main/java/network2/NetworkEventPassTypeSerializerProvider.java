/*
 * Returns NetworkEventPassTypeSerializer.INSTANCE, the int-code serializer for MissionRewardType
 * values.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkEventPassTypeSerializerProvider {
    public final KSerializer serializer() {
        return NetworkEventPassTypeSerializer.INSTANCE;
    }
}
