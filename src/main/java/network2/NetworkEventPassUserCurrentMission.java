/*
 * Holds a user's current mission in an event pass: a mission id, a MissionState and a title.
 * NetworkEventPassUserCurrentMissionSerializer fills it through the seen-mask constructor. Absent
 * fields fall back to 0L, InProgress and an empty title, matching the no-argument constructor.
 * equals, hashCode and toString use all three fields.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class NetworkEventPassUserCurrentMission {
    public final long missionId;
    public final MissionState state;
    public final String title;

    public static final NetworkEventPassUserCurrentMissionCompanion Companion = new NetworkEventPassUserCurrentMissionCompanion();

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkEventPassUserCurrentMission(int seen, long missionId,
            MissionState state, String title) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0,
                    NetworkEventPassUserCurrentMissionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks missionId, bit 2 marks state and bit 4 marks title. An absent missionId
        // becomes 0L.
        this.missionId = (seen & 1) == 0
                ? 0L
                : missionId;
        if ((seen & 2) == 0) {
            this.state = MissionState.InProgress;
        } else {
            this.state = state;
        }
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
    }

    public NetworkEventPassUserCurrentMission() {
        this.missionId = 0L;
        this.state = MissionState.InProgress;
        this.title = "";
    }

    @Override
    public final String toString() {
        return "NetworkEventPassUserCurrentMission(missionId=" + this.missionId + ", state=" +
                this.state + ", title=" + this.title + ")";
    }

    @Override
    public final int hashCode() {
        long missionId = this.missionId;
        // Folds missionId with (int)(v ^ v >>> 32) and multiplies by 31, adds the state hash and
        // multiplies by 31, then adds the title hash. For example, missionId 5 folds to 5, giving
        // (state + 155) * 31 + title.
        int n = (this.state.hashCode() + (int) (missionId ^ missionId >>> 32) * 31) * 31;
        return this.title.hashCode() + n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkEventPassUserCurrentMission)) {
            return false;
        }
        NetworkEventPassUserCurrentMission networkEventPassUserCurrentMission = (NetworkEventPassUserCurrentMission) object;
        if (this.missionId != networkEventPassUserCurrentMission.missionId) {
            return false;
        }
        if (this.state != networkEventPassUserCurrentMission.state) {
            return false;
        }
        return Intrinsics.areEqual(this.title, networkEventPassUserCurrentMission.title);
    }
}
