/*
 * Carries the editable fields of a community: name, about text, tags, image and thumbnail with
 * their types, and join type, but no celeb id. The serializer uses the seen0 constructor. Equality
 * and hashing cover all eight fields.
 */
package app.community.request;

import java.util.Objects;

import community.JoinType;

import kotlinx.serialization.Serializable;

@Serializable
public final class RequestEditCommunity {
    public static final RequestEditCommunityCompanion Companion = new RequestEditCommunityCompanion();
    public final String aboutContent;
    public final String image;
    public final String imageType;
    public final JoinType joinType;
    public final String name;
    public final String tags;
    public final String thumbnail;
    public final String thumbnailType;

    public RequestEditCommunity(String name, String aboutContent, String tags, String image, String imageType, String thumbnail, String thumbnailType, JoinType joinType) {
        this.name = name;
        this.aboutContent = aboutContent;
        this.tags = tags;
        this.image = image;
        this.imageType = imageType;
        this.thumbnail = thumbnail;
        this.thumbnailType = thumbnailType;
        this.joinType = joinType;
    }

    // Used by the generated serializer; each set bit of seen0 marks a field that was read.
    public RequestEditCommunity(int seen0, String name, String aboutContent, String tags, String image, String imageType, String thumbnail, String thumbnailType, JoinType joinType) {
        // 0xff is 255, so all eight fields must have been read. For example, seen0 = 127 gives 127
        // & 255 = 127, and the constructor throws before any assignment.
        if (255 != (seen0 & 0xff)) {
            com.bumptech.glide.e_2.V0(seen0, 255, EditCommunitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.aboutContent = aboutContent;
        this.tags = tags;
        this.image = image;
        this.imageType = imageType;
        this.thumbnail = thumbnail;
        this.thumbnailType = thumbnailType;
        this.joinType = joinType;
    }

    @Override
    public final int hashCode() {
        // name and aboutContent are dereferenced and must be non-null here, and so is joinType at
        // the end.
        int result = this.name.hashCode() * 31;
        int result2 = (result + this.aboutContent.hashCode()) * 31;
        String str3 = this.tags;
        // The five fields from tags to thumbnailType may be null and then add 0. With all five
        // null, the hash is (name.hashCode() * 31 + aboutContent.hashCode()) multiplied by 31 six
        // times, plus joinType.hashCode().
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.image;
        int result4 = (result3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.imageType;
        int result5 = (result4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.thumbnail;
        int result6 = (result5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.thumbnailType;
        int result7 = (result6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        return this.joinType.hashCode() + result7;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestEditCommunity)) {
            return false;
        }
        RequestEditCommunity requestEditCommunity = (RequestEditCommunity) other;
        // Objects.equals lets two requests with the same null fields compare equal, and joinType
        // is compared by reference.
        return Objects.equals(this.name, requestEditCommunity.name) && Objects.equals(this.aboutContent, requestEditCommunity.aboutContent) && Objects.equals(this.tags, requestEditCommunity.tags) && Objects.equals(this.image, requestEditCommunity.image) && Objects.equals(this.imageType, requestEditCommunity.imageType) && Objects.equals(this.thumbnail, requestEditCommunity.thumbnail) && Objects.equals(this.thumbnailType, requestEditCommunity.thumbnailType) && this.joinType == requestEditCommunity.joinType;
    }

    @Override
    public final String toString() {
        return "RequestEditCommunity(name=" + this.name + ", aboutContent=" + this.aboutContent + ", tags=" + this.tags + ", image=" + this.image + ", imageType=" + this.imageType + ", thumbnail=" + this.thumbnail + ", thumbnailType=" + this.thumbnailType + ", joinType=" + this.joinType + ")";
    }
}
