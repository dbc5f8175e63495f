/*
 * Shows the ad mission reward dialog on the main activity for one AdReward. The body copies the
 * reward's amount, mission flag, mission step and currency kind into a ParcelableAdReward stored
 * under REWARDS_KEY in a Bundle, which becomes the dialog's arguments. It then sets a
 * RewardConfirmListener built from the activity's ad view model as onConfirm and shows the dialog
 * through the activity's support fragment manager with the tag AdMissionRewardDialog. create
 * ignores its argument, and invoke runs the body at once and returns Unit.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.LinkedHashSet;

import ad.reward.dialog.AdMissionRewardDialog;

import app.model.ProportionConfig;
import app.model.ProportionInfo;
import app.model.ProportionSettings;

import app.model2.AdReward;

import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.MainAdViewModel;
import kr.landebex.solroro.dialog.solroro.model.ParcelableAdReward;


public final class ShowAdRewardDialog extends og.h_2 implements ug.n_2 {
    public final MainActivity activity;
    public final AdReward reward;

    public ShowAdRewardDialog(AdReward adReward, MainActivity mainActivity, mg.d_2 continuation) {
        this.reward = adReward;
        this.activity = mainActivity;
        super(2, continuation);
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        return new ShowAdRewardDialog(this.reward, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ShowAdRewardDialog showAdRewardDialog = (ShowAdRewardDialog) create((lj.d0_2) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        showAdRewardDialog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        AdMissionRewardDialog.Companion companion = AdMissionRewardDialog.INSTANCE;
        LinkedHashSet openedScreens = MainActivity.openedScreens;
        MainActivity mainActivity = this.activity;
        MainAdViewModel adViewModel = mainActivity.getAdViewModel();
        RewardConfirmListener rewardConfirmListener = new RewardConfirmListener(adViewModel, 0);
        companion.getClass();
        AdReward adReward = this.reward;
        // A null reward fails here, before any Bundle or dialog is created.
        Intrinsics.checkNotNullParameter(adReward, "reward");
        Bundle bundle = new Bundle();
        long amount = adReward.amount;
        boolean isMission = adReward.isMission;
        int missionStep = adReward.missionStep;
        ProportionInfo proportionInfo = adReward.ralveNo;
        // Only two currency kinds have a name: ProportionSettings maps to jelly and
        // ProportionConfig maps to solroro. Any other ProportionInfo, or null, yields null, and
        // that throws below before any dialog is built.
        String currencyType = proportionInfo instanceof ProportionSettings ? "jelly" : proportionInfo instanceof ProportionConfig ? "solroro" : null;
        if (currencyType == null) {
            throw new androidx.fragment.app.y_2(0);
        }
        // Arguments go in the order mission flag, currency type, mission step, amount. For
        // example, a non-mission reward of 100 backed by ProportionConfig at step 2 is packed as
        // (false, "solroro", 2, 100).
        bundle.putParcelable("REWARDS_KEY", new ParcelableAdReward(isMission, currencyType, missionStep, amount));
        AdMissionRewardDialog adMissionRewardDialog = new AdMissionRewardDialog();
        // Arguments and onConfirm are attached before show, so both are in place when the fragment
        // manager adds the dialog.
        adMissionRewardDialog.setArguments(bundle);
        adMissionRewardDialog.onConfirm = rewardConfirmListener;
        adMissionRewardDialog.show(mainActivity.getSupportFragmentManager(), "AdMissionRewardDialog");
        return ig.z_2.a;
    }
}
