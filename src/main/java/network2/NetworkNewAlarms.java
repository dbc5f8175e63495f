/*
 * Wraps one boolean that tells whether new alarms exist, for network transfer through
 * NetworkNewAlarmsSerializer. Both the seen-mask constructor and the no-argument constructor leave
 * hasNew false unless the input carries it.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkNewAlarms {
    public final boolean hasNew;

    public static final NetworkNewAlarmsCompanion Companion = new NetworkNewAlarmsCompanion();

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkNewAlarms(int seen, boolean hasNew) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkNewAlarmsSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Bit 1 is hasNew. When it is clear, the passed value is ignored even if it is true.
            if ((seen & 1) == 0) {
                this.hasNew = false;
            } else {
                this.hasNew = hasNew;
            }
        }
    }

    public NetworkNewAlarms() {
        this.hasNew = false;
    }

    @Override
    public final String toString() {
        return "NetworkNewAlarms(hasNew=" + this.hasNew + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes to 1 for true and 0 for false, matching equals on the single flag.
        return this.hasNew ? 1 : 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkNewAlarms)) {
            return false;
        }
        NetworkNewAlarms networkNewAlarms = (NetworkNewAlarms)object;
        return this.hasNew == networkNewAlarms.hasNew;
    }
}
