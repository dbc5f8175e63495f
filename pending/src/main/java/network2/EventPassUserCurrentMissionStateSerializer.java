/*
 * Encodes a MissionState as its int code, and decodes an int back to the first MissionState whose
 * code matches.
 */
package network2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EventPassUserCurrentMissionStateSerializer implements KSerializer {
    /**
     * Shared singleton; the class keeps only static state.
     */
    public static final EventPassUserCurrentMissionStateSerializer instance = new EventPassUserCurrentMissionStateSerializer();
    /**
     * The value getDescriptor returns, registered under the name
     * NetworkEventPassUserCurrentMissionState.
     */
    public static final ak.a1_2 descriptor = nu.a_2.j("NetworkEventPassUserCurrentMissionState", yj.e_2.f);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casts without a check, so obj must be a MissionState; only its code is written.
        encoder.encodeInt(((MissionState) obj).code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        MissionState found = null;
        // Linear scan in declaration order; if two constants share a code, the earlier one wins.
        for (MissionState state : MissionState.values()) {
            if (state.code == code) {
                found = state;
                break;
            }
        }
        // Unknown codes fall back to InProgress.
        return found == null ? MissionState.InProgress : found;
    }
}
