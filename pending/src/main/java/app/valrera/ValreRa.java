package app.valrera;

import app.compat.internal.t_2;

import k1.k_2;

import app.obritec.ui2.j0_2;

/**
 * All five fields are final. equals, hashCode and toString cover the same five fields in
 * declaration order.
 */
public final class ValreRa {

    public final String id;

    public final String galnenorTitle;

    public final String artistThumbnailUrl;

    public final String artistName;

    public final String groupName;

    public ValreRa(
            String id,
            String galnenorTitle,
            String artistThumbnailUrl,
            String artistName,
            String groupName
    ) {
        j0_2.W(id, "id");
        j0_2.W(galnenorTitle, "galnenorTitle");
        j0_2.W(artistThumbnailUrl, "artistThumbnailUrl");
        j0_2.W(artistName, "artistName");
        j0_2.W(groupName, "groupName");

        this.id = id;
        this.galnenorTitle = galnenorTitle;
        this.artistThumbnailUrl = artistThumbnailUrl;
        this.artistName = artistName;
        this.groupName = groupName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValreRa)) return false;

        ValreRa other = (ValreRa) obj;

        if (!j0_2.H(this.id, other.id)) return false;
        if (!j0_2.H(this.galnenorTitle, other.galnenorTitle)) return false;
        if (!j0_2.H(this.artistThumbnailUrl, other.artistThumbnailUrl)) return false;
        if (!j0_2.H(this.artistName, other.artistName)) return false;
        if (!j0_2.H(this.groupName, other.groupName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // id and groupName are dereferenced directly here, so a null in either throws
        // NullPointerException. groupName is added last, with no further multiplication by 31.
        int result = id.hashCode() * 31;

        result = t_2.k(galnenorTitle, result, 31);
        result = t_2.k(artistThumbnailUrl, result, 31);
        result = t_2.k(artistName, result, 31);

        return groupName.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Keep this field list in step with equals when a field is added or removed.
        return k_2.v(new StringBuilder("ValreRa(id=").append(this.id)
                .append(", galnenorTitle=").append(this.galnenorTitle)
                .append(", artistThumbnailUrl=").append(this.artistThumbnailUrl)
                .append(", artistName=").append(this.artistName)
                .append(", groupName="), this.groupName, ")");
    }
}
