/*
 * Holds a user's profile: id, nickname, phone number, login method, profile image references,
 * gender, birth, country, level and experience values, a delete-image flag and nickname change
 * info. Every field is final except profileThumbnailUrl, which can be reassigned after
 * construction. The static copy builds an altered profile by choosing each field through a bit
 * mask, either from a source or from an argument or default. equals, hashCode and toString cover
 * all sixteen fields.
 */
package app.model2;

import kotlinx.datetime.Instant;
import app.model.Gender;
import network.model.Country;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public final Instant birth;
    public final Country country;
    public final long currentLevelExp;
    public final Long id;
    public final String levelIcon;
    public final LoginMethodType loginMethodType;
    public final String nickName;
    public final long nextLevelExp;
    public final long exp;
    public final String phoneNumber;
    public final Gender gender;
    public final boolean isDeleteProfileImage;
    /**
     * This is the only mutable field, and it takes part in equals and hashCode. Reassigning it
     * while the profile sits in a hash-based set or map changes its hash, and the profile may no
     * longer be found there.
     */
    public String profileThumbnailUrl;
    public final int level;
    public final ChangeNickInfo changeNickInfo;
    public final String profileThumbnailFileString;

    /**
     * id, birth and changeNickInfo may be null and are not checked; the eight reference arguments
     * checked here must be non-null.
     */
    public UserProfile(Long id, String nickName, String phoneNumber, String profileThumbnailUrl, String profileThumbnailFileString, LoginMethodType loginMethodType, Gender gender, Instant birth, Country country, int level, String levelIcon, long exp, long currentLevelExp, long nextLevelExp, boolean isDeleteProfileImage, ChangeNickInfo changeNickInfo) {
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(profileThumbnailUrl, "profileThumbnailUrl");
        Intrinsics.checkNotNullParameter(profileThumbnailFileString, "profileThumbnailFileString");
        Intrinsics.checkNotNullParameter(loginMethodType, "loginMethodType");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(levelIcon, "levelIcon");
        this.id = id;
        this.nickName = nickName;
        this.phoneNumber = phoneNumber;
        this.profileThumbnailUrl = profileThumbnailUrl;
        this.profileThumbnailFileString = profileThumbnailFileString;
        this.loginMethodType = loginMethodType;
        this.gender = gender;
        this.birth = birth;
        this.country = country;
        this.level = level;
        this.levelIcon = levelIcon;
        this.exp = exp;
        this.currentLevelExp = currentLevelExp;
        this.nextLevelExp = nextLevelExp;
        this.isDeleteProfileImage = isDeleteProfileImage;
        this.changeNickInfo = changeNickInfo;
    }

    // Each bit set in mask takes that value from source; the others take the argument or a default.
    public static UserProfile copy(UserProfile source, String newProfileThumbnailUrl, String newProfileThumbnailFileString, Gender newGender, Instant newBirth, boolean newIsDeleteProfileImage, int mask) {
        // id and changeNickInfo have no argument and become null when bits 1 and 32768 are clear,
        // which the checks allow. level, exp, currentLevelExp and nextLevelExp fall to 0 without
        // bits 512, 2048, 4096 and 8192.
        Long id = (mask & 1) != 0 ? source.id : null;
        // nickName, phoneNumber, loginMethodType, country and levelIcon also have no argument, so
        // bits 2, 4, 32, 256 and 1024 must be set or the checks below throw.
        String nickName = (mask & 2) != 0 ? source.nickName : null;
        String phoneNumber = (mask & 4) != 0 ? source.phoneNumber : null;
        // Only the five fields with an argument can take a new value: profileThumbnailUrl (bit 8),
        // profileThumbnailFileString (16), gender (64), birth (128) and isDeleteProfileImage
        // (16384). For example, mask 65535 copies everything, and 65527 clears bit 8 so only the
        // thumbnail URL is replaced.
        String profileThumbnailUrl = (mask & 8) != 0 ? source.profileThumbnailUrl : newProfileThumbnailUrl;
        String profileThumbnailFileString = (mask & 16) != 0 ? source.profileThumbnailFileString : newProfileThumbnailFileString;
        LoginMethodType loginMethodType = (mask & 32) != 0 ? source.loginMethodType : null;
        Gender gender = (mask & 64) != 0 ? source.gender : newGender;
        Instant birth = (mask & 128) != 0 ? source.birth : newBirth;
        Country country = (mask & 256) != 0 ? source.country : null;
        int level = (mask & 512) != 0 ? source.level : 0;
        String levelIcon = (mask & 1024) != 0 ? source.levelIcon : null;
        long exp = (mask & 2048) != 0 ? source.exp : 0L;
        long currentLevelExp = (mask & 4096) != 0 ? source.currentLevelExp : 0L;
        long nextLevelExp = (mask & 8192) != 0 ? source.nextLevelExp : 0L;
        boolean isDeleteProfileImage = (mask & 16384) != 0 ? source.isDeleteProfileImage : newIsDeleteProfileImage;
        ChangeNickInfo changeNickInfo = (mask & 32768) != 0 ? source.changeNickInfo : null;
        // These checks match the constructor's, so a missing required field fails here before the
        // profile is built.
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(profileThumbnailUrl, "profileThumbnailUrl");
        Intrinsics.checkNotNullParameter(profileThumbnailFileString, "profileThumbnailFileString");
        Intrinsics.checkNotNullParameter(loginMethodType, "loginMethodType");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(levelIcon, "levelIcon");
        return new UserProfile(id, nickName, phoneNumber, profileThumbnailUrl, profileThumbnailFileString, loginMethodType, gender, birth, country, level, levelIcon, exp, currentLevelExp, nextLevelExp, isDeleteProfileImage, changeNickInfo);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserProfile)) {
                return false;
            }
            UserProfile userProfile = (UserProfile) other;
            // loginMethodType and gender are compared with != and must be the same instances to
            // match; the other references go through areEqual, which is null-safe.
            if (!Intrinsics.areEqual(this.id, userProfile.id) || !Intrinsics.areEqual(this.nickName, userProfile.nickName) || !Intrinsics.areEqual(this.phoneNumber, userProfile.phoneNumber) || !Intrinsics.areEqual(this.profileThumbnailUrl, userProfile.profileThumbnailUrl) || !Intrinsics.areEqual(this.profileThumbnailFileString, userProfile.profileThumbnailFileString) || this.loginMethodType != userProfile.loginMethodType || this.gender != userProfile.gender || !Intrinsics.areEqual(this.birth, userProfile.birth) || !Intrinsics.areEqual(this.country, userProfile.country) || this.level != userProfile.level || !Intrinsics.areEqual(this.levelIcon, userProfile.levelIcon) || this.exp != userProfile.exp || this.currentLevelExp != userProfile.currentLevelExp || this.nextLevelExp != userProfile.nextLevelExp || this.isDeleteProfileImage != userProfile.isDeleteProfileImage || !Intrinsics.areEqual(this.changeNickInfo, userProfile.changeNickInfo)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        Long id = this.id;
        int i = 0;
        // The first eight fields are combined with the 31-multiplier pattern. id is null-safe, but
        // the others are dereferenced directly, relying on the constructor's null checks.
        int hashCode = (this.gender.hashCode() + ((this.loginMethodType.hashCode() + (((((((((id == null ? 0 : id.hashCode()) * 31 + this.nickName.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.profileThumbnailUrl.hashCode()) * 31) + this.profileThumbnailFileString.hashCode()) * 31)) * 31)) * 31;
        Instant birth = this.birth;
        // birth may be null and adds 0 in that case.
        int hashCode2 = (hashCode + (birth == null ? 0 : birth.hashCode())) * 31;
        int hashCode3 = ((this.country.hashCode() + hashCode2) * 31 + this.level) * 31;
        int hashCode4 = ((hashCode3 + this.levelIcon.hashCode()) * 31);
        boolean isDeleteProfileImage = this.isDeleteProfileImage;
        // Each long is added as Long.hashCode, the XOR of its high and low halves, and the flag
        // adds 1 or 0 before the final multiply by 31.
        int i2 = ((((hashCode4 + Long.hashCode(this.exp)) * 31 + Long.hashCode(this.currentLevelExp)) * 31 + Long.hashCode(this.nextLevelExp)) * 31 + (isDeleteProfileImage ? 1 : 0)) * 31;
        ChangeNickInfo changeNickInfo = this.changeNickInfo;
        // A null changeNickInfo adds 0, so a profile without it hashes to the running value alone.
        if (changeNickInfo != null) {
            i = changeNickInfo.hashCode();
        }
        return i2 + i;
    }

    public final String toString() {
        // Fields are printed in constructor order, each labelled with its name.
        String profileThumbnailUrl = this.profileThumbnailUrl;
        StringBuilder builder = new StringBuilder("UserProfile(id=");
        builder.append(this.id);
        builder.append(", nickName=");
        builder.append(this.nickName);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber).append(", profileThumbnailUrl=").append(profileThumbnailUrl).append(", profileThumbnailFileString=");
        builder.append(this.profileThumbnailFileString);
        builder.append(", loginMethodType=");
        builder.append(this.loginMethodType);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", birth=");
        builder.append(this.birth);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", levelIcon=");
        builder.append(this.levelIcon);
        builder.append(", exp=");
        builder.append(this.exp);
        builder.append(", currentLevelExp=");
        builder.append(this.currentLevelExp);
        builder.append(", nextLevelExp=");
        builder.append(this.nextLevelExp);
        builder.append(", isDeleteProfileImage=");
        builder.append(this.isDeleteProfileImage);
        builder.append(", changeNickInfo=");
        builder.append(this.changeNickInfo);
        builder.append(")");
        return builder.toString();
    }

}
