package app.community2;

import app.model.Gender;

import app.ui.compose6.x1_2;

/**
 * Value holder for a channel. Every field except hasBirthTime takes part in equals, hashCode and
 * toString; since hasBirthTime derives from birthTime, leaving it out keeps equality consistent.
 */
public final class CelebChannelInfo {
    public final String agencyName;
    public final int apply;
    public final vj.t_2 birthTime;
    public final long celebCategoryId;
    public final vj.t_2 createTime;
    public final String cursor;
    public final vj.t_2 debutTime;
    public final String engName;
    public final String facebookLink;
    public final Gender gender;
    public final long groupId;
    public final String groupName;
    public final boolean hasBirthTime;
    public final long id;
    public final String instagramLink;
    public final String introduction;
    public final String leaderName;
    /**
     * likeToday and totalLikeCount are mutable yet feed equals and hashCode; changing either while
     * the object is a HashMap key or in a HashSet makes it unfindable there.
     */
    public LikeSummary likeToday;
    public final String name;
    public final AuthorType orgType;
    public final long themeId;
    public final String thumbnailUrl;
    public final String tweeterLink;
    public long totalLikeCount;
    public final String youtubeLink;

    /**
     * Parameter order differs from field declaration order; equals, hashCode and toString follow
     * parameter order. gender, orgType and likeToday get no W call, yet hashCode calls hashCode on
     * each directly, so they must be non-null.
     */
    public CelebChannelInfo(String agencyName, int apply, long celebCategoryId, vj.t_2 createTime, String cursor, vj.t_2 debutTime, vj.t_2 birthTime, String engName, String facebookLink, String instagramLink, String tweeterLink, String youtubeLink, Gender gender, long groupId, String groupName, long id, String introduction, String name, String thumbnailUrl, String leaderName, AuthorType orgType, LikeSummary likeToday, long totalLikeCount, long themeId) {
        mb.j0_2.W(agencyName, "agencyName");
        mb.j0_2.W(createTime, "createTime");
        mb.j0_2.W(cursor, "cursor");
        mb.j0_2.W(debutTime, "debutTime");
        mb.j0_2.W(birthTime, "birthTime");
        mb.j0_2.W(engName, "engName");
        mb.j0_2.W(facebookLink, "facebookLink");
        mb.j0_2.W(instagramLink, "instagramLink");
        mb.j0_2.W(tweeterLink, "tweeterLink");
        mb.j0_2.W(youtubeLink, "youtubeLink");
        mb.j0_2.W(groupName, "groupName");
        mb.j0_2.W(introduction, "introduction");
        mb.j0_2.W(name, "name");
        mb.j0_2.W(leaderName, "leaderName");
        this.agencyName = agencyName;
        this.apply = apply;
        this.celebCategoryId = celebCategoryId;
        this.createTime = createTime;
        this.cursor = cursor;
        this.debutTime = debutTime;
        this.birthTime = birthTime;
        this.engName = engName;
        this.facebookLink = facebookLink;
        this.instagramLink = instagramLink;
        this.tweeterLink = tweeterLink;
        this.youtubeLink = youtubeLink;
        this.gender = gender;
        this.groupId = groupId;
        this.groupName = groupName;
        this.id = id;
        this.introduction = introduction;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.leaderName = leaderName;
        this.orgType = orgType;
        this.likeToday = likeToday;
        this.totalLikeCount = totalLikeCount;
        this.themeId = themeId;
        // A birth time equal to the epoch means it was not set
        this.hasBirthTime = !mb.j0_2.H(this.birthTime, vj.s_2.a(0L));
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CelebChannelInfo)) {
            return false;
        }
        if(!mb.j0_2.H(this.agencyName, ((CelebChannelInfo)other).agencyName)) {
            return false;
        }
        if(this.apply != ((CelebChannelInfo)other).apply) {
            return false;
        }
        if(this.celebCategoryId != ((CelebChannelInfo)other).celebCategoryId) {
            return false;
        }
        if(!mb.j0_2.H(this.createTime, ((CelebChannelInfo)other).createTime)) {
            return false;
        }
        if(!mb.j0_2.H(this.cursor, ((CelebChannelInfo)other).cursor)) {
            return false;
        }
        if(!mb.j0_2.H(this.debutTime, ((CelebChannelInfo)other).debutTime)) {
            return false;
        }
        if(!mb.j0_2.H(this.birthTime, ((CelebChannelInfo)other).birthTime)) {
            return false;
        }
        if(!mb.j0_2.H(this.engName, ((CelebChannelInfo)other).engName)) {
            return false;
        }
        if(!mb.j0_2.H(this.facebookLink, ((CelebChannelInfo)other).facebookLink)) {
            return false;
        }
        if(!mb.j0_2.H(this.instagramLink, ((CelebChannelInfo)other).instagramLink)) {
            return false;
        }
        if(!mb.j0_2.H(this.tweeterLink, ((CelebChannelInfo)other).tweeterLink)) {
            return false;
        }
        if(!mb.j0_2.H(this.youtubeLink, ((CelebChannelInfo)other).youtubeLink)) {
            return false;
        }
        // gender, orgType and likeToday are compared by reference with !=, not through H.
        if(this.gender != ((CelebChannelInfo)other).gender) {
            return false;
        }
        if(this.groupId != ((CelebChannelInfo)other).groupId) {
            return false;
        }
        if(!mb.j0_2.H(this.groupName, ((CelebChannelInfo)other).groupName)) {
            return false;
        }
        if(this.id != ((CelebChannelInfo)other).id) {
            return false;
        }
        if(!mb.j0_2.H(this.introduction, ((CelebChannelInfo)other).introduction)) {
            return false;
        }
        if(!mb.j0_2.H(this.name, ((CelebChannelInfo)other).name)) {
            return false;
        }
        if(!mb.j0_2.H(this.thumbnailUrl, ((CelebChannelInfo)other).thumbnailUrl)) {
            return false;
        }
        if(!mb.j0_2.H(this.leaderName, ((CelebChannelInfo)other).leaderName)) {
            return false;
        }
        if(this.orgType != ((CelebChannelInfo)other).orgType) {
            return false;
        }
        if(this.likeToday != ((CelebChannelInfo)other).likeToday) {
            return false;
        }
        if(this.totalLikeCount != ((CelebChannelInfo)other).totalLikeCount) {
            return false;
        }
        return this.themeId == ((CelebChannelInfo)other).themeId;
    }

    @Override
    public int hashCode() {
        // Starts as (agencyName hash * 31 + apply) * 31; an agencyName hash of 2 and apply 1 give
        // 63 * 31 = 1953.
        int hash = (this.agencyName.hashCode() * 0x1F + this.apply) * 0x1F;
        // Longs fold as high word XOR low word before being added; celebCategoryId 0x200000003
        // adds 2 ^ 3 = 1.
        hash = x1_2.m(this.createTime, (hash + ((int)(this.celebCategoryId ^ this.celebCategoryId >>> 0x20))) * 0x1F, 0x1F);
        hash = e.t_2.k(this.cursor, hash, 0x1F);
        hash = x1_2.m(this.debutTime, hash, 0x1F);
        hash = x1_2.m(this.birthTime, hash, 0x1F);
        hash = e.t_2.k(this.engName, hash, 0x1F);
        hash = e.t_2.k(this.facebookLink, hash, 0x1F);
        hash = e.t_2.k(this.instagramLink, hash, 0x1F);
        hash = e.t_2.k(this.tweeterLink, hash, 0x1F);
        hash = e.t_2.k(this.youtubeLink, hash, 0x1F);
        hash = (this.gender.hashCode() + hash) * 0x1F;
        hash = e.t_2.k(this.groupName, (hash + ((int)(this.groupId ^ this.groupId >>> 0x20))) * 0x1F, 0x1F);
        hash = e.t_2.k(this.introduction, (hash + ((int)(this.id ^ this.id >>> 0x20))) * 0x1F, 0x1F);
        hash = e.t_2.k(this.name, hash, 0x1F);
        hash = e.t_2.k(this.thumbnailUrl, hash, 0x1F);
        hash = e.t_2.k(this.leaderName, hash, 0x1F);
        hash = (this.orgType.hashCode() + hash) * 0x1F;
        hash = (this.likeToday.hashCode() + hash) * 0x1F;
        // themeId is added last with no trailing multiply, so it shifts the hash by its folded
        // value directly.
        return (hash + ((int)(this.totalLikeCount ^ this.totalLikeCount >>> 0x20))) * 0x1F + ((int)(this.themeId ^ this.themeId >>> 0x20));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CelebChannelInfo(agencyName=");
        builder.append(this.agencyName);
        builder.append(", apply=");
        builder.append(this.apply);
        builder.append(", celebCategoryId=");
        builder.append(this.celebCategoryId);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(", cursor=");
        builder.append(this.cursor);
        builder.append(", debutTime=");
        builder.append(this.debutTime);
        builder.append(", birthTime=");
        builder.append(this.birthTime);
        builder.append(", engName=");
        builder.append(this.engName);
        builder.append(", facebookLink=");
        builder.append(this.facebookLink);
        builder.append(", instagramLink=");
        builder.append(this.instagramLink);
        builder.append(", tweeterLink=");
        builder.append(this.tweeterLink);
        builder.append(", youtubeLink=");
        builder.append(this.youtubeLink);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", groupName=");
        builder.append(this.groupName);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", introduction=");
        builder.append(this.introduction);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(", leaderName=");
        builder.append(this.leaderName);
        builder.append(", orgType=");
        builder.append(this.orgType);
        builder.append(", likeToday=");
        builder.append(this.likeToday);
        builder.append(", totalLikeCount=");
        builder.append(this.totalLikeCount);
        builder.append(", themeId=");
        return p.k0_2.o(builder, this.themeId, ")");
    }
}
