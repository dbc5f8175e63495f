/*
 * Full ad content: an id, an image URL, a name and an HTML body string, with every string rejected
 * when null. equals compares all four fields and hashCode chains the same four, so the two stay
 * consistent.
 */
package app.galnenor.model;

public final class AdDetail {
    public final long adId;
    public final String imageUrl;
    public final String name;
    public final String contentHtmlData;

    public AdDetail(long adId_, String imageUrl_, String name_, String contentHtmlData_) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl_, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name_, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentHtmlData_, "contentHtmlData");
        adId = adId_;
        imageUrl = imageUrl_;
        name = name_;
        contentHtmlData = contentHtmlData_;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AdDetail)) {
            return false;
        }

        AdDetail adDetail = (AdDetail) obj;
        // The id check comes first and contentHtmlData comes last, so the body string is compared
        // only once every other field matches.
        if (adId != adDetail.adId) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(imageUrl, adDetail.imageUrl)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, adDetail.name)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(contentHtmlData, adDetail.contentHtmlData)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long id = adId;
        // Example: id 2 folds to 2, times 31 gives 62; then (62 + imageUrl hash) * 31, plus the
        // name hash and times 31 again, and finally plus the contentHtmlData hash.
        int hash = (imageUrl.hashCode() + (int) (id ^ (id >>> 32)) * 31) * 31;
        int hash2 = (name.hashCode() + hash) * 31;

        return contentHtmlData.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AdDetail(id=");

        // The fields print in constructor order: id, imageUrl, name, then contentHtmlData.
        return stringBuilder.append(adId).append(", imageUrl=").append(imageUrl)
                .append(", name=").append(name).append(", contentHtmlData=").append(contentHtmlData).append(")").toString();
    }
}
