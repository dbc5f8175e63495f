package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfileBuilder extends GeneratedMessageLite.Builder {
    public ProfileBuilder() {
        super(UserProfile.getDefaultInstance());
    }

    public final void addAllItems(ArrayList arrayList) {
        copyOnWrite();
        UserProfile.addAllArtistThemes((UserProfile) this.instance, arrayList);
    }

    public final void clearItems() {
        copyOnWrite();
        UserProfile.clearArtistThemes((UserProfile) this.instance);
    }

    public final List getItemsList() {
        return Collections.unmodifiableList(((UserProfile) this.instance).getArtistThemesList());
    }

    public final void setActive(boolean z) {
        copyOnWrite();
        UserProfile.setIsDeleteProfileImage((UserProfile) this.instance, z);
    }

    public final void setCallingCode(String str) {
        copyOnWrite();
        UserProfile.setCallingCode((UserProfile) this.instance, str);
    }

    public final void setCanNicknameChange(boolean z) {
        copyOnWrite();
        UserProfile.setCanNicknameChange((UserProfile) this.instance, z);
    }

    public final void setCountryCode(String str) {
        copyOnWrite();
        UserProfile.setCountryCode((UserProfile) this.instance, str);
    }

    public final void setCountryId(int i) {
        copyOnWrite();
        UserProfile.setCountryId((UserProfile) this.instance, i);
    }

    public final void setCountryImage(String str) {
        copyOnWrite();
        UserProfile.setCountryImage((UserProfile) this.instance, str);
    }

    public final void setCountryName(String str) {
        copyOnWrite();
        UserProfile.setCountryName((UserProfile) this.instance, str);
    }

    public final void setCurrentLevelExp(long j) {
        copyOnWrite();
        UserProfile.setCurrentLevelExp((UserProfile) this.instance, j);
    }

    public final void setExp(long j) {
        copyOnWrite();
        UserProfile.setExp((UserProfile) this.instance, j);
    }

    public final void setGender(Gender gender) {
        copyOnWrite();
        UserProfile.setGender((UserProfile) this.instance, gender);
    }

    public final void setHasChangeNicknameInfo(boolean z) {
        copyOnWrite();
        UserProfile.setHasChangeNicknameInfo((UserProfile) this.instance, z);
    }

    public final void setHost(String str) {
        copyOnWrite();
        UserProfile.setBirthDateTime((UserProfile) this.instance, str);
    }

    public final void setId(long j) {
        copyOnWrite();
        UserProfile.setId((UserProfile) this.instance, j);
    }

    public final void setLevel(int i) {
        copyOnWrite();
        UserProfile.setLevel((UserProfile) this.instance, i);
    }

    public final void setLevelIcon(String str) {
        copyOnWrite();
        UserProfile.setLevelIcon((UserProfile) this.instance, str);
    }

    public final void setLoginMethodType(LoginProvider loginProvider) {
        copyOnWrite();
        UserProfile.setLoginMethodType((UserProfile) this.instance, loginProvider);
    }

    public final void setNextLevelExp(long j) {
        copyOnWrite();
        UserProfile.setNextLevelExp((UserProfile) this.instance, j);
    }

    public final void setNickName(String str) {
        copyOnWrite();
        UserProfile.setNickName((UserProfile) this.instance, str);
    }

    public final void setNicknameChangeTime(String str) {
        copyOnWrite();
        UserProfile.setNicknameChangeTime((UserProfile) this.instance, str);
    }

    public final void setNicknameEndTime(String str) {
        copyOnWrite();
        UserProfile.setNicknameEndTime((UserProfile) this.instance, str);
    }

    public final void setNicknameStartTime(String str) {
        copyOnWrite();
        UserProfile.setNicknameStartTime((UserProfile) this.instance, str);
    }

    public final void setPhoneNumber(String str) {
        copyOnWrite();
        UserProfile.setPhoneNumber((UserProfile) this.instance, str);
    }

    public final void setProfileThumbnailUrl(String str) {
        copyOnWrite();
        UserProfile.setProfileThumbnailUrl((UserProfile) this.instance, str);
    }
}
