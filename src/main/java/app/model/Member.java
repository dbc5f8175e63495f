/*
 * Immutable member record with a numeric id, a required name and an optional thumbnail URL; it is
 * compared and hashed on all three.
 */
package app.model;



import kotlin.jvm.internal.Intrinsics;

public final class Member {
    public final long id;
    public final String name;
    public final String thumbnailUrl;

    /**
     * Only name is null-checked, so thumbnailUrl may be null. The id comes last in the parameter
     * list even though it is the first field.
     */
    public Member(String name, String thumbnailUrl, long id) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        if (this.id != member.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, member.name)) {

            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, member.thumbnailUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The long id is folded into an int by XOR of its high and low 32 bits, as Long.hashCode
        // does. The name hash and the thumbnailUrl hash (0 if null) are then mixed in with
        // multiplier 31.
        int hashCode = ((((int) (this.id ^ (this.id >>> 32))) * 31) + this.name.hashCode()) * 31;
        String str = this.thumbnailUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public java.lang.String toString() {


        StringBuilder sb = new StringBuilder();
        sb.append("Member(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", thumbnailUrl=");

        return sb.append(this.thumbnailUrl).append(")").toString();
    }

}
