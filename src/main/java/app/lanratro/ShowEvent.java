/*
 * A LanraTroMainEvent carrying a LessonInfo; equality, hash and text all come from that info
 * alone.
 */
package app.lanratro;

import app.obritec.ui2.AddressFormKt;

import app.callelio.LessonInfo;

public final class ShowEvent implements LanraTroMainEvent {
    public final LessonInfo info;

    public ShowEvent(LessonInfo lessonInfo) {
        this.info = lessonInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEvent)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.info, ((ShowEvent) obj).info);
    }

    public final int hashCode() {
        // Calls info.hashCode() directly, so hashing needs a non-null info even though the
        // constructor does not check it.
        return this.info.hashCode();
    }

    public final String toString() {
        return "Show(info=" + this.info + ")";
    }
}
