/*
 * Immutable value of a background image string, a schedule state and three lists. Both the
 * constructor and copy null-check all five values, so no field can hold null. copy builds a new
 * instance from a source plus replacement values chosen by a bit mask. equals and hashCode compare
 * the lists by content, so a copy that keeps the source's lists equals the source.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EventPassDetailInfo {
    
    public final String topBackgroundImageUrl;
    public final Ordered scheduleState;
    public final List specialRewards;
    public final List eventPassItems;
    public final List missions;


    public EventPassDetailInfo(String topBackgroundImageUrl, Ordered scheduleState, List specialRewards, List eventPassItems, List missions) {
        Intrinsics.checkNotNullParameter(topBackgroundImageUrl, "topBackgroundImageUrl");
        Intrinsics.checkNotNullParameter(scheduleState, "scheduleState");
        Intrinsics.checkNotNullParameter(specialRewards, "specialRewards");
        Intrinsics.checkNotNullParameter(eventPassItems, "eventPassItems");
        Intrinsics.checkNotNullParameter(missions, "missions");
        this.topBackgroundImageUrl = topBackgroundImageUrl;
        this.scheduleState = scheduleState;
        this.specialRewards = specialRewards;
        this.eventPassItems = eventPassItems;
        this.missions = missions;
    }

    
    // Builds a copy; each field whose bit is set in mask is taken from source, the others from the arguments (null where none is passed).
    public static EventPassDetailInfo copy(EventPassDetailInfo source, Ordered scheduleState, ArrayList eventPassItems, ArrayList missions, int mask) {
        // Only scheduleState, eventPassItems and missions can be supplied. topBackgroundImageUrl
        // and specialRewards become null unless bits 1 and 4 are set, and the checks below then
        // throw, so callers must set both bits. Example: mask 5 keeps those two fields from source
        // and takes the other three from the arguments; mask 7 also keeps scheduleState.
        String newTopBackgroundImageUrl = (mask & 1) != 0 ? source.topBackgroundImageUrl : null;
        Ordered newScheduleState = (mask & 2) != 0 ? source.scheduleState : scheduleState;
        List newSpecialRewards = (mask & 4) != 0 ? source.specialRewards : null;
        List newEventPassItems = (mask & 8) != 0 ? source.eventPassItems : eventPassItems;
        List newMissions = (mask & 16) != 0 ? source.missions : missions;
        // The checks run only after all five values are chosen, so a null argument is harmless
        // when its bit is set and throws when its bit is clear.
        Intrinsics.checkNotNullParameter(newTopBackgroundImageUrl, "topBackgroundImageUrl");
        Intrinsics.checkNotNullParameter(newScheduleState, "scheduleState");
        Intrinsics.checkNotNullParameter(newSpecialRewards, "specialRewards");
        Intrinsics.checkNotNullParameter(newEventPassItems, "eventPassItems");
        Intrinsics.checkNotNullParameter(newMissions, "missions");
        // The new instance holds the same list objects it was given, whether they came from source
        // or from the arguments; no list is copied here.
        return new EventPassDetailInfo(newTopBackgroundImageUrl, newScheduleState, newSpecialRewards, newEventPassItems, newMissions);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventPassDetailInfo)) {
            return false;
        } else {
            EventPassDetailInfo that = (EventPassDetailInfo) other;
            // Lists are compared with their own equals, so for standard lists both element order
            // and contents matter.
            if (!Intrinsics.areEqual(this.topBackgroundImageUrl, that.topBackgroundImageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheduleState, that.scheduleState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.specialRewards, that.specialRewards)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventPassItems, that.eventPassItems)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.missions, that.missions);
            }
        }
    }
    
    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31, in declaration order, over the same five
        // fields that equals compares.
        int result = this.topBackgroundImageUrl.hashCode() * 31;
        result = (this.scheduleState.hashCode() + result) * 31;
        result = (this.specialRewards.hashCode() + result) * 31;
        result = (this.eventPassItems.hashCode() + result) * 31;
        return this.missions.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return "EventPassDetailInfo(topBackgroundImageUrl=" + this.topBackgroundImageUrl + ", scheduleState=" + this.scheduleState + ", specialRewards=" + this.specialRewards + ", eventPassItems=" + this.eventPassItems + ", missions=" + this.missions + ")";
    }
}
