/*
 * Immutable snapshot of the store's ad reward screen. It records whether an ad request is running,
 * whether and how much free currency can be claimed, the remaining wait, currencies already
 * received, the network error state and whether the ad loading dialog shows. Changes go through
 * copy, which builds a new instance from a source plus a bit mask. equals, hashCode and toString
 * all cover the same seven fields.
 */
package app.store;

import app.compat.internal.ComposeUtils;
import app.error.ErrorRaiser;
import app.obritec.ui2.AddressFormKt;
import app.payment.ui.UiComposablesKt;
import app.util.DurationUtils;

import java.util.List;

public final class StoreAdsUiState {

    public final boolean isAdRequesting;
    public final boolean canFreeSolroroReceive;
    public final long freeSolroroAmount;
    public final long freeRewardRemainingDuration;
    public final List receivedCurrencies;
    public final UiComposablesKt networkErrorState;
    public final boolean showAdLoadingDialog;

    public StoreAdsUiState(boolean isAdRequesting, boolean canFreeSolroroReceive, long freeSolroroAmount, long freeRewardRemainingDuration, List receivedCurrencies, UiComposablesKt networkErrorState, boolean showAdLoadingDialog) {
        // Only the list and the network error state are checked for null; the primitives cannot be
        // null.
        AddressFormKt.checkParameterNotNull(receivedCurrencies, "receivedCurrencies");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.isAdRequesting = isAdRequesting;
        this.canFreeSolroroReceive = canFreeSolroroReceive;
        this.freeSolroroAmount = freeSolroroAmount;
        this.freeRewardRemainingDuration = freeRewardRemainingDuration;
        this.receivedCurrencies = receivedCurrencies;
        this.networkErrorState = networkErrorState;
        this.showAdLoadingDialog = showAdLoadingDialog;
    }

    /**
     * Each set mask bit keeps the source's field and each clear bit takes the argument: 1
     * isAdRequesting, 2 canFreeSolroroReceive, 4 freeSolroroAmount, 8 freeRewardRemainingDuration,
     * 16 receivedCurrencies, 32 networkErrorState, 64 showAdLoadingDialog. For example, mask 126
     * keeps everything but isAdRequesting, which comes from the argument.
     */
    public static StoreAdsUiState copy(StoreAdsUiState source,
                                       boolean isAdRequesting,
                                       boolean canFreeSolroroReceive,
                                       long freeSolroroAmount,
                                       long freeRewardRemainingDuration,
                                       List receivedCurrencies,
                                       UiComposablesKt networkErrorState,
                                       boolean showAdLoadingDialog,
                                       int mask) {
        boolean isAdReq = (mask & 1) != 0 ? source.isAdRequesting : isAdRequesting;
        boolean canFree = (mask & 2) != 0 ? source.canFreeSolroroReceive : canFreeSolroroReceive;
        long amount = (mask & 4) != 0 ? source.freeSolroroAmount : freeSolroroAmount;
        long remaining = (mask & 8) != 0 ? source.freeRewardRemainingDuration : freeRewardRemainingDuration;
        List received = (mask & 16) != 0 ? source.receivedCurrencies : receivedCurrencies;
        UiComposablesKt netErr = (mask & 32) != 0 ? source.networkErrorState : networkErrorState;
        boolean showAds = (mask & 64) != 0 ? source.showAdLoadingDialog : showAdLoadingDialog;
        // With mask 0 no field of source is read above, so this call is what makes a null source
        // throw NullPointerException.
        source.getClass();
        // The checks run on the chosen values, so a null list passed with its mask bit clear is
        // rejected here.
        AddressFormKt.checkParameterNotNull(received, "receivedCurrencies");
        AddressFormKt.checkParameterNotNull(netErr, "networkErrorState");
        return new StoreAdsUiState(isAdReq, canFree, amount, remaining, received, netErr, showAds);
    }

    @Override
    public final boolean equals(Object other) {
        boolean ok;
        if (this == other) return true;
        if (!(other instanceof StoreAdsUiState)) return false;
        StoreAdsUiState that = (StoreAdsUiState) other;
        if (isAdRequesting != that.isAdRequesting) return false;
        if (canFreeSolroroReceive != that.canFreeSolroroReceive) return false;
        if (freeSolroroAmount != that.freeSolroroAmount) return false;
        // The remaining duration is compared through DurationUtils rather than with !=, and
        // hashCode likewise hashes it through DurationUtils.
        ok = DurationUtils.longEquals(freeRewardRemainingDuration, that.freeRewardRemainingDuration);
        if (!ok) return false;
        ok = AddressFormKt.safeEquals(receivedCurrencies, that.receivedCurrencies);
        if (!ok) return false;
        ok = AddressFormKt.safeEquals(networkErrorState, that.networkErrorState);
        if (!ok) return false;
        boolean o;
        o = showAdLoadingDialog;
        boolean oth;
        oth = that.showAdLoadingDialog;
        if (o != oth) return false;
        return true;
    }

    /**
     * Must use the same seven fields as equals. Booleans count as 1 or 0 and the running value is
     * multiplied by 31 between fields; freeSolroroAmount folds its two 32-bit halves by xor.
     */
    @Override
    public final int hashCode() {
        boolean o = isAdRequesting;
        int i;
        int v;
        if (o) i = 1;
        else i = 0;
        // With both booleans true the running value is 1 * 31 = 31, then (31 + 1) * 31 = 992
        // before freeSolroroAmount is added.
        v = i * 31;
        o = canFreeSolroroReceive;
        if (o) i = 1;
        else i = 0;
        v = (v + i) * 31;
        long freeAmount = freeSolroroAmount;
        v = v + (int) (freeAmount ^ (freeAmount >>> 32));
        v = v * 31;
        v = v + DurationUtils.longHash(freeRewardRemainingDuration);
        v = v * 31;
        v = ErrorRaiser.combineHash(receivedCurrencies, v, 31);
        // networkErrorState cannot be null here because the constructor rejects null.
        v += networkErrorState.hashCode();
        v = v * 31;
        boolean error = showAdLoadingDialog;
        if (error) i = 1;
        else i = 0;
        v += i;
        return v;
    }

    @Override
    public final String toString() {
        long timestamp = freeRewardRemainingDuration;
        // The remaining duration is shown formatted by DurationUtils rather than as the raw long.
        String duration = DurationUtils.formatDuration(timestamp);
        StringBuilder sb = new StringBuilder();
        sb.append("StoreAdsUiState(isAdRequesting=");
        boolean k = isAdRequesting;
        sb.append(k);
        sb.append(", canFreeSolroroReceive=");
        k = canFreeSolroroReceive;
        sb.append(k);
        sb.append(", freeSolroroAmount=");
        long m = freeSolroroAmount;
        sb.append(m);
        sb.append(", freeRewardRemainingDuration=");
        sb.append(duration);
        sb.append(", receivedCurrencies=");
        Object g = receivedCurrencies;
        sb.append(g);
        sb.append(", networkErrorState=");
        g = networkErrorState;
        sb.append(g);
        sb.append(", showAdLoadingDialog=");
        k = showAdLoadingDialog;
        // Appends the last flag and the closing parenthesis and returns the finished text.
        String res = ComposeUtils.appendBooleanAndString(sb, k,")");
        return res;
    }
}
