/*
 * Holds one immutable snapshot of the goods my-page screen: five required strings for the profile
 * image, nickname, level image, invite code and FAQ link, a pay-setting flag, a pending
 * GoodsMyPageEvent and a network error state. copy merges a source state with replacement values
 * by bit mask, and equals, hashCode and toString cover all eight fields in declaration order.
 * Events such as AdappterPaySetting and NoneEvent fill the event field.
 */
package goods.mypage.state;

import app.compat.internal.ComposeUtils;

import app.obritec.ui2.AddressFormKt;

import app.payment.ui.UiComposablesKt;

import app.ui.compose6.HashCodes;

public final class GoodsMyPageUiState {
    public final String profileImageUrl;
    public final String nickname;
    public final String levelImageUrl;
    public final String inviteCode;
    public final String faqUrl;
    /**
     * The only field without a null check; all seven reference fields are required.
     */
    public final boolean useAdappterPaySetting;
    public final GoodsMyPageEvent event;
    public final UiComposablesKt networkErrorState;

    public GoodsMyPageUiState(String profileImageUrl, String nickname, String levelImageUrl, String inviteCode, String faqUrl, boolean useAdappterPaySetting, GoodsMyPageEvent event, UiComposablesKt networkErrorState) {
        // Every reference argument is checked before any assignment.
        AddressFormKt.checkParameterNotNull(profileImageUrl, "profileImageUrl");
        AddressFormKt.checkParameterNotNull(nickname, "nickname");
        AddressFormKt.checkParameterNotNull(levelImageUrl, "levelImageUrl");
        AddressFormKt.checkParameterNotNull(inviteCode, "inviteCode");
        AddressFormKt.checkParameterNotNull(faqUrl, "faqUrl");
        AddressFormKt.checkParameterNotNull(event, "event");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.profileImageUrl = profileImageUrl;
        this.nickname = nickname;
        this.levelImageUrl = levelImageUrl;
        this.inviteCode = inviteCode;
        this.faqUrl = faqUrl;
        this.useAdappterPaySetting = useAdappterPaySetting;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    public static GoodsMyPageUiState copy(GoodsMyPageUiState goodsMyPageUiState, String profileImageUrl, String nickname, String levelImageUrl, String inviteCode, String faqUrl, boolean useAdappterPaySetting, GoodsMyPageEvent event, UiComposablesKt networkErrorState, int mask) {
        // Bits: 1 profileImageUrl, 2 nickname, 4 levelImageUrl, 8 inviteCode, 16 faqUrl, 32
        // useAdappterPaySetting, 64 event, 128 networkErrorState; a set bit keeps the source
        // value. Example: mask 191 keeps all but event, so only the event argument is used.
        if ((mask & 1) != 0) {
            profileImageUrl = goodsMyPageUiState.profileImageUrl;
        }
        if ((mask & 2) != 0) {
            nickname = goodsMyPageUiState.nickname;
        }
        if ((mask & 4) != 0) {
            levelImageUrl = goodsMyPageUiState.levelImageUrl;
        }
        if ((mask & 8) != 0) {
            inviteCode = goodsMyPageUiState.inviteCode;
        }
        if ((mask & 16) != 0) {
            faqUrl = goodsMyPageUiState.faqUrl;
        }
        if ((mask & 32) != 0) {
            useAdappterPaySetting = goodsMyPageUiState.useAdappterPaySetting;
        }
        if ((mask & 64) != 0) {
            event = goodsMyPageUiState.event;
        }
        if ((mask & 128) != 0) {
            networkErrorState = goodsMyPageUiState.networkErrorState;
        }
        // Dereferences the source so a null source throws even with mask 0.
        goodsMyPageUiState.getClass();
        // Re-checked after merging, so a null argument only fails when its bit is clear and the
        // value is taken.
        AddressFormKt.checkParameterNotNull(profileImageUrl, "profileImageUrl");
        AddressFormKt.checkParameterNotNull(nickname, "nickname");
        AddressFormKt.checkParameterNotNull(levelImageUrl, "levelImageUrl");
        AddressFormKt.checkParameterNotNull(inviteCode, "inviteCode");
        AddressFormKt.checkParameterNotNull(faqUrl, "faqUrl");
        AddressFormKt.checkParameterNotNull(event, "event");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        return new GoodsMyPageUiState(profileImageUrl, nickname, levelImageUrl, inviteCode, faqUrl, useAdappterPaySetting, event, networkErrorState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsMyPageUiState)) {
            return false;
        }
        GoodsMyPageUiState goodsMyPageUiState = (GoodsMyPageUiState) obj;
        // A single short-circuit condition: the first differing field, in declaration order, makes
        // equals return false.
        if (!AddressFormKt.safeEquals(this.profileImageUrl, goodsMyPageUiState.profileImageUrl) || !AddressFormKt.safeEquals(this.nickname, goodsMyPageUiState.nickname) || !AddressFormKt.safeEquals(this.levelImageUrl, goodsMyPageUiState.levelImageUrl) || !AddressFormKt.safeEquals(this.inviteCode, goodsMyPageUiState.inviteCode) || !AddressFormKt.safeEquals(this.faqUrl, goodsMyPageUiState.faqUrl) || this.useAdappterPaySetting != goodsMyPageUiState.useAdappterPaySetting || !AddressFormKt.safeEquals(this.event, goodsMyPageUiState.event) || !AddressFormKt.safeEquals(this.networkErrorState, goodsMyPageUiState.networkErrorState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The string hashes nest from the inside out: profileImageUrl.hashCode() * 31 seeds the
        // chain, then nickname, levelImageUrl, inviteCode and faqUrl are folded in, each via
        // hashStringCombine with 31.
        int hash = ComposeUtils.hashStringCombine(this.faqUrl, ComposeUtils.hashStringCombine(this.inviteCode, ComposeUtils.hashStringCombine(this.levelImageUrl, ComposeUtils.hashStringCombine(this.nickname, this.profileImageUrl.hashCode() * 31, 31), 31), 31), 31);
        // A true flag adds 1 before the next multiply by 31; false adds 0.
        int withSetting = (hash + (this.useAdappterPaySetting ? 1 : 0)) * 31;
        int withEvent = (this.event.hashCode() + withSetting) * 31;
        // No null branch is needed because event and networkErrorState are required, and the last
        // term is added without a final multiply.
        return this.networkErrorState.hashCode() + withEvent;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GoodsMyPageUiState(profileImageUrl=");
        builder.append(this.profileImageUrl);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", levelImageUrl=");
        builder.append(this.levelImageUrl);
        builder.append(", inviteCode=");
        builder.append(this.inviteCode);
        builder.append(", faqUrl=");
        builder.append(this.faqUrl);
        builder.append(", useAdappterPaySetting=");
        builder.append(this.useAdappterPaySetting);
        builder.append(", event=");
        builder.append(this.event);
        builder.append(", networkErrorState=");
        // The last field and the closing ")" are passed to HashCodes.appendAndBuild, whose return
        // value is the result.
        return HashCodes.appendAndBuild(builder, this.networkErrorState, ")");
    }
}
