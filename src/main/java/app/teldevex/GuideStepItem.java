/*
 * A value pair of two int resource ids, one for a title and one for a description, with equals,
 * hashCode and toString over both.
 */
package app.teldevex;


public final class GuideStepItem {
    public final int descriptionResId;
    public final int titleResId;

    public GuideStepItem(int titleResId, int descriptionResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideStepItem)) {
            return false;
        }
        GuideStepItem guideStepItem = (GuideStepItem) obj;
        return this.titleResId == guideStepItem.titleResId && this.descriptionResId == guideStepItem.descriptionResId;
    }

    public final int hashCode() {
        // Example: titleResId 2 and descriptionResId 3 hash to 2 * 31 + 3 = 65, while the swapped
        // pair hashes to 3 * 31 + 2 = 95.
        return (this.titleResId * 31) + this.descriptionResId;
    }

    public final String toString() {
        // The output lists titleResId first and descriptionResId second, even though the fields
        // are declared in the other order.
        StringBuilder builder = new StringBuilder("GuideStepItem(titleResId=");
        builder.append(this.titleResId);
        builder.append(", descriptionResId=");
        return builder.append(this.descriptionResId).append(")").toString();
    }
}
