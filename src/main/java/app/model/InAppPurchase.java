/*
 * Pairs a purchase uid with its original JSON string and compares purchases by both values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchase {

    public final String originalJsonString;

    public final String uid;


    /**
     * Neither argument is null-checked. equals handles nulls, but hashCode calls hashCode on both
     * fields, so hashing needs both to be non-null.
     */
    public InAppPurchase(String uid, String originalJsonString) {
        this.uid = uid;
        this.originalJsonString = originalJsonString;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppPurchase)) {
            return false;
        }
        InAppPurchase inAppPurchase = (InAppPurchase) obj;
        return Intrinsics.areEqual(uid, inAppPurchase.uid) && Intrinsics.areEqual(originalJsonString, inAppPurchase.originalJsonString);
    }

    public int hashCode() {
        int hashCode = uid.hashCode() * 31;
        return hashCode + originalJsonString.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is SolroroPurchase, not the class name.
        sb.append("SolroroPurchase(uid=");
        sb.append(uid);
        sb.append(", originalJsonString=");
        sb.append(originalJsonString);
        sb.append(")");
        return sb.toString();
    }
}
