/*
 * Immutable group of three ranked Artist values, any of which may be null. copy builds a changed
 * instance by choosing, slot by slot, between the old value and a new one through a bitmask.
 * equals treats two null slots as equal, and hashCode counts a null slot as 0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class EvneRen {

    public final Artist favorite; // 최애
    public final Artist secondFavorite; // 차순위
    public final Artist thirdFavorite; // 차차순위

    // Artist 클래스의 객체를 이용하여 EvneRen 생성
    public EvneRen(Artist favorite, Artist secondFavorite, Artist thirdFavorite) {

        this.favorite = favorite;
        this.secondFavorite = secondFavorite;
        this.thirdFavorite = thirdFavorite;
    }

    // set bits of mask keep the artist of evneRen instead of the given one
    public static EvneRen copy(EvneRen evneRen, Artist favorite, Artist secondFavorite, Artist thirdFavorite, int mask) {
        // Example: mask = 5 keeps favorite and thirdFavorite from evneRen and takes secondFavorite
        // from the argument. mask = 0 uses all three arguments, and bits above 4 are ignored.
        Artist newFavorite = (mask & 1) != 0 ? evneRen.favorite : favorite;
        Artist newSecondFavorite = (mask & 2) != 0 ? evneRen.secondFavorite : secondFavorite;
        Artist newThirdFavorite = (mask & 4) != 0 ? evneRen.thirdFavorite : thirdFavorite;
        return new EvneRen(newFavorite, newSecondFavorite, newThirdFavorite);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvneRen)) {

            return false;
        }
        EvneRen evneRen = (EvneRen) obj;

        if (!Intrinsics.areEqual(this.favorite, evneRen.favorite)) {

            return false;
        }
        if (!Intrinsics.areEqual(this.secondFavorite, evneRen.secondFavorite)) {

            return false;
        }
        if (!Intrinsics.areEqual(this.thirdFavorite, evneRen.thirdFavorite)) {

            return false;
        }
        
        return true;
    }

    public int hashCode() {

        // A null slot adds 0 and each step multiplies by 31 before adding the next slot, so an
        // instance with all three slots null hashes to 0.
        int hashCode = (this.favorite == null ? 0 : this.favorite.hashCode()) * 31;
        Artist artist = this.secondFavorite;
        int hashCode2 = (hashCode + (artist == null ? 0 : artist.hashCode())) * 31;
        Artist artist2 = this.thirdFavorite;

        return hashCode2 + (artist2 != null ? artist2.hashCode() : 0);
    }

    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("EvneRen(favorite=");
        sb.append(this.favorite);
        sb.append(", secondFavorite=");
        sb.append(this.secondFavorite);
        sb.append(", thirdFavorite=");
        sb.append(this.thirdFavorite);
        sb.append(")");

        return sb.toString();
    }
}
