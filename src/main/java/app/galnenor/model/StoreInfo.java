/*
 * Immutable record of a store's id and six contact and notice strings, all of which decide equals,
 * hashCode and toString in declaration order.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;

public final class StoreInfo {

    public final long id;
    public final String name;
    public final String email;
    public final String officeNumber;
    public final String kakaoUrl;
    public final String officeHour;
    public final String notice;

    /**
     * Each of the six strings is null-checked before any field is set; id is not checked.
     */
    public StoreInfo(long id, String name, String email, String officeNumber, String kakaoUrl, String officeHour, String notice) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(officeNumber, "officeNumber");
        Intrinsics.checkNotNullParameter(kakaoUrl, "kakaoUrl");
        Intrinsics.checkNotNullParameter(officeHour, "officeHour");
        Intrinsics.checkNotNullParameter(notice, "notice");
        this.id = id;
        this.name = name;
        this.email = email;
        this.officeNumber = officeNumber;
        this.kakaoUrl = kakaoUrl;
        this.officeHour = officeHour;
        this.notice = notice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreInfo)) {
            return false;
        }
        // Compares id first, then each string with String.equals, stopping at the first mismatch.
        StoreInfo storeInfo = (StoreInfo) obj;
        long otherId = storeInfo.id;
        long id = this.id;
        if (id != otherId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, storeInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, storeInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.officeNumber, storeInfo.officeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kakaoUrl, storeInfo.kakaoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.officeHour, storeInfo.officeHour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, storeInfo.notice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in int arithmetic, which wraps. With id 1 and every
        // string "a" (hash 97), the running value reaches 3757098816 after officeHour and wraps to
        // -537868480, and adding notice gives -537868383.
        long id = this.id;
        int result = ((this.name).hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31;
        result = ((this.email).hashCode() + result) * 31;
        result = ((this.officeNumber).hashCode() + result) * 31;
        result = ((this.kakaoUrl).hashCode() + result) * 31;
        result = ((this.officeHour).hashCode() + result) * 31;
        // notice is the only string not multiplied after being added.
        return this.notice.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text such as StoreInfo(id=1, name=a, email=a, ...), with the strings unquoted.
        StringBuilder sb = new StringBuilder("StoreInfo(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", officeNumber=");
        sb.append(this.officeNumber);
        sb.append(", kakaoUrl=");
        sb.append(this.kakaoUrl);
        sb.append(", officeHour=");
        sb.append(this.officeHour);
        sb.append(", notice=");
        return sb.append(this.notice).append(")").toString();
    }
}
