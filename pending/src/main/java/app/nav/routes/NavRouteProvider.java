/*
 * No-argument factory whose result depends on the kind passed to its constructor. Some kinds build
 * a y0_2 from a fully qualified route class name, a serializer holder and an empty annotation
 * array. Kinds 9 to 27 wrap an element serializer in a kp.d_2 with 0. The remaining kinds return
 * state objects, a logger, a collector or null. NavRouteCompanion uses kind 0 for its lazy
 * serializer, and callers receive Object and must cast it to the type their kind produces.
 */
package app.nav.routes;

import androidx.compose.runtime.d_2;

import app.analytics.NoOpScreenLogger;
import app.game.ui.LazyModelSerializerHolder;
import app.model.BadgeStatusFlowCollector;
import app.solroro.ui2.LazySerializerHolder;
import app.serialization.routes.RouteSerializerHolder;
import app.ui.screen.RouteSerializerHolderExtra;
import app.ui.util.AccountInfoSerializerHolder;

import compose.runtime.internal.y_2;

import java.lang.annotation.Annotation;

import kp.y0_2;

import network.community.model.AttendanceRankingSerializer;
import network.community.model.CommentItemSerializer;
import network.community.model.CommunityAttendanceSerializer;
import network.community.model.NetworkArtistMemberSerializer;
import network.community.model.NetworkCommunityInvitationSerializer;
import network.community.model.NetworkCommunityInvitedUserSerializer;
import network.community.model.NetworkCommunityItemSerializer;
import network.community.model.NetworkCommunityMemberActivitySerializer;
import network.community.model.NetworkCommunityMemberItemSerializer;
import network.community.model.NetworkCommunityTagSerializer;
import network.community.model.NetworkManagerSerializer;
import network.community.model.NetworkPhotoPostImageSerializer;
import network.community.model.NetworkPostImageSerializer;
import network.model.NetworkUserRewardSerializer;

public final class NavRouteProvider implements co.a_2 {
    /**
     * kind is fixed at construction, so every invoke takes the same branch; the branches that use
     * new give a fresh object on each call.
     */
    public final int kind;

    public NavRouteProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 each have their own branch; any other value, negatives included, falls
        // through to default.
        switch (kind) {
            case 0:
                // Kind 0 pairs the NewTermsNavRoute name with NavRouteCompanion.INSTANCE, the same
                // companion whose serializerLazy is built from this kind.
                return new y0_2("kr.landebex.solroro.feature.entry.newterms.navigation.NewTermsNavRoute", NavRouteCompanion.INSTANCE, new Annotation[0]);
            case 1:
                // Kinds 1 and 5 both return d_2.j(Boolean.FALSE), and the call runs again on each
                // invoke.
                return d_2.j(Boolean.FALSE);
            case 2:
                return new y0_2("kr.landebex.solroro.feature.mypage.profileBadge.navigation.ProfileBadgeNavRoute", LazySerializerHolder.INSTANCE, new Annotation[0]);
            case 3:
                return new y0_2("kr.landebex.solroro.feature.lanratro.main.navigation.LanraTroMainNavRoute", LazyModelSerializerHolder.INSTANCE, new Annotation[0]);
            case 4:
                // A new NoOpScreenLogger is built on each call, so callers do not share an
                // instance.
                return new NoOpScreenLogger();
            case 5:
                return d_2.j(Boolean.FALSE);
            case 6:
                return new y0_2("kr.landebex.solroro.feature.mypage.accountinfo.navigation.AccountInfoNavRoute", AccountInfoSerializerHolder.INSTANCE, new Annotation[0]);
            case 7:
                return BadgeStatusFlowCollector.Companion.create();
            case 8:
                {
                    // Kind 8 yields null; reading v5.a_2.a still runs that class's static
                    // initialization if it has not run yet.
                    y_2 compositionLocal = v5.a_2.a;
                    return null;
                }
            case 9:
                // From here to kind 27, each branch wraps one serializer singleton in a new kp.d_2
                // with 0.
                return new kp.d_2(NetworkCommunityItemSerializer.INSTANCE, 0);
            case 10:
                return new kp.d_2(NetworkArtistMemberSerializer.INSTANCE, 0);
            case 11:
                return new kp.d_2(NetworkCommunityTagSerializer.INSTANCE, 0);
            case 12:
                return new kp.d_2(CommunityAttendanceSerializer.INSTANCE, 0);
            case 13:
                return new kp.d_2(AttendanceRankingSerializer.INSTANCE, 0);
            case 14:
                return new kp.d_2(NetworkCommunityInvitationSerializer.INSTANCE, 0);
            case 15:
                return new kp.d_2(NetworkCommunityInvitedUserSerializer.INSTANCE, 0);
            case 16:
                return new kp.d_2(NetworkUserRewardSerializer.INSTANCE, 0);
            case 17:
                return new kp.d_2(NetworkCommunityMemberItemSerializer.INSTANCE, 0);
            case 18:
                return new kp.d_2(NetworkCommunityMemberActivitySerializer.INSTANCE, 0);
            case 19:
                // Kinds 17, 19, 20 and 21 all use NetworkCommunityMemberItemSerializer, so they
                // build the same wrapper under different kinds.
                return new kp.d_2(NetworkCommunityMemberItemSerializer.INSTANCE, 0);
            case 20:
                return new kp.d_2(NetworkCommunityMemberItemSerializer.INSTANCE, 0);
            case 21:
                return new kp.d_2(NetworkCommunityMemberItemSerializer.INSTANCE, 0);
            case 22:
                return new kp.d_2(NetworkPhotoPostImageSerializer.INSTANCE, 0);
            case 23:
                return new kp.d_2(CommentItemSerializer.INSTANCE, 0);
            case 24:
                // Kinds 23, 24 and 26 share CommentItemSerializer in the same way.
                return new kp.d_2(CommentItemSerializer.INSTANCE, 0);
            case 25:
                return new kp.d_2(NetworkPostImageSerializer.INSTANCE, 0);
            case 26:
                return new kp.d_2(CommentItemSerializer.INSTANCE, 0);
            case 27:
                return new kp.d_2(NetworkManagerSerializer.INSTANCE, 0);
            case 28:
                return new y0_2("kr.landebex.solroro.feature.awards.promotion.couponbox.navigation.PromotionCouponBoxNavRoute", RouteSerializerHolder.INSTANCE, new Annotation[0]);
            default:
                // default covers every kind above 28 or below 0, not only 29, and yields the y0_2
                // for CommunityInvitationNavRoute.
                return new y0_2("kr.landebex.solroro.feature.community.invitation.navigation.CommunityInvitationNavRoute", RouteSerializerHolderExtra.INSTANCE, new Annotation[0]);
        }
    }
}
