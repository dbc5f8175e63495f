/*
 * Immutable value for editing an existing community. It has the same name, about text, tags,
 * image, thumbnail, type strings and join type as CreateCommunity, but no celeb id. name and
 * aboutContent are checked non-null at construction, while the rest may be null. equals, hashCode
 * and toString all cover the same eight fields.
 */
package app.community2;


public final class EditCommunity {
    public final String name;
    public final String aboutContent;
    public final String tags;
    public final String image;
    public final String imageType;
    public final String thumbnail;
    public final String thumbnailType;
    public final CommunityCategory joinType;

    public EditCommunity(String name, String aboutContent, String tags, String image, String imageType, String thumbnail, String thumbnailType, CommunityCategory joinType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aboutContent, "aboutContent");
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
            if (obj instanceof EditCommunity) {
                EditCommunity editCommunity = (EditCommunity) obj;
                // All strings compare through Objects.equals, which treats two nulls as equal.
                // joinType compares by reference, so two null join types match.
                if (java.util.Objects.equals(this.name, editCommunity.name) && java.util.Objects.equals(this.aboutContent, editCommunity.aboutContent) && java.util.Objects.equals(this.tags, editCommunity.tags) && java.util.Objects.equals(this.image, editCommunity.image) && java.util.Objects.equals(this.imageType, editCommunity.imageType) && java.util.Objects.equals(this.thumbnail, editCommunity.thumbnail) && java.util.Objects.equals(this.thumbnailType, editCommunity.thumbnailType) && this.joinType == editCommunity.joinType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // name is non-null after the constructor, so its hashCode is called directly; each
        // nullable string that follows adds 0 when null.
        int hash = this.name.hashCode() * 31;
        hash = (hash + java.util.Objects.hashCode(this.aboutContent)) * 31;
        String tags = this.tags;
        hash = (hash + (tags == null ? 0 : tags.hashCode())) * 31;
        String image = this.image;
        hash = (hash + (image == null ? 0 : image.hashCode())) * 31;
        String imageType = this.imageType;
        hash = (hash + (imageType == null ? 0 : imageType.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        hash = (hash + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String thumbnailType = this.thumbnailType;
        hash = (hash + (thumbnailType != null ? thumbnailType.hashCode() : 0)) * 31;
        // joinType is added last with no trailing multiply, and a null joinType adds 0. As an
        // enum, its hash comes from Object.hashCode and may differ between runs.
        return java.util.Objects.hashCode(this.joinType) + hash;
    }

    /**
     * Null fields print as null through string concatenation.
     */
    public String toString() {
        return "EditCommunity(name=" + this.name + ", aboutContent=" + this.aboutContent + ", tags=" + this.tags + ", image=" + this.image + ", imageType=" + this.imageType + ", thumbnail=" + this.thumbnail + ", thumbnailType=" + this.thumbnailType + ", joinType=" + this.joinType + ")";
    }
}
