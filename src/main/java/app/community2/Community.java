/*
 * Holds one community's details as final fields: counts, dates, celebrity and manager data,
 * membership flags, a tag list and image links. The primary constructor stores its 37 arguments
 * unchanged. A bitmask constructor swaps selected arguments for defaults and then delegates to it,
 * and the no-argument constructor drives that bitmask path with masks that default every field.
 * equals, hashCode and toString each walk all 37 fields in constructor-parameter order, so a new
 * field has to be added to each of them and to both delegating constructors.
 */
package app.community2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

import kotlinx.datetime.Instant;
import network.community.model.JoinType;
import network.community.model.MemberGrade;
import app.model.Gender;

public final class Community {

	/**
	 * Set from the third constructor parameter; the bitmask constructor gives JoinType.Free when
	 * bit 0x4 of defaults is set. Compared by reference in equals, which works for enum constants.
	 */
	public final @NotNull JoinType joinType;
	/**
	 * Passed seventh, after memberCount, although declared second; under bit 0x40 of defaults it
	 * becomes the instant at epoch millisecond 0.
	 */
	public final @NotNull Instant latestActionDateTime;
	/**
	 * Becomes -1 under bit 0x1 of defaults and in the no-argument constructor; it is the first
	 * field equals checks and the seed of hashCode.
	 */
	public final long communityId;
	/**
	 * Filled from the constructor parameter name and printed under the label name= by toString.
	 */
	public final @NotNull String communityName;
	public final @NotNull String aboutContent;
	public final @NotNull Instant createDateTime;
	/**
	 * This and the post, reply and like totals become 0 under bits 0x20, 0x80, 0x100 and 0x200 of
	 * defaults; waitMemberCount's 0 needs bit 0x80000000, the int sign bit.
	 */
	public final long memberCount;
	public final long postTotalCount;
	public final long replyTotalCount;
	public final long likeTotalCount;
	/**
	 * Becomes an empty string under bit 0x400 of defaults.
	 */
	public final @NotNull String celebName;
	// 등급
	public final @NotNull MemberGrade grade;
	// 즐겨찾기 순서
	public final int favoriteOrder;
	// 멤버의 매니저 여부
	public final boolean beManager;
	// 멤버의 전문가 여부
	public final boolean beSubManager;
	// 커뮤니티에 기본 태그가 있는지 여부
	public final boolean hasTagId;
	// 커뮤니테 또는 게시글에서 태그가 존재하는지 여부
	public final boolean hasTag;
	// 태그 리스트
	public final List<String> tags;
	// 썸네일 URL
	public final @NotNull String celebThumbnail;
	// 매니자 아이디
	public final long managerId;
	// 매니저 닉네임
	public final @NotNull String managerNickName;
	// 매니저 썸네일 URL
	public final @NotNull String managerThumbnailUrl;
	// 매니저 레벨
	public final int managerLevel;
	// 매니저 등급 아이콘 URL
	public final @NotNull String managerLevelImage;
	// 전문가 수
	public final long subManagerCount;
	/**
	 * This and the next two URLs become empty strings under bits 0x2000000, 0x4000000 and
	 * 0x8000000 of defaults respectively.
	 */
	public final @NotNull String thumbnailUrl;
	public final @NotNull String mainThumbnailUrl;
	public final @NotNull String imageUrl;
	// 공개 여부 (공개 true, 비공개 false)
	public final boolean isOpen;
	// 공식 커뮤니티 여부
	public final boolean official;
	// 가입 여부
	public final boolean joined;
	// 승인 대기중인 멤버 수
	public final long waitMemberCount;
	/**
	 * Becomes -1 under bit 0x1 of moreDefaults, the same value communityId gets, and hashCode
	 * folds -1 to 0.
	 */
	public final long celebId;
	/**
	 * Becomes Gender.Male under bit 0x2 of moreDefaults.
	 */
	public final @NotNull Gender celebGender;
	/**
	 * Becomes the instant at epoch millisecond 0 under bit 0x4 of moreDefaults, the same default
	 * createDateTime gets.
	 */
	public final @NotNull Instant celebBirthDate;

	/**
	 * Takes part in equals and hashCode. Two instances that differ only in this flag are therefore
	 * unequal, such as one from the no-argument constructor and one from the primary constructor
	 * with the same values and true here.
	 */
	public final boolean fromNetwork;
	/**
	 * Last primary-constructor parameter; becomes an empty string when bit 0x10 of moreDefaults is
	 * set.
	 */
	public final @NotNull String shareLink;

	/**
	 * Assigns every argument to its field with no checks of its own, so a null passed here is
	 * stored and only fails later when hashCode dereferences it.
	 */
	public Community(
		long communityId,
		@NotNull String name, @NotNull JoinType joinType, @NotNull String aboutContent, @NotNull Instant createDateTime,
		long memberCount, @NotNull Instant latestActionDateTime,
		long postTotalCount, long replyTotalCount, long likeTotalCount,
		@NotNull String celebName, @NotNull MemberGrade grade, int favoriteOrder,
		boolean beManager, boolean beSubManager, boolean hasTagId, boolean hasTag, @NotNull List<String> tags,
		@NotNull String celebThumbnail,
		long managerId, @NotNull String managerNickName, @NotNull String managerThumbnailUrl, int managerLevel,
		@NotNull String managerLevelImage, long subManagerCount,
		@NotNull String thumbnailUrl, @NotNull String mainThumbnailUrl, @NotNull String imageUrl,
		boolean isOpen, boolean official, boolean joined, long waitMemberCount,
		long celebId, @NotNull Gender celebGender, @NotNull Instant celebBirthDate, boolean fromNetwork,
		@NotNull String shareLink
	) {
		super();

		this.communityId = communityId;
		// The parameter is called name but the field is communityName.
		this.communityName = name;
		this.joinType = joinType;
		this.aboutContent = aboutContent;
		this.createDateTime = createDateTime;
		this.memberCount = memberCount;
		this.latestActionDateTime = latestActionDateTime;
		this.postTotalCount = postTotalCount;
		this.replyTotalCount = replyTotalCount;
		this.likeTotalCount = likeTotalCount;
		this.celebName = celebName;
		this.grade = grade;
		this.favoriteOrder = favoriteOrder;
		this.beManager = beManager;
		this.beSubManager = beSubManager;
		this.hasTagId = hasTagId;
		this.hasTag = hasTag;
		// The list reference is kept, not copied, so later changes to the caller's list change
		// this object's equals, hashCode and toString results.
		this.tags = tags;
		this.celebThumbnail = celebThumbnail;
		this.managerId = managerId;
		this.managerNickName = managerNickName;
		this.managerThumbnailUrl = managerThumbnailUrl;
		this.managerLevel = managerLevel;
		this.managerLevelImage = managerLevelImage;
		this.subManagerCount = subManagerCount;
		this.thumbnailUrl = thumbnailUrl;
		this.mainThumbnailUrl = mainThumbnailUrl;
		this.imageUrl = imageUrl;
		this.isOpen = isOpen;
		this.official = official;
		this.joined = joined;
		this.waitMemberCount = waitMemberCount;
		this.celebId = celebId;
		this.celebGender = celebGender;
		this.celebBirthDate = celebBirthDate;
		this.fromNetwork = fromNetwork;
		this.shareLink = shareLink;
	}

	/** A community not yet loaded: every field at its default (the constructor below with every bit set). */
	public Community() {
		// With defaults = -1 all 32 bits are set, so every one of the first 32 placeholder
		// arguments is replaced. moreDefaults 0x17 is 0x10 | 0x4 | 0x2 | 0x1, which replaces
		// celebId, celebGender, celebBirthDate and shareLink. No null reaches the primary
		// constructor. The result has communityId -1, managerId Long.MIN_VALUE, joinType Free,
		// grade None, empty tags and fromNetwork false.
		this(0L, null, null, null, null, 0L, null, 0L, 0L, 0L, null, null, 0, false, false, false, false, null, null,
			0L, null, null, 0, null, 0L, null, null, null, false, false, false, 0L, 0L, null, null, null, -1, 0x17);
	}

	// Each set bit in defaults / moreDefaults replaces the matching argument with its default value.
	public Community(
		long communityId,
		@NotNull String name, @NotNull JoinType joinType, @NotNull String aboutContent, @NotNull Instant createDateTime,
		long memberCount, @NotNull Instant latestActionDateTime,
		long postTotalCount, long replyTotalCount, long likeTotalCount,
		@NotNull String celebName, @NotNull MemberGrade grade, int favoriteOrder,
		boolean beManager, boolean beSubManager, boolean hasTagId, boolean hasTag, @NotNull ArrayList<String> tags,
		@NotNull String celebThumbnail,
		long managerId, @NotNull String managerNickName, @NotNull String managerThumbnailUrl, int managerLevel,
		@NotNull String managerLevelImage, long subManagerCount,
		@NotNull String thumbnailUrl, @NotNull String mainThumbnailUrl, @NotNull String imageUrl,
		boolean isOpen, boolean official, boolean joined, long waitMemberCount,
		long celebId, @NotNull Gender celebGender, @NotNull Instant celebBirthDate,
		@NotNull String shareLink, int defaults, int moreDefaults
	) {
		// Bits of defaults follow the parameter order from bit 0. 0x1 is communityId (-1), 0x2 is
		// name, 0x4 is joinType (PUBLIC), and so on through 0x80000000 for waitMemberCount. That
		// last bit is the int sign bit, so it is set only when defaults is negative. For example,
		// defaults = 0x3 yields communityId -1 and an empty name. A set 0x20000 bit substitutes
		// kotlin.collections.CollectionsKt.emptyList() for tags. A set 0x80000 bit gives managerId Long.MIN_VALUE, not the -1 used for
		// the other two ids. In moreDefaults, 0x1 is celebId (-1), 0x2 is celebGender (Male), 0x4
		// is celebBirthDate and 0x10 is shareLink. Bit 0x8 is read by nothing. fromNetwork is
		// always passed as false, so only the primary constructor can produce true.
		this(
			(defaults & 1) != 0 ? -1L : communityId,
			(defaults & 2) != 0 ? "" : name,
			(defaults & 4) != 0 ? JoinType.Free : joinType,
			(defaults & 8) != 0 ? "" : aboutContent,
			(defaults & 0x10) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : createDateTime,
			(defaults & 0x20) != 0 ? 0L : memberCount,
			(defaults & 0x40) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : latestActionDateTime,
			(defaults & 0x80) != 0 ? 0L : postTotalCount,
			(defaults & 0x100) != 0 ? 0L : replyTotalCount,
			(defaults & 0x200) != 0 ? 0L : likeTotalCount,
			(defaults & 0x400) != 0 ? "" : celebName,
			(defaults & 0x800) != 0 ? MemberGrade.None : grade,
			(defaults & 0x1000) != 0 ? 0 : favoriteOrder,
			(defaults & 0x2000) != 0 ? false : beManager,
			(defaults & 0x4000) != 0 ? false : beSubManager,
			(defaults & 0x8000) != 0 ? false : hasTagId,
			(defaults & 0x10000) != 0 ? false : hasTag,
			(defaults & 0x20000) != 0 ? kotlin.collections.CollectionsKt.emptyList() : tags,
			(defaults & 0x40000) != 0 ? "" : celebThumbnail,
			(defaults & 0x80000) != 0 ? Long.MIN_VALUE : managerId,
			(defaults & 0x100000) != 0 ? "" : managerNickName,
			(defaults & 0x200000) != 0 ? "" : managerThumbnailUrl,
			(defaults & 0x400000) != 0 ? 0 : managerLevel,
			(defaults & 0x800000) != 0 ? "" : managerLevelImage,
			(defaults & 0x1000000) != 0 ? 0L : subManagerCount,
			(defaults & 0x2000000) != 0 ? "" : thumbnailUrl,
			(defaults & 0x4000000) != 0 ? "" : mainThumbnailUrl,
			(defaults & 0x8000000) != 0 ? "" : imageUrl,
			(defaults & 0x10000000) != 0 ? false : isOpen,
			(defaults & 0x20000000) != 0 ? false : official,
			(defaults & 0x40000000) != 0 ? false : joined,
			(defaults & 0x80000000) != 0 ? 0L : waitMemberCount,
			(moreDefaults & 1) != 0 ? -1L : celebId,
			(moreDefaults & 2) != 0 ? Gender.Male : celebGender,
			(moreDefaults & 4) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : celebBirthDate,
			false,
			(moreDefaults & 0x10) == 0 ? shareLink : ""
		);
	}

	/**
	 * Compares field by field in constructor-parameter order and returns false at the first
	 * mismatch. Strings, Instants and tags go through Objects.equals, so two nulls count as equal
	 * without throwing; enums and primitives use !=. For tags this is List.equals, so the
	 * emptyList() default equals any empty list passed explicitly, such as a new ArrayList.
	 */
	@Override
	@Contract(value = "null -> false", pure = true)
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		} else if (!(that instanceof Community)) {
			// A null argument fails instanceof and lands here, which is what the null -> false
			// contract states; the class is final, so no subclass instance can pass this test.
			return false;
		}

		Community communityThat = (Community)that;

		if (this.communityId != communityThat.communityId) {
			return false;
		} else if (!Objects.equals(this.communityName, communityThat.communityName)) {
			return false;
		} else if (this.joinType != communityThat.joinType) {
			return false;
		} else if (!Objects.equals(this.aboutContent, communityThat.aboutContent)) {
			return false;
		} else if (!Objects.equals(this.createDateTime, communityThat.createDateTime)) {
			return false;
		} else if (this.memberCount != communityThat.memberCount) {
			return false;
		} else if (!Objects.equals(this.latestActionDateTime, communityThat.latestActionDateTime)) {
			return false;
		} else if (this.postTotalCount != communityThat.postTotalCount) {
			return false;
		} else if (this.replyTotalCount != communityThat.replyTotalCount) {
			return false;
		} else if (this.likeTotalCount != communityThat.likeTotalCount) {
			return false;
		} else if (!Objects.equals(this.celebName, communityThat.celebName)) {
			return false;
		} else if (this.grade != communityThat.grade) {
			return false;
		} else if (this.favoriteOrder != communityThat.favoriteOrder) {
			return false;
		} else if (this.beManager != communityThat.beManager) {
			return false;
		} else if (this.beSubManager != communityThat.beSubManager) {
			return false;
		} else if (this.hasTagId != communityThat.hasTagId) {
			return false;
		} else if (this.hasTag != communityThat.hasTag) {
			return false;
		} else if (!Objects.equals(this.tags, communityThat.tags)) {
			return false;
		} else if (!Objects.equals(this.celebThumbnail, communityThat.celebThumbnail)) {
			return false;
		} else if (this.managerId != communityThat.managerId) {
			return false;
		} else if (!Objects.equals(this.managerNickName, communityThat.managerNickName)) {
			return false;
		} else if (!Objects.equals(this.managerThumbnailUrl, communityThat.managerThumbnailUrl)) {
			return false;
		} else if (this.managerLevel != communityThat.managerLevel) {
			return false;
		} else if (!Objects.equals(this.managerLevelImage, communityThat.managerLevelImage)) {
			return false;
		} else if (this.subManagerCount != communityThat.subManagerCount) {
			return false;
		} else if (!Objects.equals(this.thumbnailUrl, communityThat.thumbnailUrl)) {
			return false;
		} else if (!Objects.equals(this.mainThumbnailUrl, communityThat.mainThumbnailUrl)) {
			return false;
		} else if (!Objects.equals(this.imageUrl, communityThat.imageUrl)) {
			return false;
		} else if (this.isOpen != communityThat.isOpen) {
			return false;
		} else if (this.official != communityThat.official) {
			return false;
		} else if (this.joined != communityThat.joined) {
			return false;
		} else if (this.waitMemberCount != communityThat.waitMemberCount) {
			return false;
		} else if (this.celebId != communityThat.celebId) {
			return false;
		} else if (this.celebGender != communityThat.celebGender) {
			return false;
		} else if (!Objects.equals(this.celebBirthDate, communityThat.celebBirthDate)) {
			return false;
		} else if (this.fromNetwork != communityThat.fromNetwork) {
			return false;
		} else {
			return Objects.equals(this.shareLink, communityThat.shareLink);
		}
	}

	@Override
	@Contract(pure = true)
	public int hashCode() {
		// Longs are folded as high half XOR low half, as Long.hashCode does, so a communityId of
		// 0x100000005 contributes 4. Every String, enum, Instant and the tags list is
		// dereferenced here. A null passed in despite @NotNull therefore throws here, while equals
		// would tolerate it. The fields mixed in must stay the same set that equals compares.
		int result = (int)(this.communityId ^ (this.communityId >>> 32));
		// Each step multiplies the running value by 31 and adds the next field, wrapping silently
		// on int overflow. For example, communityId 7 and a name hashing to 100 give 7 * 31 + 100
		// = 317 before joinType is mixed in.
		result = result * 31 + this.communityName.hashCode();
		result = result * 31 + this.joinType.hashCode();
		result = result * 31 + this.aboutContent.hashCode();
		result = result * 31 + this.createDateTime.hashCode();
		result = result * 31 + (int)(this.memberCount ^ (this.memberCount >>> 32));
		result = result * 31 + this.latestActionDateTime.hashCode();
		result = result * 31 + (int)(this.postTotalCount ^ (this.postTotalCount >>> 32));
		result = result * 31 + (int)(this.replyTotalCount ^ (this.replyTotalCount >>> 32));
		result = result * 31 + (int)(this.likeTotalCount ^ (this.likeTotalCount >>> 32));
		result = result * 31 + this.celebName.hashCode();
		result = result * 31 + this.grade.hashCode();
		// Int fields are added directly, negatives included.
		result = result * 31 + this.favoriteOrder;
		// Each boolean adds 1 when true and 0 when false.
		result = result * 31 + (this.beManager ? 1 : 0);
		result = result * 31 + (this.beSubManager ? 1 : 0);
		result = result * 31 + (this.hasTagId ? 1 : 0);
		result = result * 31 + (this.hasTag ? 1 : 0);
		// List.hashCode depends on element order and agrees with List.equals, so equal lists of
		// any List implementation hash alike.
		result = result * 31 + this.tags.hashCode();
		result = result * 31 + this.celebThumbnail.hashCode();
		// A defaulted managerId of Long.MIN_VALUE folds to high half 0x80000000 XOR low half 0,
		// which is Integer.MIN_VALUE.
		result = result * 31 + (int)(this.managerId ^ (this.managerId >>> 32));
		result = result * 31 + this.managerNickName.hashCode();
		result = result * 31 + this.managerThumbnailUrl.hashCode();
		result = result * 31 + this.managerLevel;
		result = result * 31 + this.managerLevelImage.hashCode();
		result = result * 31 + (int)(this.subManagerCount ^ (this.subManagerCount >>> 32));
		result = result * 31 + this.thumbnailUrl.hashCode();
		result = result * 31 + this.mainThumbnailUrl.hashCode();
		result = result * 31 + this.imageUrl.hashCode();
		result = result * 31 + (this.isOpen ? 1 : 0);
		result = result * 31 + (this.official ? 1 : 0);
		result = result * 31 + (this.joined ? 1 : 0);
		result = result * 31 + (int)(this.waitMemberCount ^ (this.waitMemberCount >>> 32));
		// A defaulted celebId of -1 folds to 0, since its high and low halves are both 0xFFFFFFFF.
		result = result * 31 + (int)(this.celebId ^ (this.celebId >>> 32));
		result = result * 31 + this.celebGender.hashCode();
		result = result * 31 + this.celebBirthDate.hashCode();
		result = result * 31 + (this.fromNetwork ? 1 : 0);
		result = result * 31 + this.shareLink.hashCode();
		return result;
	}

	@NotNull
	@Override
	@Contract(pure = true)
	public String toString() {
		// Labels mostly match field names, except id= for communityId, tagId= for hasTagId and
		// tag= for hasTag. String concatenation prints null references as null instead of
		// throwing.
		return "Community(id=" + this.communityId +
		", name=" + this.communityName + ", joinType=" + this.joinType +
		", aboutContent=" + this.aboutContent + ", createDateTime=" + this.createDateTime +
		", memberCount=" + this.memberCount + ", latestActionDateTime=" + this.latestActionDateTime +
		", postTotalCount=" + this.postTotalCount + ", replyTotalCount=" + this.replyTotalCount +
		", likeTotalCount=" + this.likeTotalCount + ", celebName=" + this.celebName +
		", grade=" + this.grade + ", favoriteOrder=" + this.favoriteOrder +
		", beManager=" + this.beManager + ", beSubManager=" + this.beSubManager +
		", tagId=" + this.hasTagId + ", tag=" + this.hasTag + ", tags=" + this.tags +
		", celebThumbnail=" + this.celebThumbnail + ", managerId=" + this.managerId +
		", managerNickName=" + this.managerNickName + ", managerThumbnailUrl=" + this.managerThumbnailUrl +
		", managerLevel=" + this.managerLevel + ", managerLevelImage=" + this.managerLevelImage +
		", subManagerCount=" + this.subManagerCount + ", thumbnailUrl=" + this.thumbnailUrl +
		", mainThumbnailUrl=" + this.mainThumbnailUrl + ", imageUrl=" + this.imageUrl +
		", isOpen=" + this.isOpen + ", official=" + this.official +
		", joined=" + this.joined + ", waitMemberCount=" + this.waitMemberCount +
		", celebId=" + this.celebId + ", celebGender=" + this.celebGender +
		", celebBirthDate=" + this.celebBirthDate + ", fromNetwork=" + this.fromNetwork +
		", shareLink=" + this.shareLink + ")";
	}
}
