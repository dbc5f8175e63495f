/*
 * Event subtype carrying one QualaNia. ApplyUpdateCoroutine casts its action to this type and uses
 * the carried item's id to choose which entry takes the new values. Two instances carrying equal
 * items are equal.
 */
package app.galnenor.open2;

import kotlin.jvm.internal.Intrinsics;
import app.galnenor.model.QualaNia;


/**
 * Event carrying the replacement item; equality and hash follow qualaNia, so hashCode throws
 * NullPointerException when it is null.
 */
public final class UpdateAction extends QualaNiaEvent {

    public final QualaNia qualaNia;

    public UpdateAction(QualaNia qualaNia) {
        this.qualaNia = qualaNia;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAction)) {
            return false;
        }

        UpdateAction updateAction = (UpdateAction) other;
        if (!Intrinsics.areEqual(this.qualaNia, updateAction.qualaNia)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.qualaNia.hashCode();
    }

    @Override
    public final String toString() {
        // The label in the string is "newQualaNia", not the field's name.
        return "Update(newQualaNia=" + this.qualaNia + ")";
    }
}
