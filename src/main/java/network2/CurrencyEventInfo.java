/*
 * Holds an event entry made of a CurrencyEventType, a name, a content string and an eventApply
 * flag. A bitmask constructor fills absent fields with defaults. equals checks the four fields one
 * by one. hashCode chains the same four fields with multiplier 31, so objects that compare equal
 * also hash alike.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class CurrencyEventInfo {
    public static final CurrencyEventInfoCompanion Companion = new CurrencyEventInfoCompanion();
    public final CurrencyEventType type;
    public final String name;
    public final String content;
    public final boolean eventApply;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyEventInfo)) {
            return false;
        }
        CurrencyEventInfo other = (CurrencyEventInfo) obj;
        CurrencyEventType type = other.type;
        // type is compared with != (by reference), while the two strings go through
        // Intrinsics.areEqual.
        if (this.type != type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        return this.eventApply == other.eventApply;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        int nameHash = ((this.name).hashCode() + (result)) * 31;
        int contentHash = ((this.content).hashCode() + (nameHash)) * 31;
        int eventApplyBit = this.eventApply ? 1 : 0;
        // eventApply adds 1 when true and 0 when false. Two objects that differ only in this flag
        // therefore hash exactly one apart, e.g. contentHash versus contentHash + 1.
        return contentHash + (eventApplyBit != 0 ? 1 : eventApplyBit);
    }

    @Override
    public final String toString() {
        return "NetworkCurrencyEventInfo(type=" + this.type + ", name=" + this.name + ", content=" + this.content + ", eventApply=" + this.eventApply + ")";
    }

    // Bits of i mark which fields were present; absent fields take their defaults.
    public CurrencyEventInfo(int seen, CurrencyEventType type, String name, String content, boolean eventApply) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCurrencyEventInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits: 1 is type (default Ad), 2 is name, 4 is content and 8 is eventApply (default
        // false). For example, seen = 8 with eventApply true gives type Ad, an empty name and
        // content, and eventApply true.
        if ((seen & 1) == 0) {
            this.type = CurrencyEventType.Ad;
        } else {
            this.type = type;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seen & 8) == 0) {
            this.eventApply = false;
        } else {
            this.eventApply = eventApply;
        }
    }
}
