/*
 * Mutates a UserProfile message through the protobuf-lite builder pattern: each setter first calls
 * copyOnWrite so the builder works on its own instance, then forwards to the matching static
 * UserProfile mutator on that instance. The item methods act on the profile's artist-theme list:
 * addAllItems appends to it, clearItems empties it and getItemsList reads it. Setters return
 * nothing, so calls cannot be chained; the message is produced through the inherited build methods
 * once the fields are set.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ItemsMessageBuilder extends GeneratedMessageLite.Builder<UserProfile, ItemsMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Appends every element to the artist themes already present rather than replacing them, so
     * call clearItems first when the whole list should be swapped.
     */
    public final void addAllItems(ArrayList arrayList) {
        // copyOnWrite must come before the change: if the current instance has already been handed
        // out as a built message, mutating it in place would alter that message too.
        copyOnWrite();
        UserProfile.addAllArtistThemes(this.instance, arrayList);
    }

    public final void clearItems() {
        copyOnWrite();
        UserProfile.clearArtistThemes(this.instance);
    }

    /**
     * Only reads, so no copyOnWrite is needed; the unmodifiable wrapper makes add or remove on the
     * result throw UnsupportedOperationException, so changes go through addAllItems or clearItems.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((UserProfile) this.instance).getArtistThemesList());
    }

    public final void setBirthDateTime(String str) {
        copyOnWrite();
        UserProfile.setBirthDateTime(this.instance, str);
    }

    public final void setCallingCode(String str) {
        copyOnWrite();
        UserProfile.setCallingCode(this.instance, str);
    }

    public final void setCountryCode(String str) {
        copyOnWrite();
        UserProfile.setCountryCode(this.instance, str);
    }

    public final void setCountryId(String str) {
        copyOnWrite();
        UserProfile.setCountryId(this.instance, str);
    }

    public final void setCountryImage(String str) {
        copyOnWrite();
        UserProfile.setCountryImage(this.instance, str);
    }

    public final void setCountryName(String str) {
        copyOnWrite();
        UserProfile.setCountryName(this.instance, str);
    }

    public final void setCurrentExp(long j) {
        copyOnWrite();
        UserProfile.setCurrentExp(this.instance, j);
    }

    public final void setCurrentExpRate(float f) {
        copyOnWrite();
        UserProfile.setCurrentExpRate(this.instance, f);
    }

    public final void setGender(int i) {
        copyOnWrite();
        UserProfile.setGender(this.instance, i);
    }

    public final void setId(long j) {
        copyOnWrite();
        UserProfile.setId(this.instance, j);
    }

    public final void setLevel(long j) {
        copyOnWrite();
        UserProfile.setLevel(this.instance, j);
    }

    public final void setLevelImageUrl(String str) {
        copyOnWrite();
        UserProfile.setLevelImageUrl(this.instance, str);
    }

    public final void setLevelUpCount(long j) {
        copyOnWrite();
        UserProfile.setLevelUpCount(this.instance, j);
    }

    public final void setLoginMethodType(int i) {
        copyOnWrite();
        UserProfile.setLoginMethodType(this.instance, i);
    }

    public final void setNextLevelExp(long j) {
        copyOnWrite();
        UserProfile.setNextLevelExp(this.instance, j);
    }

    public final void setNickname(String str) {
        copyOnWrite();
        UserProfile.setNickname(this.instance, str);
    }

    public final void setPhoneNumber(String str) {
        copyOnWrite();
        UserProfile.setPhoneNumber(this.instance, str);
    }

    public final void setProfileBadgeImageUrl15(String str) {
        copyOnWrite();
        UserProfile.setProfileBadgeImageUrl15(this.instance, str);
    }

    public final void setProfileBadgeImageUrl18(String str) {
        copyOnWrite();
        UserProfile.setProfileBadgeImageUrl18(this.instance, str);
    }

    public final void setProfileBadgeType(String str) {
        copyOnWrite();
        UserProfile.setProfileBadgeType(this.instance, str);
    }

    public final void setProfileThumbnailUrl(String str) {
        copyOnWrite();
        UserProfile.setProfileThumbnailUrl(this.instance, str);
    }

    /**
     * The cast means only a UserProfile may be passed; any other GeneratedMessageLite fails here
     * with ClassCastException.
     */
    public ItemsMessageBuilder(GeneratedMessageLite lite) {
        super((UserProfile) lite);
    }
}
