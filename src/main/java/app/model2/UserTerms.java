/*
 * Immutable record for one terms item shown to a user: id, link, title, required and checked
 * flags, three detail texts and a link flag. hasDetails is derived at construction from the three
 * detail texts, and withChecked produces a copy that differs only in the checked flag. equals,
 * hashCode and toString cover every field except hasDetails, which follows from the texts they
 * already compare.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class UserTerms {

    public final long id;

    public final String link;
    public final boolean required;

    public final String title;

    public final boolean checked;

    public final String purpose;

    public final String termsItems;

    public final String retentionPeriod;

    public final boolean hasLink;

    /**
     * Derived rather than passed in, and never part of equality, hashing or the text form.
     */
    public final boolean hasDetails;


    public UserTerms(long id, String link, boolean required, String title, boolean checked, String purpose, String termsItems, String retentionPeriod, boolean hasLink) {
        // All five strings are checked before assignment, which lets the hasDetails line and
        // hashCode call methods on them.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(termsItems, "termsItems");
        Intrinsics.checkNotNullParameter(retentionPeriod, "retentionPeriod");
        this.id = id;
        this.link = link;
        this.required = required;
        this.title = title;
        this.checked = checked;
        this.purpose = purpose;
        this.termsItems = termsItems;
        this.retentionPeriod = retentionPeriod;
        this.hasLink = hasLink;
        // With purpose and termsItems empty and retentionPeriod "1 year" this is true; only all
        // three empty gives false. Length alone decides, so a string of spaces still counts as
        // details.
        this.hasDetails = purpose.length() > 0 || termsItems.length() > 0 || retentionPeriod.length() > 0;
    }

    // Copy of the given terms with only the checked state replaced.
    public static UserTerms withChecked(UserTerms userTerms, boolean checked) {
        // Rebuilds through the constructor, so the null checks run again and hasDetails is
        // recomputed from the same texts, giving the same value.
        return new UserTerms(userTerms.id, userTerms.link, userTerms.required, userTerms.title, checked,
                userTerms.purpose, userTerms.termsItems, userTerms.retentionPeriod, userTerms.hasLink);
    }

    /**
     * Field by field in constructor order, stopping at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserTerms) {
                UserTerms userTerms = (UserTerms) obj;
                if (this.id != userTerms.id) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.link, userTerms.link)) {
                    return false;
                }
                if (this.required != userTerms.required) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, userTerms.title)) {
                    return false;
                }
                if (this.checked != userTerms.checked) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.purpose, userTerms.purpose)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.termsItems, userTerms.termsItems)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.retentionPeriod, userTerms.retentionPeriod)) {
                    return false;
                }
                if (this.hasLink != userTerms.hasLink) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * The same 31-multiplier chain in constructor order, with booleans counting as 1 or 0 and the
     * id folded as high half XOR low half; for id 1 the chain starts at 31 before the link hash is
     * added.
     */
    public final int hashCode() {
        long j = this.id;
        int hashStringCombine = ((((int) (j ^ (j >>> 32))) * 31) + this.link.hashCode()) * 31;
        boolean z = this.required;
        int i = z ? 1 : 0;
        int hashStringCombine2 = (((hashStringCombine + i) * 31) + this.title.hashCode()) * 31;
        boolean z2 = this.checked;
        int i2 = z2 ? 1 : 0;
        int hashStringCombine3 = (((((((hashStringCombine2 + i2) * 31) + this.purpose.hashCode()) * 31) + this.termsItems.hashCode()) * 31) + this.retentionPeriod.hashCode()) * 31;
        boolean z3 = this.hasLink;
        return hashStringCombine3 + (z3 ? 1 : z3 ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserTerms(id=");
        sb.append(this.id);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(", purpose=");
        sb.append(this.purpose);
        sb.append(", termsItems=");
        sb.append(this.termsItems);
        sb.append(", retentionPeriod=");
        sb.append(this.retentionPeriod);
        sb.append(", hasLink=");
        return sb.append(this.hasLink).append(")").toString();
    }
}
