/*
 * Builds one of thirty possible objects on demand, the branch fixed by the integer given at
 * construction, so one class can serve as many different no-argument factories. Kinds 0, 1, 2, 23
 * and 25 build route descriptors that pair a fully qualified route name with a route object and an
 * empty annotation array. Kinds 3 to 11 return whatever the named classes' static providers give.
 * Kinds 12 to 21 and 26 upward wrap an element serializer in ListSerializerWrapper. Kind 22 makes
 * a state starting at false, and 24 asks Defaults for a value. SerializerHolder uses kind 0 as the
 * producer for its lazy serializer.
 */
package app.attendance.ui;

import androidx.compose.runtime.SnapshotStateHelpers;

import com.tnkfactory.ad.basic.AdListDetailView$adEventListener$1;
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment$adEventListener$1;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;
import com.tnkfactory.ad.basic.EmbedListErrorTask;
import com.tnkfactory.ad.basic.TnkAdListCpsBasic;
import com.tnkfactory.ad.basic.TnkAdListCpsBasic$onClickFavors$2;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.basic.TnkCpsSearchDialog;
import com.tnkfactory.ad.basic.TnkHelper;

import descriptors.ListSerializerWrapper;
import descriptors.NavRouteDescriptor;

import dicerush.DiceRushRoute;

import functions.NoArgFunction;

import invitation.InvitationRoute;

import java.lang.annotation.Annotation;

import app.quiz.model.NetworkDailyQuizStageSerializer;
import app.quiz.model.NetworkQuizChoiceSerializer;
import app.quiz.model.NetworkQuizComboRangeSerializer;
import app.quiz.model.NetworkQuizSubjectSerializer;
import app.quiz.model.NetworkWeeklyQuizRankSerializer;
import app.quiz.model.NetworkWeeklyQuizRewardSerializer;

import app.nav.serializers.RequestDailyQuizProgressRecordSerializer;
import app.nav.serializers.RequestDailyQuizProgressSerializer;
import app.nav.serializers.RequestWeeklyQuizProgressRecordSerializer;
import app.nav.serializers.RequestWeeklyQuizProgressSerializer;

import network.model.NetworkUserRewardSerializer;

import support.Defaults;

import ui.SelectArtistRoute;

import votetab.VoteTabRoute;

public final class NavRouteFactory implements NoArgFunction {
    /**
     * Final, so a given instance always takes the same branch.
     */
    public final int kind;

    public NavRouteFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The branch runs anew on each call, and branches built with new return a fresh object
        // every time. A caller that wants one shared value must cache it, as SerializerHolder does
        // through its lazy value.
        switch (this.kind) {
            case 0:
                // SerializerHolder.INSTANCE is the route object here while SerializerHolder builds
                // its serializer from this branch. Reached through the instance method
                // serializer(), SerializerHolder is already initialized, so the field is set.
                return new NavRouteDescriptor("kr.landebex.solroro.feature.punch.addreward.navigation.PunchProjectAddRewardNavRoute",
                        SerializerHolder.INSTANCE, new Annotation[0]);
            case 1:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.punch.selectartist.navigation.JalreDexArtistNavRoute",
                        SelectArtistRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.vote.tab.navigation.VoteTabNavRoute", VoteTabRoute.INSTANCE,
                        new Annotation[0]);
            case 3:
                // Cases 3 to 11 delegate entirely to static provide methods, which decide what is
                // returned and whether it is shared.
                return AdListDetailView$adEventListener$1.provide();
            case 4:
                return AdListDetailViewDialogFragment$adEventListener$1.provide();
            case 5:
                return CpsDetailWebDialog.provideDefault();
            case 6:
                return TnkAdListCpsBasic.provide();
            case 7:
                return TnkAdListCpsBasic$onClickFavors$2.provide();
            case 8:
                return TnkAdMyMenu.provide();
            case 9:
                return TnkCpsSearchDialog.provide();
            case 10:
                return EmbedListErrorTask.provide();
            case 11:
                return TnkHelper.provide();
            case 12:
                // Each list branch wraps a singleton element serializer with the same second
                // argument 0, so only the element type differs between them.
                return new ListSerializerWrapper(NetworkQuizComboRangeSerializer.INSTANCE, 0);
            case 13:
                // Kinds 13, 14, 15 and 21 build identical wrappers over the same user reward
                // serializer, and editing one leaves the others unchanged.
                return new ListSerializerWrapper(NetworkUserRewardSerializer.INSTANCE, 0);
            case 14:
                return new ListSerializerWrapper(NetworkUserRewardSerializer.INSTANCE, 0);
            case 15:
                return new ListSerializerWrapper(NetworkUserRewardSerializer.INSTANCE, 0);
            case 16:
                return new ListSerializerWrapper(NetworkWeeklyQuizRewardSerializer.INSTANCE, 0);
            case 17:
                return new ListSerializerWrapper(NetworkQuizSubjectSerializer.INSTANCE, 0);
            case 18:
                return new ListSerializerWrapper(NetworkQuizChoiceSerializer.INSTANCE, 0);
            case 19:
                return new ListSerializerWrapper(NetworkDailyQuizStageSerializer.INSTANCE, 0);
            case 20:
                return new ListSerializerWrapper(NetworkWeeklyQuizRankSerializer.INSTANCE, 0);
            case 21:
                return new ListSerializerWrapper(NetworkUserRewardSerializer.INSTANCE, 0);
            case 22:
                // Creates a new state holding false on every call, not a shared one.
                return SnapshotStateHelpers.newState(Boolean.FALSE);
            case 23:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.mypage.invitation.navigation.InvitationNavRoute",
                        InvitationRoute.INSTANCE, new Annotation[0]);
            case 24:
                return Defaults.instance.create();
            case 25:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.quatelin.dicerush.navigation.QuateLinDiceRushNavRoute",
                        DiceRushRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new ListSerializerWrapper(RequestDailyQuizProgressRecordSerializer.INSTANCE, 0);
            case 27:
                return new ListSerializerWrapper(RequestDailyQuizProgressSerializer.INSTANCE, 0);
            case 28:
                return new ListSerializerWrapper(RequestWeeklyQuizProgressRecordSerializer.INSTANCE, 0);
            // Covers kind 29 and every unlisted value, negatives included, so an out-of-range kind
            // yields the weekly progress list wrapper instead of failing.
            default:
                return new ListSerializerWrapper(RequestWeeklyQuizProgressSerializer.INSTANCE, 0);
        }
    }
}
