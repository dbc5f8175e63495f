/*
 * Describes a country by an int id and four strings: name, calling code, country code and image
 * URL. The main constructor checks all four strings for null. The bit mask constructor swaps
 * chosen arguments for defaults and then delegates to the main one, so its instances pass the same
 * checks. equals tests the id first and then each string with Intrinsics.areEqual, and hashCode
 * folds the five fields with the factor 31.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class AppCountry {

    // Each set bit of defaults replaces an argument: 1 makes the id -1 (else 0), 2/4/8/16 make name, callingCode, countryCode, imageUrl empty.
    public AppCountry(String name,
                      String callingCode,
                      String countryCode,
                      String imageUrl,
                      int defaults) {
        // For defaults 0x1A (bits 2, 8 and 16) the call becomes this(0, "", callingCode, "", ""),
        // because bit 1 is clear. No id is taken as a parameter, so this path can only produce 0
        // or -1.
        this((defaults & 1) != 0 ? -1 : 0,
                (defaults & 2) != 0 ? "" : name,
                (defaults & 4) != 0 ? "" : callingCode,
                (defaults & 8) != 0 ? "" : countryCode,
                (defaults & 0x10) != 0 ? "" : imageUrl);
    }

    public final int id;
    public final String name;
    public final String callingCode;
    public final String countryCode;
    public final String imageUrl;

    public AppCountry(int id,
                      String name,
                      String callingCode,
                      String countryCode,
                      String imageUrl) {
        // A null string throws here before any field is assigned, and the hashCode calls below
        // depend on these four being non-null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(callingCode, "callingCode");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

        this.id = id;
        this.name = name;
        this.callingCode = callingCode;
        this.countryCode = countryCode;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppCountry)) return false;

        final AppCountry o = (AppCountry) other;

        if (id != o.id) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(callingCode, o.callingCode)) return false;
        if (!Intrinsics.areEqual(countryCode, o.countryCode)) return false;
        if (!Intrinsics.areEqual(imageUrl, o.imageUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The int id enters the hash unchanged and is then multiplied by 31 four more times. An id
        // of -1 therefore contributes -923521, wrapping on overflow.
        result = 31 * result + id;
        result = 31 * result + name.hashCode();
        result = 31 * result + callingCode.hashCode();
        result = 31 * result + countryCode.hashCode();
        result = 31 * result + imageUrl.hashCode();

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AppCountry");
        sb.append("(id=").append(id);
        sb.append(", name=").append(name);
        sb.append(", callingCode=").append(callingCode);
        sb.append(", countryCode=").append(countryCode);
        sb.append(", imageUrl=").append(imageUrl);
        sb.append(')');

        return sb.toString();
    }
}
