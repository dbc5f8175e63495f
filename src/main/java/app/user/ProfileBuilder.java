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
        super(UserProfile.getDefaultInstance());
    }

    public final ProfileBuilder addAllItems(ArrayList arrayList) {
        copyOnWrite();
        UserProfile.addAllArtistThemes((UserProfile) this.instance, arrayList);
        return this;
    }

    public final ProfileBuilder clearItems() {
        copyOnWrite();
        UserProfile.clearArtistThemes((UserProfile) this.instance);
        return this;
    }

    public final List getItemsList() {
        return Collections.unmodifiableList(((UserProfile) this.instance).getArtistThemesList());
    }

    public final ProfileBuilder setActive(boolean z) {
        copyOnWrite();
        UserProfile.setIsDeleteProfileImage((UserProfile) this.instance, z);
        return this;
    }

    public final ProfileBuilder setCallingCode(String str) {
        copyOnWrite();
        UserProfile.setCallingCode((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setCanNicknameChange(boolean z) {
        copyOnWrite();
        UserProfile.setCanNicknameChange((UserProfile) this.instance, z);
        return this;
    }

    public final ProfileBuilder setCountryCode(String str) {
        copyOnWrite();
        UserProfile.setCountryCode((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setCountryId(int i) {
        copyOnWrite();
        UserProfile.setCountryId((UserProfile) this.instance, i);
        return this;
    }

    public final ProfileBuilder setCountryImage(String str) {
        copyOnWrite();
        UserProfile.setCountryImage((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setCountryName(String str) {
        copyOnWrite();
        UserProfile.setCountryName((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setCurrentLevelExp(long j) {
        copyOnWrite();
        UserProfile.setCurrentLevelExp((UserProfile) this.instance, j);
        return this;
    }

    public final ProfileBuilder setExp(long j) {
        copyOnWrite();
        UserProfile.setExp((UserProfile) this.instance, j);
        return this;
    }

    public final ProfileBuilder setGender(Gender gender) {
        copyOnWrite();
        UserProfile.setGender((UserProfile) this.instance, gender);
        return this;
    }

    public final ProfileBuilder setHasChangeNicknameInfo(boolean z) {
        copyOnWrite();
        UserProfile.setHasChangeNicknameInfo((UserProfile) this.instance, z);
        return this;
    }

    public final ProfileBuilder setHost(String str) {
        copyOnWrite();
        UserProfile.setBirthDateTime((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setId(long j) {
        copyOnWrite();
        UserProfile.setId((UserProfile) this.instance, j);
        return this;
    }

    public final ProfileBuilder setLevel(int i) {
        copyOnWrite();
        UserProfile.setLevel((UserProfile) this.instance, i);
        return this;
    }

    public final ProfileBuilder setLevelIcon(String str) {
        copyOnWrite();
        UserProfile.setLevelIcon((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setLoginMethodType(LoginProvider loginProvider) {
        copyOnWrite();
        UserProfile.setLoginMethodType((UserProfile) this.instance, loginProvider);
        return this;
    }

    public final ProfileBuilder setNextLevelExp(long j) {
        copyOnWrite();
        UserProfile.setNextLevelExp((UserProfile) this.instance, j);
        return this;
    }

    public final ProfileBuilder setNickName(String str) {
        copyOnWrite();
        UserProfile.setNickName((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setNicknameChangeTime(String str) {
        copyOnWrite();
        UserProfile.setNicknameChangeTime((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setNicknameEndTime(String str) {
        copyOnWrite();
        UserProfile.setNicknameEndTime((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setNicknameStartTime(String str) {
        copyOnWrite();
        UserProfile.setNicknameStartTime((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setPhoneNumber(String str) {
        copyOnWrite();
        UserProfile.setPhoneNumber((UserProfile) this.instance, str);
        return this;
    }

    public final ProfileBuilder setProfileThumbnailUrl(String str) {
        copyOnWrite();
        UserProfile.setProfileThumbnailUrl((UserProfile) this.instance, str);
        return this;
    }
}
