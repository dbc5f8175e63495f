/*
 * Alarm record with ten fields, equality, hash and text. Two of the fields, isRead and alarmType,
 * can change after construction. alarmType is not a constructor argument; it always starts as
 * AlarmKind.NORMAL.
 */
package app.model2;

import java.util.List;


import kotlinx.datetime.Instant;

public final class Alarm {
    public final Instant alarmTime;
    public AlarmKind alarmType;
    public final long themeId;
    public final String themeImageUrl;
    public final int id;
    public final String link;
    public final String title;
    /**
     * Both isRead and alarmType feed equals and hashCode, so changing either while the Alarm sits
     * in a hash-based set or map leaves it filed under its old hash.
     */
    public boolean isRead;
    public final String locKey;
    public final List<String> locArgs;

    public Alarm(Instant alarmTime, int id, long themeId, String themeImageUrl, String link, String title, boolean isRead, String locKey, List locArgs) {
        this.alarmType = AlarmKind.NORMAL;
        // A null in any of the five checked parameters throws before any field other than
        // alarmType is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmTime, "alarmTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "link");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locKey, "locKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locArgs, "locArgs");
        this.alarmTime = alarmTime;
        this.id = id;
        this.themeId = themeId;
        this.themeImageUrl = themeImageUrl;
        this.link = link;
        this.title = title;
        this.isRead = isRead;
        this.locKey = locKey;
        this.locArgs = locArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alarm)) {
            return false;
        }
        Alarm alarm = (Alarm) obj;
        // Reference fields go through Intrinsics.areEqual, while primitives and alarmType are
        // compared with !=.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alarmTime, alarm.alarmTime) || this.id != alarm.id || this.themeId != alarm.themeId || !kotlin.jvm.internal.Intrinsics.areEqual(this.themeImageUrl, alarm.themeImageUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.link, alarm.link) || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, alarm.title) || this.isRead != alarm.isRead || this.alarmType != alarm.alarmType || !kotlin.jvm.internal.Intrinsics.areEqual(this.locKey, alarm.locKey) || !kotlin.jvm.internal.Intrinsics.areEqual(this.locArgs, alarm.locArgs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ((this.alarmTime.hashCode() * 31) + this.id) * 31;
        // themeId folds into an int as its high 32 bits XOR its low 32 bits, so a themeId of 7
        // contributes 7.
        result = (result + (int) (this.themeId ^ (this.themeId >>> 32))) * 31;
        result = (this.themeImageUrl.hashCode() + result) * 31;
        result = (this.link.hashCode() + result) * 31;
        result = (this.title.hashCode() + result) * 31;
        // isRead contributes 1 for true and 0 for false.
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (this.alarmType.hashCode() + result) * 31;
        result = (this.locKey.hashCode() + result) * 31;
        return this.locArgs.hashCode() + result;
    }

    @Override
    public final String toString() {
        // isRead and alarmType are each read once into locals, so the text reflects a single
        // reading of each mutable field.
        boolean z = this.isRead;
        AlarmKind alarmKind = this.alarmType;
        return "Alarm(alarmTime=" + this.alarmTime + ", id=" + this.id + ", themeId=" + this.themeId + ", themeImageUrl=" + this.themeImageUrl + ", link=" + this.link + ", title=" + this.title + ", isRead=" + z + ", alarmType=" + alarmKind + ", locKey=" + this.locKey + ", locArgs=" + this.locArgs + ")";
    }
}
