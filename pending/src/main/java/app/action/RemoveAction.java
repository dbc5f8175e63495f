/*
 * An Action value naming one target id to remove, with equality and hashing by that id and a
 * Remove(targetId=…) text form.
 */
package app.action;

import app.obritec.ui2.AddressFormKt;

import app.text.ToStringHelper;

public final class RemoveAction extends Action {

    public final String targetId;

    public RemoveAction(String str) {
        this.targetId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveAction)) {
            return false;
        }
        RemoveAction removeAction = (RemoveAction) obj;
        // Two instances with equal ids are equal even when they are distinct objects.
        return AddressFormKt.safeEquals(this.targetId, removeAction.targetId);
    }

    @Override
    public final int hashCode() {
        // Equal target ids give equal hashes, which keeps hashing consistent with equals.
        return this.targetId.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("Remove(targetId="), this.targetId, ")");
    }
}
