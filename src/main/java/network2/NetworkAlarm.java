/*
 * Carries one alarm entry exchanged with the network: a time, an id, a read flag, a link, a title,
 * a theme id, and a localisation key with string arguments. NetworkAlarmSerializer decodes it
 * through the seen-mask constructor, which gives each absent field a fixed default. The static
 * block sets childSerializers so that its eighth slot can encode locArgs as a list of strings.
 * equals, hashCode and toString cover all eight fields in declaration order.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import ids.ZeroIds;
import java.util.List;

@kotlinx.serialization.Serializable
public final class NetworkAlarm {

    public final List locArgs;
    public final String locKey;
    public final long themeId;
    public final Instant alarmTime;
    public final int id;
    public final boolean isRead;
    public final String link;
    public final String title;
    // Element serializers, indexed by field; only locArgs needs one.
    public static final kotlinx.serialization.KSerializer[] childSerializers;

    public static final NetworkAlarmCompanion Companion;

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkAlarm(
            int seen,
            Instant alarmTime,
            int id,
            boolean isRead,
            String link,
            String title,
            long themeId,
            String locKey,
            List locArgs) {
        if ((seen & 0) != 0){
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkAlarmSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Bits follow field order, from bit 1 for alarmTime to bit 128 for locArgs. An absent
            // alarmTime takes ZeroIds.zeroId.
            this.alarmTime = (seen & 1) == 0
                    ? ZeroIds.zeroId
                    : alarmTime;
            if ((seen & 2) == 0) {
                // -1 marks an id the input did not carry. themeId falls back to -1L the same way
                // below.
                this.id = -1;
            } else {
                this.id = id;
            }
            if ((seen & 4) == 0) {
                this.isRead = false;
            } else {
                this.isRead = isRead;
            }
            if ((seen & 8) == 0) {
                this.link = "";
            } else {
                this.link = link;
            }
            if ((seen & 16) == 0) {
                this.title = "";
            } else {
                this.title = title;
            }
            if ((seen & 32) == 0) {
                this.themeId = -1L;
            } else {
                this.themeId = themeId;
            }
            if ((seen & 64) == 0) {
                this.locKey = "";
            } else {
                this.locKey = locKey;
            }
            if ((seen & 128) == 0) {
                // An absent argument list is the shared EmptyList rather than null. Under equals
                // it matches any other empty list, so an absent list and an empty list in the
                // input compare equal.
                this.locArgs = kotlin.collections.EmptyList.INSTANCE;
            } else {
                this.locArgs = locArgs;
            }
        }
    }

    static {
        Companion = new NetworkAlarmCompanion();
        // Indices line up with field order in the seen mask, so index 7 pairs with bit 128, which
        // is locArgs. Moving an entry would pair the list serializer with the wrong field.
        childSerializers = new kotlinx.serialization.KSerializer[]{
                null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)
        };
    }

    @Override
    public final String toString() {
        return "NetworkAlarm(alarmTime=" + this.alarmTime + ", id=" + this.id + ", isRead=" + this.isRead + ", link=" + this.link + ", title=" + this.title + ", themeId=" + this.themeId + ", locKey=" + this.locKey + ", locArgs=" + this.locArgs + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as n = n * 31 + field, with booleans as 1 or 0 and
        // themeId as (int)(v ^ v >>> 32). For the default themeId of -1L that fold yields 0,
        // because 0xFFFFFFFF00000000 truncates to 0.
        int n = this.alarmTime.hashCode();
        n = n * 31 + this.id;
        n = n * 31;
        int n2 = this.isRead ? 1 : 0;
        n = (n + n2) * 31;
        n2 = ((this.link).hashCode() + (n)) * 31;
        n2 = ((this.title).hashCode() + (n2)) * 31;
        long themeId = this.themeId;
        // This one line folds both themeId and locKey. If it is split, themeId must still come
        // first.
        n2 = ((this.locKey).hashCode() + ((n2 + (int) (themeId ^ themeId >>> 32)) * 31)) * 31;
        return this.locArgs.hashCode() + n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkAlarm)) {
            return false;
        }
        NetworkAlarm networkAlarm = (NetworkAlarm)object;
        // Compares the same fields that hashCode uses, so equal alarms hash alike.
        // Intrinsics.areEqual counts two nulls as equal.
        if (!Intrinsics.areEqual(this.alarmTime, networkAlarm.alarmTime)) {
            return false;
        }
        if (this.id != networkAlarm.id) {
            return false;
        }
        if (this.isRead != networkAlarm.isRead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, networkAlarm.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, networkAlarm.title)) {
            return false;
        }
        if (this.themeId != networkAlarm.themeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locKey, networkAlarm.locKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.locArgs, networkAlarm.locArgs);
    }
}
