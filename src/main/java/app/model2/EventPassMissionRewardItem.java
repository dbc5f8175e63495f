/*
 * Holds one reward of an event pass mission: its id, the linked pass item, an enabled flag, its
 * mission state, a currency and amount, and a flag for being the only one left. All fields are
 * fixed at construction. The static copy picks each field through a bit mask, either from a source
 * or from an argument or default. equals and hashCode cover all seven fields.
 */
package app.model2;

import app.model.ProportionInfo;
import kotlin.jvm.internal.Intrinsics;

public final class EventPassMissionRewardItem {
    public final long amount;
    public final ProportionInfo currency;
    public final EventPassItem eventPassItem;
    public final boolean enabled;
    public final String id;
    public final boolean isOnlyOneLeftInEventPass;
    public final MissionState state;

    /**
     * Four reference arguments are null-checked here; the two booleans and amount are primitives
     * and need no check.
     */
    public EventPassMissionRewardItem(String id, EventPassItem eventPassItem, boolean enabled, MissionState state, ProportionInfo currency, long amount, boolean isOnlyOneLeftInEventPass) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(eventPassItem, "eventPassItem");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.eventPassItem = eventPassItem;
        this.enabled = enabled;
        this.state = state;
        this.currency = currency;
        this.amount = amount;
        this.isOnlyOneLeftInEventPass = isOnlyOneLeftInEventPass;
    }

    // Each bit set in mask takes that value from source; the others take the argument or a default.
    public static EventPassMissionRewardItem copy(EventPassMissionRewardItem source, EventPassItem newEventPassItem, boolean newEnabled, MissionState newState, boolean newOnlyOneLeft, int mask) {
        // id and currency take no argument, so a mask lacking bit 1 or bit 16 leaves null and the
        // checks below throw; amount becomes 0 unless bit 32 is set. For example, mask 127 copies
        // all seven fields, while 119 (bit 8 cleared) swaps in only newState.
        String id = (mask & 1) != 0 ? source.id : null;
        EventPassItem eventPassItem = (mask & 2) != 0 ? source.eventPassItem : newEventPassItem;
        boolean enabled = (mask & 4) != 0 ? source.enabled : newEnabled;
        MissionState state = (mask & 8) != 0 ? source.state : newState;
        ProportionInfo currency = (mask & 16) != 0 ? source.currency : null;
        long amount = (mask & 32) != 0 ? source.amount : 0L;
        boolean onlyOneLeft = (mask & 64) != 0 ? source.isOnlyOneLeftInEventPass : newOnlyOneLeft;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(eventPassItem, "eventPassItem");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(currency, "currency");
        return new EventPassMissionRewardItem(id, eventPassItem, enabled, state, currency, amount, onlyOneLeft);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EventPassMissionRewardItem)) {
                return false;
            }
            EventPassMissionRewardItem eventPassMissionRewardItem = (EventPassMissionRewardItem) other;
            if (!Intrinsics.areEqual(this.id, eventPassMissionRewardItem.id) || !Intrinsics.areEqual(this.eventPassItem, eventPassMissionRewardItem.eventPassItem) || this.enabled != eventPassMissionRewardItem.enabled || !Intrinsics.areEqual(this.state, eventPassMissionRewardItem.state) || !Intrinsics.areEqual(this.currency, eventPassMissionRewardItem.currency) || this.amount != eventPassMissionRewardItem.amount || this.isOnlyOneLeftInEventPass != eventPassMissionRewardItem.isOnlyOneLeftInEventPass) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in constructor order, multiplying by 31 before each: id,
        // eventPassItem, enabled, state, currency, amount, then the flag; each boolean adds 1 or
        // 0.
        int hashCode = ((this.id.hashCode() * 31) + this.eventPassItem.hashCode()) * 31;
        boolean enabled = this.enabled;
        int hashCode2 = this.currency.hashCode() + ((this.state.hashCode() + ((hashCode + (enabled ? 1 : 0)) * 31)) * 31);
        long amount = this.amount;
        // amount is folded to an int by XOR of its high and low halves, as Long.hashCode does; for
        // amount 2^32 + 5 that gives 1 ^ 5 = 4.
        int i = ((hashCode2 * 31) + ((int) (amount ^ (amount >>> 32)))) * 31;
        return i + (this.isOnlyOneLeftInEventPass ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("EventPassMissionRewardItem(id=");
        builder.append(this.id);
        builder.append(", eventPassItem=");
        builder.append(this.eventPassItem);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", isOnlyOneLeftInEventPass=");
        return builder.append(this.isOnlyOneLeftInEventPass).append(")").toString();
    }
}
