/*
 * Represents a tag with its id, text, use count and optional official flag, plus a mutable choiced
 * flag. All five fields, choiced included, take part in equals, hashCode and toString.
 */
package app.community2;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityTags {
    public final long id;
    public final String tag;
    public final long useCount;

    /**
     * Starts false and is the only mutable field. Because equals and hashCode read it, toggling
     * choiced on a tag held in a HashSet or as a HashMap key leaves the entry filed under its old
     * hash.
     */
    public boolean choiced = false;
    /**
     * A nullable Boolean: two nulls are equal and a null hashes as 0, while true and false use
     * Boolean.hashCode, which gives 1231 and 1237.
     */
    public final Boolean isOfficial;

    public CommunityTags(long id, String tag, long useCount, Boolean isOfficial) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.id = id;
        this.tag = tag;
        this.useCount = useCount;
        this.isOfficial = isOfficial;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        if (!(obj instanceof CommunityTags)) {
            return false;
        }
        CommunityTags communitytags = (CommunityTags) obj;
        if (!(this.id == communitytags.id) || !Intrinsics.areEqual(this.tag, communitytags.tag)) {
            return false;
        }
        if (!(this.useCount == communitytags.useCount)) {
            return false;
        }
        if (this.choiced != communitytags.choiced || !Intrinsics.areEqual(this.isOfficial, communitytags.isOfficial)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long id = this.id;
        // For id 5 the seed is 5 * 31 = 155; the tag hash is added to it and the sum multiplied by
        // 31.
        int hashCode = hashStep(this.tag, ((int) (id ^ (id >>> 32))) * 31, 31);
        long useCount = this.useCount;
        int choiced = this.choiced ? 1 : 0;
        int i = ((hashCode + ((int) ((useCount >>> 32) ^ useCount))) * 31 + choiced) * 31;
        Boolean official = this.isOfficial;
        return i + (official == null ? 0 : official.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityTags(id=");
        sb.append(this.id);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", useCount=");
        sb.append(this.useCount);
        sb.append(", choiced=");
        sb.append(this.choiced);
        sb.append(", isOfficial=");
        sb.append(this.isOfficial);
        sb.append(")");
        return sb.toString();
    }

    /** The data-class hash step: (hash of x + h) * m. */
    private static int hashStep(Object x, int h, int m) {
        return (java.util.Objects.hashCode(x) + h) * m;
    }
}
