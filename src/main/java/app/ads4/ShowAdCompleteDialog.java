/*
 * Immutable dialog state holding a limit count, compared and hashed by that count alone.
 */
package app.ads4;

public final class ShowAdCompleteDialog implements AdDialogState {
    public final int limitCount;

    public ShowAdCompleteDialog(int limitCount) {
        this.limitCount = limitCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAdCompleteDialog)) {
            return false;
        }
        ShowAdCompleteDialog showAdCompleteDialog = (ShowAdCompleteDialog) obj;
        return this.limitCount == showAdCompleteDialog.limitCount;
    }

    public final int hashCode() {
        // Using the count itself as the hash keeps equal states hashing equal.
        return this.limitCount;
    }

    public final String toString() {
        // E.g. a count of 3 prints ShowAdCompleteDialog(limitCount=3).
        return new StringBuilder("ShowAdCompleteDialog(limitCount=").append(this.limitCount).append(")").toString();
    }
}
