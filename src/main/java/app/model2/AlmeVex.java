/*
 * Immutable value of seven fields: an int time in seconds, a long id, an image string, two market
 * link strings, a type and a web link string. The constructor rejects a null image or link string;
 * type is stored without a check. equals, hashCode and toString all read the same seven fields in
 * declaration order, so two instances with matching fields act as the same key in hash-based maps
 * and sets.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class AlmeVex {
    
    public final int exposedTimeSec;
    public final long id;
    public final String image;
    public final String marketUrlAnd;
    public final String marketUrlIOS;
    public final AdType type;
    public final String webUrl;


    public AlmeVex(int exposedTimeSec, long id, String image, String marketUrlAnd, String marketUrlIOS, AdType type, String webUrl) {
        // A failing check throws before any field is assigned, so no partly filled instance is
        // returned.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(marketUrlAnd, "marketUrlAnd");
        Intrinsics.checkNotNullParameter(marketUrlIOS, "marketUrlIOS");
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        this.exposedTimeSec = exposedTimeSec;
        this.id = id;
        this.image = image;
        this.marketUrlAnd = marketUrlAnd;
        this.marketUrlIOS = marketUrlIOS;
        this.type = type;
        this.webUrl = webUrl;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlmeVex)) {
            return false;
        } else {
            AlmeVex that = (AlmeVex) other;
            // Primitive fields and type are compared with != (type by reference). Strings go
            // through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
            // equals.
            if (this.exposedTimeSec != that.exposedTimeSec) {
                return false;
            } else if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketUrlAnd, that.marketUrlAnd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketUrlIOS, that.marketUrlIOS)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else {
                return Intrinsics.areEqual(this.webUrl, that.webUrl);
            }
        }
    }
    
    @Override
    public final int hashCode() {
        int result = this.exposedTimeSec * 31;
        long id = this.id;
        // (int)(id ^ id >>> 32) folds the long into an int the same way Long.hashCode does; for id
        // 0x100000002 the high word 1 and low word 2 give 3. Each field is added and then
        // multiplied by 31, so reordering the fields changes the result.
        result = (this.image.hashCode() + (result + (int) (id ^ id >>> 32)) * 31) * 31;
        result = (this.marketUrlAnd.hashCode() + result) * 31;
        result = (this.marketUrlIOS.hashCode() + result) * 31;
        result = (this.type.hashCode() + result) * 31;
        return this.webUrl.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("AlmeVex(exposedTimeSec=").append(this.exposedTimeSec).append(", id=").append(this.id)
                .append(", image=").append(this.image).append(", marketUrlAnd=").append(this.marketUrlAnd).append(", marketUrlIOS=").append(this.marketUrlIOS)
                .append(", type=").append(this.type).append(", webUrl=").append(this.webUrl).append(")").toString();
    }
}
