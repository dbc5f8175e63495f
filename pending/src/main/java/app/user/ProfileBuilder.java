package app.user;

import com.google.protobuf.x_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfileBuilder extends x_2 {
    public ProfileBuilder() {
        super(UserProfile.getDefaultInstance());
    }

    public final void addAllItems(ArrayList arrayList) {
        g();
        UserProfile.addAllArtistThemes((UserProfile) this.instance, arrayList);
    }

    public final void clearItems() {
        g();
        UserProfile.clearArtistThemes((UserProfile) this.instance);
    }

    public final List getItemsList() {
        return Collections.unmodifiableList(((UserProfile) this.instance).getArtistThemesList());
    }

    public final void setActive(boolean z) {
        g();
        UserProfile.setIsDeleteProfileImage((UserProfile) this.instance, z);
    }

    public final void setCallingCode(String str) {
        g();
        UserProfile.setCallingCode((UserProfile) this.instance, str);
    }

    public final void setCanNicknameChange(boolean z) {
        g();
        UserProfile.setCanNicknameChange((UserProfile) this.instance, z);
    }

    public final void setCountryCode(String str) {
        g();
        UserProfile.setCountryCode((UserProfile) this.instance, str);
    }

    public final void setCountryId(int i) {
        g();
        UserProfile.setCountryId((UserProfile) this.instance, i);
    }

    public final void setCountryImage(String str) {
        g();
        UserProfile.setCountryImage((UserProfile) this.instance, str);
    }

    public final void setCountryName(String str) {
        g();
        UserProfile.setCountryName((UserProfile) this.instance, str);
    }

    public final void setCurrentLevelExp(long j) {
        g();
        UserProfile.setCurrentLevelExp((UserProfile) this.instance, j);
    }

    public final void setExp(long j) {
        g();
        UserProfile.setExp((UserProfile) this.instance, j);
    }

    public final void setGender(Gender gender) {
        g();
        UserProfile.setGender((UserProfile) this.instance, gender);
    }

    public final void setHasChangeNicknameInfo(boolean z) {
        g();
        UserProfile.setHasChangeNicknameInfo((UserProfile) this.instance, z);
    }

    public final void setHost(String str) {
        g();
        UserProfile.setBirthDateTime((UserProfile) this.instance, str);
    }

    public final void setId(long j) {
        g();
        UserProfile.setId((UserProfile) this.instance, j);
    }

    public final void setLevel(int i) {
        g();
        UserProfile.setLevel((UserProfile) this.instance, i);
    }

    public final void setLevelIcon(String str) {
        g();
        UserProfile.setLevelIcon((UserProfile) this.instance, str);
    }

    public final void setLoginMethodType(LoginProvider loginProvider) {
        g();
        UserProfile.setLoginMethodType((UserProfile) this.instance, loginProvider);
    }

    public final void setNextLevelExp(long j) {
        g();
        UserProfile.setNextLevelExp((UserProfile) this.instance, j);
    }

    public final void setNickName(String str) {
        g();
        UserProfile.setNickName((UserProfile) this.instance, str);
    }

    public final void setNicknameChangeTime(String str) {
        g();
        UserProfile.setNicknameChangeTime((UserProfile) this.instance, str);
    }

    public final void setNicknameEndTime(String str) {
        g();
        UserProfile.setNicknameEndTime((UserProfile) this.instance, str);
    }

    public final void setNicknameStartTime(String str) {
        g();
        UserProfile.setNicknameStartTime((UserProfile) this.instance, str);
    }

    public final void setPhoneNumber(String str) {
        g();
        UserProfile.setPhoneNumber((UserProfile) this.instance, str);
    }

    public final void setProfileThumbnailUrl(String str) {
        g();
        UserProfile.setProfileThumbnailUrl((UserProfile) this.instance, str);
    }
}
