/*
 * Wraps a post id with an optional level-up and an optional thumbnail media type and endpoint.
 * Every reference field may be null: equals uses Objects.equals and hashCode adds 0 for a null. So
 * two instances with the same id and all-null extras are equal and hash alike.
 */
package app.community2;


public final class CommunityPostId {
    public final long id;
    public final LevelUp levelUp;
    public final String thumbnailMediaType;
    public final String thumbnailEndpoint;

    public CommunityPostId(long id, LevelUp levelUp, String thumbnailMediaType, String thumbnailEndpoint) {
        this.id = id;
        this.levelUp = levelUp;
        this.thumbnailMediaType = thumbnailMediaType;
        this.thumbnailEndpoint = thumbnailEndpoint;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        if (!(obj instanceof CommunityPostId)) {
            return false;
        }
        CommunityPostId communitypostid = (CommunityPostId) obj;
        if (!(this.id == communitypostid.id) || !java.util.Objects.equals(this.levelUp, communitypostid.levelUp) || !java.util.Objects.equals(this.thumbnailMediaType, communitypostid.thumbnailMediaType) || !java.util.Objects.equals(this.thumbnailEndpoint, communitypostid.thumbnailEndpoint)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long id = this.id;
        // The id is folded to an int the way Long.hashCode does. Each of the three nullable fields
        // is then mixed in with an add and a multiply by 31.
        int i = ((int) (id ^ (id >>> 32))) * 31;
        int hashCode;
        LevelUp levelUp = this.levelUp;
        if (levelUp != null) {
            hashCode = levelUp.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode2 = (i + hashCode) * 31;
        String mediaType = this.thumbnailMediaType;
        int hashCode3 = (hashCode2 + (mediaType != null ? mediaType.hashCode() : 0)) * 31;
        String endpoint = this.thumbnailEndpoint;
        // Example: id 7 with all three fields null gives 7 * 31 = 217, then 217 * 31 = 6727, then
        // 6727 * 31 = 208537, plus 0.
        return hashCode3 + (endpoint != null ? endpoint.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityPostId(id=");
        sb.append(this.id);
        sb.append(", levelUp=");
        sb.append(this.levelUp);
        sb.append(", thumbnailMediaType=");
        sb.append(this.thumbnailMediaType);
        sb.append(", thumbnailEndpoint=");
        return sb.append(this.thumbnailEndpoint).append(")").toString();
    }
}
