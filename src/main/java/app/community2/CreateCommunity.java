/*
 * Immutable request value holding what a new community needs: the celeb id, name, about text,
 * tags, image and thumbnail with their type strings, and a join type. Only name and aboutContent
 * are checked non-null; the other strings and joinType may be null. equals, hashCode and toString
 * cover all nine fields, so a new field must be added to each of them.
 */
package app.community2;


public final class CreateCommunity {
    public final long celebId;
    public final String name;
    public final String aboutContent;
    public final String tags;
    public final String image;
    public final String imageType;
    public final String thumbnail;
    public final String thumbnailType;
    public final CommunityCategory joinType;

    public CreateCommunity(long celebId, String name, String aboutContent, String tags, String image, String imageType, String thumbnail, String thumbnailType, CommunityCategory joinType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aboutContent, "aboutContent");
        this.celebId = celebId;
        this.name = name;
        this.aboutContent = aboutContent;
        this.tags = tags;
        this.image = image;
        this.imageType = imageType;
        this.thumbnail = thumbnail;
        this.thumbnailType = thumbnailType;
        this.joinType = joinType;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateCommunity) {
                CreateCommunity createCommunity = (CreateCommunity) obj;
                // celebId is compared by value and joinType by reference. Every string goes
                // through Objects.equals, so two nulls in the same field count as equal.
                if (this.celebId == createCommunity.celebId && java.util.Objects.equals(this.name, createCommunity.name) && java.util.Objects.equals(this.aboutContent, createCommunity.aboutContent) && java.util.Objects.equals(this.tags, createCommunity.tags) && java.util.Objects.equals(this.image, createCommunity.image) && java.util.Objects.equals(this.imageType, createCommunity.imageType) && java.util.Objects.equals(this.thumbnail, createCommunity.thumbnail) && java.util.Objects.equals(this.thumbnailType, createCommunity.thumbnailType) && this.joinType == createCommunity.joinType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses Objects.hashCode for every reference field, which returns 0 for null, so no null field
     * can make this throw. joinType is added last without a trailing multiply. As an enum, its
     * hash comes from Object.hashCode and may differ between runs.
     */
    public int hashCode() {
        long celebId = this.celebId;
        int hash = (((int) (celebId ^ (celebId >>> 32))) * 31 + java.util.Objects.hashCode(this.name)) * 31;
        hash = (hash + java.util.Objects.hashCode(this.aboutContent)) * 31;
        hash = (hash + java.util.Objects.hashCode(this.tags)) * 31;
        hash = (hash + java.util.Objects.hashCode(this.image)) * 31;
        hash = (hash + java.util.Objects.hashCode(this.imageType)) * 31;
        hash = (hash + java.util.Objects.hashCode(this.thumbnail)) * 31;
        hash = (hash + java.util.Objects.hashCode(this.thumbnailType)) * 31;
        return java.util.Objects.hashCode(this.joinType) + hash;
    }

    public String toString() {
        // Null fields print as null through string concatenation.
        return "CreateCommunity(celebId=" + this.celebId + ", name=" + this.name + ", aboutContent=" + this.aboutContent + ", tags=" + this.tags + ", image=" + this.image + ", imageType=" + this.imageType + ", thumbnail=" + this.thumbnail + ", thumbnailType=" + this.thumbnailType + ", joinType=" + this.joinType + ")";
    }
}
