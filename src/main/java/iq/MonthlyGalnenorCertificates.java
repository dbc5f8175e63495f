/*
 * Value holder for one month's certificates, made of an id, a month label and a list. Equality and
 * hashing use all three fields, and toString prints them in a fixed format.
 */
package iq;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MonthlyGalnenorCertificates {

    public final long id;
    public final String month;
    public final List certificates;

    public MonthlyGalnenorCertificates(long id, String month, List certificates) {
        // Only month goes through the not-null check; id is a primitive and certificates is stored
        // as given.
        Intrinsics.checkNotNullParameter(month, "month");
        this.id = id;
        this.month = month;
        this.certificates = certificates;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthlyGalnenorCertificates)) {
            return false;
        }
        MonthlyGalnenorCertificates monthlyGalnenorCertificates = (MonthlyGalnenorCertificates) other;
        if (this.id != monthlyGalnenorCertificates.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, monthlyGalnenorCertificates.month)) {
            return false;
        }
        return Intrinsics.areEqual(this.certificates, monthlyGalnenorCertificates.certificates);
    }

    public final int hashCode() {
        // The id's high and low 32 bits are XORed first, as Long.hashCode does. Example: id 5 and
        // month hash m give (m + 5*31)*31, and then the list hash is added.
        int hashStringCombine = (this.month.hashCode() + (int) (this.id ^ (this.id >>> 32)) * 31) * 31;
        List list = this.certificates;
        return hashStringCombine + list.hashCode();
    }

    public final String toString() {
        long id = this.id;
        String str = this.month;
        List list = this.certificates;
        StringBuilder sb = new StringBuilder("MonthlyGalnenorCertificates(id=");
        sb.append(id);
        sb.append(", month=");
        sb.append(str);
        sb.append(", certificates=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
