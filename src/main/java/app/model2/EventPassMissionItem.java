/*
 * Holds one event pass mission entry: an id, a level, a list of reward items and a state, all
 * fixed at construction. The static copy builds a new entry by choosing each field through a bit
 * mask, either from the source or from an argument or default. equals and hashCode compare all
 * four fields, so two entries with the same contents match.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EventPassMissionItem {
    public final String id;
    public final int level;
    public final List<EventPassMissionRewardItem> rewards;
    public final EventPassItemState state;

    /**
     * id and rewards are checked for null here, but state is stored unchecked, although copy and
     * hashCode both need it non-null.
     */
    public EventPassMissionItem(String id, int level, List<EventPassMissionRewardItem> rewards, EventPassItemState state) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        this.id = id;
        this.level = level;
        this.rewards = rewards;
        this.state = state;
    }

    // Each bit set in mask takes that value from source; the others take the argument or a default.
    public static EventPassMissionItem copy(EventPassMissionItem source, ArrayList newRewards, EventPassItemState newState, int mask) {
        // id has no replacement argument, so a mask without bit 1 yields null and the check below
        // throws; level falls back to 0 without bit 2.
        String id = (mask & 1) != 0 ? source.id : null;
        int level = (mask & 2) != 0 ? source.level : 0;
        List<EventPassMissionRewardItem> rewards = newRewards;
        if ((mask & 4) != 0) {
            rewards = source.rewards;
        }
        EventPassItemState state = newState;
        if ((mask & 8) != 0) {
            state = source.state;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(state, "state");
        return new EventPassMissionItem(id, level, rewards, state);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EventPassMissionItem)) {
                return false;
            }
            EventPassMissionItem eventPassMissionItem = (EventPassMissionItem) other;
            if (!Intrinsics.areEqual(this.id, eventPassMissionItem.id) || this.level != eventPassMissionItem.level || !Intrinsics.areEqual(this.rewards, eventPassMissionItem.rewards) || !Intrinsics.areEqual(this.state, eventPassMissionItem.state)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.state.hashCode() + ((this.rewards.hashCode() + ((this.id.hashCode() * 31) + this.level) * 31) * 31);
    }

    public final String toString() {
        return "EventPassMissionItem(id=" + this.id + ", level=" + this.level + ", rewards=" + this.rewards + ", state=" + this.state + ")";
    }
}
