/*
 * Holds a user's profile: birth date, gender, login method, nickname, id, images, phone number,
 * nickname-change info, level and experience, and country details, compared by value. The mask
 * constructor fills each field whose bit is clear with a default, and the no-argument constructor
 * produces that same all-defaults profile. equals and hashCode walk the nineteen fields in the
 * mask constructor's parameter order, which differs from the declaration order. Each treats the
 * four fields whose default is null as hash 0 and compares them null-safely.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import network.model.Gender;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class UserProfile {
    public static final UserProfileCompanion Companion = new UserProfileCompanion();
    public final String callingCode;
    public final String countryCode;
    /**
     * Boxed, so null can stand for an absent country id; userId is boxed the same way.
     */
    public final Integer countryId;
    public final String countryImage;
    public final String countryName;
    /**
     * null when absent, unlike the string fields, which default to empty.
     */
    public final Instant birth;
    public final Gender gender;
    public final String loginMethod;
    public final String nickName;
    public final Long userId;
    public final String profileImage;
    public final boolean isDeleteProfileImage;
    public final String phoneNumber;
    /**
     * null when absent; equals and hashCode both handle the null.
     */
    public final NetworkChangeNickInfo changeNickInfo;
    public final int level;
    public final String levelIcon;
    public final long exp;
    public final long currentLevelExp;
    public final long nextLevelExp;

    /**
     * Bits follow the parameter order: 1 birth, 2 gender, 4 loginMethod, 8 nickName, 16 userId, 32
     * profileImage, 64 isDeleteProfileImage, 128 phoneNumber, 256 changeNickInfo, 512 level, 1024
     * levelIcon, 2048 exp, 4096 currentLevelExp, 8192 nextLevelExp, 16384 callingCode, 32768
     * countryName, 65536 countryId, 131072 countryCode, 262144 countryImage. With all nineteen
     * bits set the mask is 524287. Example: mask 24 (8+16) keeps nickName and userId and defaults
     * the rest.
     */
    public UserProfile(int mask, Instant birth, Gender gender, String loginMethod, String nickName, Long userId, String profileImage, boolean isDeleteProfileImage, String phoneNumber, NetworkChangeNickInfo changeNickInfo, int level, String levelIcon, long exp, long currentLevelExp, long nextLevelExp, String callingCode, String countryName, Integer countryId, String countryCode, String countryImage) {
        // No field is required, so missing fields are never reported here.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkUserProfileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields absent from the input take their defaults.
        this.birth = (mask & 1) == 0 ? null : birth;
        // gender falls back to Gender.None rather than null, so hashCode can dereference it.
        this.gender = (mask & 2) == 0 ? Gender.None : gender;
        this.loginMethod = (mask & 4) == 0 ? "" : loginMethod;
        this.nickName = (mask & 8) == 0 ? "" : nickName;
        // A clear bit gives null, not 0, which keeps a missing id apart from an id of 0.
        this.userId = (mask & 16) == 0 ? null : userId;
        this.profileImage = (mask & 32) == 0 ? "" : profileImage;
        this.isDeleteProfileImage = (mask & 64) == 0 ? false : isDeleteProfileImage;
        this.phoneNumber = (mask & 128) == 0 ? "" : phoneNumber;
        this.changeNickInfo = (mask & 256) == 0 ? null : changeNickInfo;
        // level, exp, currentLevelExp and nextLevelExp all default to 0 when absent.
        this.level = (mask & 512) == 0 ? 0 : level;
        this.levelIcon = (mask & 1024) == 0 ? "" : levelIcon;
        this.exp = (mask & 2048) == 0 ? 0L : exp;
        this.currentLevelExp = (mask & 4096) == 0 ? 0L : currentLevelExp;
        this.nextLevelExp = (mask & 8192) == 0 ? 0L : nextLevelExp;
        // The country fields come last in the mask: the three strings default to empty and
        // countryId to null.
        this.callingCode = (mask & 16384) == 0 ? "" : callingCode;
        this.countryName = (mask & 32768) == 0 ? "" : countryName;
        this.countryId = (mask & 65536) == 0 ? null : countryId;
        this.countryCode = (mask & 131072) == 0 ? "" : countryCode;
        this.countryImage = (mask & 262144) == 0 ? "" : countryImage;
    }

    /**
     * Sets exactly the defaults the mask constructor uses for mask 0, so the two results are equal
     * and share a hash code.
     */
    public UserProfile() {
        Gender gender = Gender.None;
        this.birth = null;
        this.gender = gender;
        this.loginMethod = "";
        this.nickName = "";
        this.userId = null;
        this.profileImage = "";
        this.isDeleteProfileImage = false;
        this.phoneNumber = "";
        this.changeNickInfo = null;
        this.level = 0;
        this.levelIcon = "";
        this.exp = 0L;
        this.currentLevelExp = 0L;
        this.nextLevelExp = 0L;
        this.callingCode = "";
        this.countryName = "";
        this.countryId = null;
        this.countryCode = "";
        this.countryImage = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) other;
        // Compares in the mask constructor's order; the object fields use null-safe equals, while
        // gender, the primitives and the flag use ==.
        if (!Intrinsics.areEqual(this.birth, userProfile.birth) || this.gender != userProfile.gender || !Intrinsics.areEqual(this.loginMethod, userProfile.loginMethod) || !Intrinsics.areEqual(this.nickName, userProfile.nickName) || !Intrinsics.areEqual(this.userId, userProfile.userId) || !Intrinsics.areEqual(this.profileImage, userProfile.profileImage) || this.isDeleteProfileImage != userProfile.isDeleteProfileImage || !Intrinsics.areEqual(this.phoneNumber, userProfile.phoneNumber) || !Intrinsics.areEqual(this.changeNickInfo, userProfile.changeNickInfo) || this.level != userProfile.level || !Intrinsics.areEqual(this.levelIcon, userProfile.levelIcon) || this.exp != userProfile.exp || this.currentLevelExp != userProfile.currentLevelExp || this.nextLevelExp != userProfile.nextLevelExp || !Intrinsics.areEqual(this.callingCode, userProfile.callingCode) || !Intrinsics.areEqual(this.countryName, userProfile.countryName) || !Intrinsics.areEqual(this.countryId, userProfile.countryId) || !Intrinsics.areEqual(this.countryCode, userProfile.countryCode) || !Intrinsics.areEqual(this.countryImage, userProfile.countryImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Instant dateTime = this.birth;
        // A null birth contributes 0, as do null userId, changeNickInfo and countryId below.
        int birthHash = (dateTime == null ? 0 : dateTime.hashCode()) * 31;
        int genderHash = (this.gender.hashCode() + birthHash) * 31;
        int nickNameHash = ((this.nickName).hashCode() + (((this.loginMethod).hashCode() + (genderHash)) * 31)) * 31;
        Long id = this.userId;
        int idHash = (nickNameHash + (id == null ? 0 : id.hashCode())) * 31;
        int profileImageHash = ((this.profileImage).hashCode() + (idHash)) * 31;
        // The flag enters as 1 or 0 before phoneNumber is added.
        int deleteFlag = this.isDeleteProfileImage ? 1 : 0;
        int phoneNumberHash = ((this.phoneNumber).hashCode() + ((profileImageHash + deleteFlag) * 31)) * 31;
        NetworkChangeNickInfo networkChangeNickInfo = this.changeNickInfo;
        // level is an int and is added unchanged after changeNickInfo's hash.
        int levelHash = (((phoneNumberHash + (networkChangeNickInfo == null ? 0 : networkChangeNickInfo.hashCode())) * 31) + this.level) * 31;
        int levelIconHash = ((this.levelIcon).hashCode() + (levelHash)) * 31;
        long exp = this.exp;
        long currentLevelExp = this.currentLevelExp;
        long nextLevelExp = this.nextLevelExp;
        // Each long is folded by xoring its high and low 32 bits; example: exp 4294967297 has both
        // halves equal to 1 and folds to 0, the same as exp 0.
        int callingCodeHash = ((this.callingCode).hashCode() + ((((((levelIconHash + ((int) (exp ^ (exp >>> 32)))) * 31) + ((int) (currentLevelExp ^ (currentLevelExp >>> 32)))) * 31) + ((int) (nextLevelExp ^ (nextLevelExp >>> 32)))) * 31)) * 31;
        int countryNameHash = ((this.countryName).hashCode() + (callingCodeHash)) * 31;
        Integer num = this.countryId;
        int countryIdHash = (countryNameHash + (num == null ? 0 : num.hashCode())) * 31;
        // The string fields are dereferenced along the chain, so each must be non-null when
        // hashCode runs.
        return this.countryImage.hashCode() + ((this.countryCode).hashCode() + (countryIdHash)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkUserProfile(birth=");
        sb.append(this.birth);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", loginMethod=");
        sb.append(this.loginMethod);
        sb.append(", nickName=");
        sb.append(this.nickName);
        // userId is printed under the label id.
        sb.append(", id=");
        sb.append(this.userId);
        sb.append(", profileImage=");
        sb.append(this.profileImage);
        sb.append(", isDeleteProfileImage=");
        sb.append(this.isDeleteProfileImage);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", changeNickInfo=");
        sb.append(this.changeNickInfo);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", levelIcon=");
        sb.append(this.levelIcon);
        sb.append(", exp=");
        sb.append(this.exp);
        sb.append(", currentLevelExp=");
        sb.append(this.currentLevelExp);
        sb.append(", nextLevelExp=");
        sb.append(this.nextLevelExp);
        sb.append(", callingCode=");
        sb.append(this.callingCode);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", countryId=");
        sb.append(this.countryId);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", countryImage=");
        return sb.append(this.countryImage).append(")").toString();
    }
}
