/*
 * Builds UserProfile messages through chained setters. Each method calls copyOnWrite, so a message
 * already produced by build keeps its values, then forwards to the matching static helper on
 * UserProfile with the wrapped instance. Several builder method names differ from the UserProfile
 * field they write: the items methods act on the artist themes list, setActive writes
 * isDeleteProfileImage and setHost writes birthDateTime.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfileBuilder extends GeneratedMessageLite.Builder<UserProfile, ProfileBuilder> {
    public ProfileBuilder() {
        // Starts from the shared default UserProfile, so fields never set keep their default
        // values.
        super(UserProfile.getDefaultInstance());
    }

    /**
     * Appends to the artist themes list after any existing entries rather than replacing them;
     * call clearItems first to replace.
     */
    public final ProfileBuilder addAllItems(ArrayList arrayList) {
        copyOnWrite();
        UserProfile.addAllArtistThemes((UserProfile) this.instance, arrayList);
        return this;
    }

    /**
     * Resets the artist themes list to the empty list.
     */
    public final ProfileBuilder clearItems() {
        copyOnWrite();
        UserProfile.clearArtistThemes((UserProfile) this.instance);
        return this;
    }

    /**
     * Read-only view over the artist themes list of the current instance, so edits must go through
     * addAllItems or clearItems.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((UserProfile) this.instance).getArtistThemesList());
    }

    public final ProfileBuilder setActive(boolean isDeleteProfileImage) {
        copyOnWrite();
        UserProfile.setIsDeleteProfileImage((UserProfile) this.instance, isDeleteProfileImage);
        return this;
    }

    public final ProfileBuilder setCallingCode(String callingCode) {
        copyOnWrite();
        UserProfile.setCallingCode((UserProfile) this.instance, callingCode);
        return this;
    }

    /**
     * This builder does not link canNicknameChange to hasChangeNicknameInfo; each is set on its
     * own.
     */
    public final ProfileBuilder setCanNicknameChange(boolean canNicknameChange) {
        copyOnWrite();
        UserProfile.setCanNicknameChange((UserProfile) this.instance, canNicknameChange);
        return this;
    }

    public final ProfileBuilder setCountryCode(String countryCode) {
        copyOnWrite();
        UserProfile.setCountryCode((UserProfile) this.instance, countryCode);
        return this;
    }

    public final ProfileBuilder setCountryId(int countryId) {
        copyOnWrite();
        UserProfile.setCountryId((UserProfile) this.instance, countryId);
        return this;
    }

    public final ProfileBuilder setCountryImage(String countryImage) {
        copyOnWrite();
        UserProfile.setCountryImage((UserProfile) this.instance, countryImage);
        return this;
    }

    public final ProfileBuilder setCountryName(String countryName) {
        copyOnWrite();
        UserProfile.setCountryName((UserProfile) this.instance, countryName);
        return this;
    }

    /**
     * currentLevelExp, exp and nextLevelExp are each stored as given; none is derived from level
     * or the others here.
     */
    public final ProfileBuilder setCurrentLevelExp(long currentLevelExp) {
        copyOnWrite();
        UserProfile.setCurrentLevelExp((UserProfile) this.instance, currentLevelExp);
        return this;
    }

    public final ProfileBuilder setExp(long exp) {
        copyOnWrite();
        UserProfile.setExp((UserProfile) this.instance, exp);
        return this;
    }

    /**
     * Takes the Gender enum value, not a raw number, and forwards it unchanged to
     * UserProfile.setGender.
     */
    public final ProfileBuilder setGender(Gender gender) {
        copyOnWrite();
        UserProfile.setGender((UserProfile) this.instance, gender);
        return this;
    }

    public final ProfileBuilder setHasChangeNicknameInfo(boolean hasChangeNicknameInfo) {
        copyOnWrite();
        UserProfile.setHasChangeNicknameInfo((UserProfile) this.instance, hasChangeNicknameInfo);
        return this;
    }

    public final ProfileBuilder setHost(String birthDateTime) {
        copyOnWrite();
        UserProfile.setBirthDateTime((UserProfile) this.instance, birthDateTime);
        return this;
    }

    public final ProfileBuilder setId(long id) {
        copyOnWrite();
        UserProfile.setId((UserProfile) this.instance, id);
        return this;
    }

    /**
     * Level is an int and, as with the exp setters, is not checked against any range here.
     */
    public final ProfileBuilder setLevel(int level) {
        copyOnWrite();
        UserProfile.setLevel((UserProfile) this.instance, level);
        return this;
    }

    public final ProfileBuilder setLevelIcon(String levelIcon) {
        copyOnWrite();
        UserProfile.setLevelIcon((UserProfile) this.instance, levelIcon);
        return this;
    }

    /**
     * Takes a LoginProvider value, forwarded unchanged to UserProfile.setLoginMethodType.
     */
    public final ProfileBuilder setLoginMethodType(LoginProvider loginProvider) {
        copyOnWrite();
        UserProfile.setLoginMethodType((UserProfile) this.instance, loginProvider);
        return this;
    }

    public final ProfileBuilder setNextLevelExp(long nextLevelExp) {
        copyOnWrite();
        UserProfile.setNextLevelExp((UserProfile) this.instance, nextLevelExp);
        return this;
    }

    public final ProfileBuilder setNickName(String nickName) {
        copyOnWrite();
        UserProfile.setNickName((UserProfile) this.instance, nickName);
        return this;
    }

    /**
     * The change, start and end times are plain strings; this builder does not parse them or check
     * their order.
     */
    public final ProfileBuilder setNicknameChangeTime(String nicknameChangeTime) {
        copyOnWrite();
        UserProfile.setNicknameChangeTime((UserProfile) this.instance, nicknameChangeTime);
        return this;
    }

    public final ProfileBuilder setNicknameEndTime(String nicknameEndTime) {
        copyOnWrite();
        UserProfile.setNicknameEndTime((UserProfile) this.instance, nicknameEndTime);
        return this;
    }

    public final ProfileBuilder setNicknameStartTime(String nicknameStartTime) {
        copyOnWrite();
        UserProfile.setNicknameStartTime((UserProfile) this.instance, nicknameStartTime);
        return this;
    }

    /**
     * phoneNumber and callingCode are stored separately; the builder does not combine them.
     */
    public final ProfileBuilder setPhoneNumber(String phoneNumber) {
        copyOnWrite();
        UserProfile.setPhoneNumber((UserProfile) this.instance, phoneNumber);
        return this;
    }

    /**
     * The URL string is forwarded unchanged; no format check happens in this builder.
     */
    public final ProfileBuilder setProfileThumbnailUrl(String profileThumbnailUrl) {
        copyOnWrite();
        UserProfile.setProfileThumbnailUrl((UserProfile) this.instance, profileThumbnailUrl);
        return this;
    }
}
