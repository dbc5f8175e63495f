/*
 * Holds one user's profile as an immutable value. The main constructor rejects null for nine of
 * its reference arguments and stores all twenty-four fields, and equals, hashCode and toString
 * each cover every field in declaration order. A shorter constructor supplies an empty
 * artistThemes list. In equals, strings, dates and the theme list go through
 * AddressFormKt.safeEquals, loginMethodType and gender are compared by reference, and primitives
 * with !=.
 */
package app.user;

import java.util.List;

import collections.EmptyList;
import app.compat.internal.ComposeUtils;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose6.HashCodes;

public final class UserProfileData {
    public final long id;
    public final String nickName;
    public final String phoneNumber;
    public final String profileThumbnailUrl;
    public final DefaultDataHolder loginMethodType;
    public final MediaType2 gender;
    public final DateTime birth;
    public final String countryName;
    public final int countryId;
    public final String countryCode;
    public final String countryImage;
    public final String callingCode;
    public final int level;
    public final String levelIcon;
    public final long exp;
    public final long currentLevelExp;
    /**
     * exp, currentLevelExp and nextLevelExp are stored as given, and no ordering between them is
     * checked anywhere in this class.
     */
    public final long nextLevelExp;
    public final boolean isDeleteProfileImage;
    public final boolean canNicknameChange;
    public final DateTime nicknameChangeTime;
    public final DateTime nicknameEndTime;
    public final DateTime nicknameStartTime;
    public final boolean hasChangeNicknameInfo;
    /**
     * Stored as the same list reference the caller passed, so later changes the caller makes to
     * that list change what equals and hashCode see.
     */
    public final List artistThemes;

    public UserProfileData(long id, String nickName, String phoneNumber, String profileThumbnailUrl, DefaultDataHolder loginMethodType, MediaType2 gender, DateTime birth, String countryName, int countryId, String countryCode, String countryImage, String callingCode, int level, String levelIcon, long exp, long currentLevelExp, long nextLevelExp, boolean isDeleteProfileImage, boolean canNicknameChange, DateTime nicknameChangeTime, DateTime nicknameEndTime, DateTime nicknameStartTime, boolean hasChangeNicknameInfo, List artistThemes) {
        // Only these nine arguments are checked. As far as this constructor goes, loginMethodType,
        // gender, birth and the three nickname times may be null.
        AddressFormKt.checkParameterNotNull(nickName, "nickName");
        AddressFormKt.checkParameterNotNull(phoneNumber, "phoneNumber");
        AddressFormKt.checkParameterNotNull(profileThumbnailUrl, "profileThumbnailUrl");
        AddressFormKt.checkParameterNotNull(countryName, "countryName");
        AddressFormKt.checkParameterNotNull(countryCode, "countryCode");
        AddressFormKt.checkParameterNotNull(countryImage, "countryImage");
        AddressFormKt.checkParameterNotNull(callingCode, "callingCode");
        AddressFormKt.checkParameterNotNull(levelIcon, "levelIcon");
        AddressFormKt.checkParameterNotNull(artistThemes, "artistThemes");
        this.id = id;
        this.nickName = nickName;
        this.phoneNumber = phoneNumber;
        this.profileThumbnailUrl = profileThumbnailUrl;
        this.loginMethodType = loginMethodType;
        this.gender = gender;
        this.birth = birth;
        this.countryName = countryName;
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.countryImage = countryImage;
        this.callingCode = callingCode;
        this.level = level;
        this.levelIcon = levelIcon;
        this.exp = exp;
        this.currentLevelExp = currentLevelExp;
        this.nextLevelExp = nextLevelExp;
        this.isDeleteProfileImage = isDeleteProfileImage;
        this.canNicknameChange = canNicknameChange;
        this.nicknameChangeTime = nicknameChangeTime;
        this.nicknameEndTime = nicknameEndTime;
        this.nicknameStartTime = nicknameStartTime;
        this.hasChangeNicknameInfo = hasChangeNicknameInfo;
        this.artistThemes = artistThemes;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same-reference shortcut avoids walking all twenty-four fields.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof UserProfileData)) {
            return false;
        }
        UserProfileData userProfileData = (UserProfileData) obj;
        // Fields are checked in declaration order, and the first difference returns false.
        if (this.id != userProfileData.id) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.nickName, userProfileData.nickName)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.phoneNumber, userProfileData.phoneNumber)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.profileThumbnailUrl, userProfileData.profileThumbnailUrl)) {
            return false;
        }
        // With != only the very same object counts as a match for loginMethodType and for gender
        // below, unlike the safeEquals fields.
        if (this.loginMethodType != userProfileData.loginMethodType) {
            return false;
        }
        if (this.gender != userProfileData.gender) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.birth, userProfileData.birth)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.countryName, userProfileData.countryName)) {
            return false;
        }
        if (this.countryId != userProfileData.countryId) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.countryCode, userProfileData.countryCode)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.countryImage, userProfileData.countryImage)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.callingCode, userProfileData.callingCode)) {
            return false;
        }
        if (this.level != userProfileData.level) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.levelIcon, userProfileData.levelIcon)) {
            return false;
        }
        if (this.exp != userProfileData.exp) {
            return false;
        }
        if (this.currentLevelExp != userProfileData.currentLevelExp) {
            return false;
        }
        if (this.nextLevelExp != userProfileData.nextLevelExp) {
            return false;
        }
        if (this.isDeleteProfileImage != userProfileData.isDeleteProfileImage) {
            return false;
        }
        if (this.canNicknameChange != userProfileData.canNicknameChange) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.nicknameChangeTime, userProfileData.nicknameChangeTime)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.nicknameEndTime, userProfileData.nicknameEndTime)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.nicknameStartTime, userProfileData.nicknameStartTime)) {
            return false;
        }
        if (this.hasChangeNicknameInfo != userProfileData.hasChangeNicknameInfo) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.artistThemes, userProfileData.artistThemes)) {
            return false;
        }
        // Reached only when all twenty-four fields match.
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XOR-ing its high half into its low half and is then
        // multiplied by 31 to seed the chain. For example, id = 4294967297 (2^32 + 1) gives (2^32
        // + 1) ^ 1 = 2^32, whose int cast is 0, so the seed is 0.
        int result = ComposeUtils.hashStringCombine(this.nickName, ((int) (id ^ (id >>> 32))) * 31, 31);
        result = ComposeUtils.hashStringCombine(this.phoneNumber, result, 31);
        result = ComposeUtils.hashStringCombine(this.profileThumbnailUrl, result, 31);
        // loginMethodType and gender are hashed with no null check, unlike birth on the next
        // lines, which adds 0 when null.
        result = (this.loginMethodType.hashCode() + result) * 31;
        result = (this.gender.hashCode() + result) * 31;
        DateTime birth = this.birth;
        result = (result + (birth == null ? 0 : birth.hashCode())) * 31;
        // Int fields such as countryId here and level below are added to the running result as
        // they are, before the multiply by 31.
        result = (ComposeUtils.hashStringCombine(this.countryName, result, 31) + this.countryId) * 31;
        result = ComposeUtils.hashStringCombine(this.countryCode, result, 31);
        result = ComposeUtils.hashStringCombine(this.countryImage, result, 31);
        result = (ComposeUtils.hashStringCombine(this.callingCode, result, 31) + this.level) * 31;
        result = ComposeUtils.hashStringCombine(this.levelIcon, result, 31);
        long exp = this.exp;
        long currentLevelExp = this.currentLevelExp;
        long nextLevelExp = this.nextLevelExp;
        // Each long is folded the same way as id. For example, exp = 100 has a zero high half, so
        // 100 ^ 0 = 100 is added to the running value before the multiply by 31. Int overflow
        // wraps silently, as Java arithmetic does.
        result = (result + (int) (exp ^ (exp >>> 32))) * 31;
        result = (result + (int) (currentLevelExp ^ (currentLevelExp >>> 32))) * 31;
        result = (result + (int) (nextLevelExp ^ (nextLevelExp >>> 32))) * 31;
        // Booleans add 1 for true and 0 for false.
        result = (result + (this.isDeleteProfileImage ? 1 : 0)) * 31;
        result = (result + (this.canNicknameChange ? 1 : 0)) * 31;
        // The three nickname times go through hashNullableCombine, while birth above is handled
        // inline.
        result = HashCodes.hashNullableCombine(this.nicknameChangeTime, result, 31);
        result = HashCodes.hashNullableCombine(this.nicknameEndTime, result, 31);
        result = HashCodes.hashNullableCombine(this.nicknameStartTime, result, 31);
        result = (result + (this.hasChangeNicknameInfo ? 1 : 0)) * 31;
        // The last field is added without a further multiply by 31, which ends the chain.
        return this.artistThemes.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Every field is printed, phoneNumber among them, so logging this value writes out the
        // whole profile.
        return "UserProfileData(id=" + this.id + ", nickName=" + this.nickName + ", phoneNumber=" + this.phoneNumber + ", profileThumbnailUrl=" + this.profileThumbnailUrl + ", loginMethodType=" + this.loginMethodType + ", gender=" + this.gender + ", birth=" + this.birth + ", countryName=" + this.countryName + ", countryId=" + this.countryId + ", countryCode=" + this.countryCode + ", countryImage=" + this.countryImage + ", callingCode=" + this.callingCode + ", level=" + this.level + ", levelIcon=" + this.levelIcon + ", exp=" + this.exp + ", currentLevelExp=" + this.currentLevelExp + ", nextLevelExp=" + this.nextLevelExp + ", isDeleteProfileImage=" + this.isDeleteProfileImage + ", canNicknameChange=" + this.canNicknameChange + ", nicknameChangeTime=" + this.nicknameChangeTime + ", nicknameEndTime=" + this.nicknameEndTime + ", nicknameStartTime=" + this.nicknameStartTime + ", hasChangeNicknameInfo=" + this.hasChangeNicknameInfo + ", artistThemes=" + this.artistThemes + ')';
    }

    /**
     * Supplies EmptyList.INSTANCE for artistThemes, so callers without themes get an empty list
     * rather than a null, which the main constructor would reject.
     */
    public UserProfileData(long id, String nickName, String phoneNumber, String profileThumbnailUrl, DefaultDataHolder loginMethodType, MediaType2 gender, DateTime birth, String countryName, int countryId, String countryCode, String countryImage, String callingCode, int level, String levelIcon, long exp, long currentLevelExp, long nextLevelExp, boolean isDeleteProfileImage, boolean canNicknameChange, DateTime nicknameChangeTime, DateTime nicknameEndTime, DateTime nicknameStartTime, boolean hasChangeNicknameInfo) {
        this(id, nickName, phoneNumber, profileThumbnailUrl, loginMethodType, gender, birth, countryName, countryId, countryCode, countryImage, callingCode, level, levelIcon, exp, currentLevelExp, nextLevelExp, isDeleteProfileImage, canNicknameChange, nicknameChangeTime, nicknameEndTime, nicknameStartTime, hasChangeNicknameInfo, EmptyList.INSTANCE);
    }
}
