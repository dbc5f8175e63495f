/*
 * An immutable user profile for the goods screens: nickname, profile and level image links, phone
 * number, invite code, an example-pay setting flag and email. The constructor rejects null for all
 * six strings, so equals and hashCode can rely on them. equals compares all seven fields, and
 * hashCode folds them with multiplier 31 in constructor order.
 */
package app.goods;


public final class GoodsUserProfile {
    public final String email;
    public final String inviteCode;
    public final String levelImageUrl;
    public final String nickname;
    public final String phoneNumber;
    public final String profileImageUrl;
    /**
     * useExamplePaySetting is the only non-string field and is compared with ==.
     */
    public final boolean useExamplePaySetting;

    public GoodsUserProfile(String nickname, String profileImageUrl, String phoneNumber, String levelImageUrl, String inviteCode, boolean useExamplePaySetting, String email) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nickname, "nickname");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageUrl, "profileImageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levelImageUrl, "levelImageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        this.nickname = nickname;
        this.profileImageUrl = profileImageUrl;
        this.phoneNumber = phoneNumber;
        this.levelImageUrl = levelImageUrl;
        this.inviteCode = inviteCode;
        this.useExamplePaySetting = useExamplePaySetting;
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsUserProfile)) {
            return false;
        }
        GoodsUserProfile goodsUserProfile = (GoodsUserProfile) other;
        // Strings are compared through Intrinsics.areEqual and the flag with ==, so profiles match
        // only when all seven fields match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.nickname, goodsUserProfile.nickname)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.profileImageUrl, goodsUserProfile.profileImageUrl)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, goodsUserProfile.phoneNumber)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.levelImageUrl, goodsUserProfile.levelImageUrl)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.inviteCode, goodsUserProfile.inviteCode)
                && this.useExamplePaySetting == goodsUserProfile.useExamplePaySetting
                && kotlin.jvm.internal.Intrinsics.areEqual(this.email, goodsUserProfile.email);
    }

    @Override
    public final int hashCode() {
        // Starts from nickname, folds in each next field times 31 and the flag as 1 or 0, adds a
        // constant 0 step, then adds email last. Objects.hashCode gives 0 for null, though the
        // constructor prevents null here.
        return this.email.hashCode() + ((((((((((((this.nickname.hashCode() * 31 + java.util.Objects.hashCode(this.profileImageUrl)) * 31) + java.util.Objects.hashCode(this.phoneNumber)) * 31) + java.util.Objects.hashCode(this.levelImageUrl)) * 31) + java.util.Objects.hashCode(this.inviteCode)) * 31) + (this.useExamplePaySetting ? 1 : 0)) * 31) + 0) * 31);
    }

    @Override
    public final String toString() {
        // Writes all seven fields as name=value, including phoneNumber and email.
        StringBuilder sb = new StringBuilder();
        sb.append("GoodsUserProfile(nickname=");
        sb.append(this.nickname);
        sb.append(", profileImageUrl=");
        sb.append(this.profileImageUrl);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", levelImageUrl=");
        sb.append(this.levelImageUrl);
        sb.append(", inviteCode=");
        sb.append(this.inviteCode);
        sb.append(", useExamplePaySetting=");
        sb.append(this.useExamplePaySetting);
        sb.append(", email=");
        return sb.append(this.email).append(")").toString();
    }
}
