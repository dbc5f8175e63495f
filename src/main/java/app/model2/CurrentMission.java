/*
 * Event-pass item state for the mission in progress, carrying its title and whether it is
 * complete; equality and hashing use both fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentMission implements EventPassItemState {

    public final boolean isComplete;

    public final String missionTitle;


    public CurrentMission(String missionTitle, boolean isComplete) {
        // A null title is rejected here, and hashCode depends on that because it calls
        // missionTitle.hashCode() directly.
        Intrinsics.checkNotNullParameter(missionTitle, "missionTitle");
        this.missionTitle = missionTitle;
        this.isComplete = isComplete;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CurrentMission) {
                CurrentMission currentMission = (CurrentMission) obj;
                if (!Intrinsics.areEqual(this.missionTitle, currentMission.missionTitle)) {
                    return false;
                }
                if (this.isComplete != currentMission.isComplete) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Title hash times 31, plus 1 when complete or 0 otherwise; a title hashing to 2 gives 62
        // or 63.
        int hashCode = this.missionTitle.hashCode() * 31;
        boolean z = this.isComplete;
        return hashCode + (z ? 1 : z ? 1 : 0);
    }

    public final String toString() {
        return "Current(missionTitle=" + this.missionTitle + ", isComplete=" + this.isComplete + ")";
    }
}
