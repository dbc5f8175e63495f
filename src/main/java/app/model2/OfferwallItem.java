/*
 * Pairs a ProportionInfo currency with an event label and an OfferwallType, and only the label is
 * checked for null. equals compares currency and label through Intrinsics.areEqual and the type by
 * identity with !=. hashCode calls hashCode on all three fields in declaration order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import app.model.OfferwallType;
import app.model.ProportionInfo;

public final class OfferwallItem {

    public final ProportionInfo currency;
    public final String eventLabel;
    public final OfferwallType type;

    public OfferwallItem(ProportionInfo currency, String eventLabel, OfferwallType type) {
        Intrinsics.checkNotNullParameter(eventLabel, "eventLabel");

        this.currency = currency;
        this.eventLabel = eventLabel;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferwallItem)) return false;

        final OfferwallItem o = (OfferwallItem) other;

        if (!Intrinsics.areEqual(currency, o.currency)) return false;
        if (!Intrinsics.areEqual(eventLabel, o.eventLabel)) return false;
        if (type != o.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The fold gives 961*h(currency) + 31*h(eventLabel) + h(type), wrapping on int overflow.
        result = 31 * result + currency.hashCode();
        result = 31 * result + eventLabel.hashCode();
        result = 31 * result + type.hashCode();

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OfferwallItem");
        sb.append("(currency=").append(currency);
        sb.append(", eventLabel=").append(eventLabel);
        sb.append(", type=").append(type);
        sb.append(')');

        return sb.toString();
    }
}
