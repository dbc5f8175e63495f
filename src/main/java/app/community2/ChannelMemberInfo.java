/*
 * Holds a channel member's id, name and optional thumbnail URL, with value equality over all
 * three.
 */
package app.community2;

public final class ChannelMemberInfo {
    public final long id;
    public final String name;
    public final String thumbnailUrl;

    /**
     * Arguments arrive as thumbnailUrl, name, id, but fields are compared, hashed and printed as
     * id, thumbnailUrl, name; only name is null-checked.
     */
    public ChannelMemberInfo(String thumbnailUrl, String name, long id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ChannelMemberInfo)) {
            return false;
        }
        if(this.id != ((ChannelMemberInfo)other).id) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnailUrl, ((ChannelMemberInfo)other).thumbnailUrl)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((ChannelMemberInfo)other).name);
    }

    @Override
    public int hashCode() {
        // Computes fold(id) * 961 + hash(thumbnailUrl) + name.hashCode(); for id 1, a null
        // thumbnail and name "a" that is 961 + 0 + 97 = 1058.
        return this.name.hashCode() + java.util.Objects.hashCode(this.thumbnailUrl) + (((int)(this.id ^ this.id >>> 0x20)) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelMemberInfo(id=");
        builder.append(this.id);
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(", name=");
        return builder.append(this.name).append(")").toString();
    }
}
