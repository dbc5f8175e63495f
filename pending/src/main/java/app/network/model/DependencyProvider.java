/*
 * Maps a fixed integer index to one branch of a switch, so one Function0 class can act as many
 * separate zero-argument suppliers. The constructor sets the index once, and each invoke() call
 * switches on it. Indices 0–17 and 24–28 return a new kotlinx ArrayListSerializer around an
 * element serializer. Indices 18–22 return an ObjectSerializer for a navigation route singleton,
 * and 23 returns a new default OkHttpClient. Any other index returns whatever
 * androidx.compose.runtime.d_2.j gives for Boolean.FALSE.
 */
package app.network.model;

import java.lang.annotation.Annotation;

import community.CommunityPostDetailNavGraphRoute;
import inquiries.InquiriesNavRoute;
import lanratro.LanraTroRankingNavRoute;
import terms.TermsNavRoute;
import userexplog.UserExpLogNavRoute;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import network.model.NetworkUserRewardSerializer;
import network.model.UserRewardBroadCastSerializer;

import okhttp3.OkHttpClient;

import app.network.request.RequestFavoriteArtistSerializer;
import app.network.request.RequestTermsAgreementSerializer;

// Lazily created serializers, clients and states, chosen by index.
public final class DependencyProvider implements Function0 {
    /**
     * Chooses the branch in invoke() and is never reassigned, so a given instance always yields
     * the same kind of object. Renumbering a case changes what every holder of that index
     * receives.
     */
    public final int index;

    /**
     * Stores only the index and checks no range, so 29 or a negative value is accepted here and
     * only reaches the default branch when invoke() runs.
     */
    public DependencyProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached. Every branch except the default builds its result with new, so two
        // invokes on one instance return two distinct serializers or clients. A caller that wants
        // one shared object has to keep the first result.
        switch (this.index) {
            case 0:
                // Indices 0, 1, 3, 6, 7 and 11 all wrap NetworkUserReward.Companion.serializer().
                // Each call still yields a separate ArrayListSerializer around whatever that
                // companion returns.
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 2:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkQuateLinBattleSevenRoundDecisionSerializer.INSTANCE);
            case 3:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 4:
                return new kotlinx.serialization.internal.ArrayListSerializer(UserRewardBroadCastSerializer.INSTANCE);
            case 5:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkQuateLinDiceRushPrizeSerializer.instance);
            case 6:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 7:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 8:
                // The element serializer here is read from kp.p1_2's neighbour kp.k0_2.a rather
                // than from a named serializer singleton; it is read when invoke() runs.
                return new kotlinx.serialization.internal.ArrayListSerializer(kp.k0_2.a);
            case 9:
                return new kotlinx.serialization.internal.ArrayListSerializer(UserRewardBroadCastSerializer.INSTANCE);
            case 10:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkQuateLinInfoSerializer.INSTANCE);
            case 11:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkQuateLinBattleSevenSerializer.INSTANCE);
            case 13:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkProfileBadgeItemSerializer.INSTANCE);
            case 14:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkPurchaseSerializer.INSTANCE);
            case 15:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkInAppItemComponentSerializer.INSTANCE);
            case 16:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkAdSlotSerializer.INSTANCE);
            case 17:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkUserSummarySerializer.INSTANCE);
            case 18:
                // Cases 18–22 pass a serial name, the route's INSTANCE and an empty annotation
                // array to ObjectSerializer. The string becomes the descriptor's serial name, and
                // decoding hands back that same INSTANCE rather than a new route object.
                return new ObjectSerializer("kr.landebex.solroro.feature.community.main.navigation.CommunityPostDetailNavGraphRoute",
                        CommunityPostDetailNavGraphRoute.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("kr.landebex.solroro.feature.entry.terms.navigation.TermsNavRoute", TermsNavRoute.INSTANCE,
                        new Annotation[0]);
            case 20:
                return new ObjectSerializer("kr.landebex.solroro.feature.mypage.inquiries.navigation.InquiriesNavRoute",
                        InquiriesNavRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("kr.landebex.solroro.feature.mypage.userexplog.navigation.UserExpLogNavRoute",
                        UserExpLogNavRoute.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("kr.landebex.solroro.feature.lanratro.ranking.navigation.LanraTroRankingNavRoute",
                        LanraTroRankingNavRoute.INSTANCE, new Annotation[0]);
            case 23:
                // Builds an OkHttpClient with default settings on each call. Each client has its
                // own connection pool and dispatcher, so results from separate invokes share no
                // connections.
                return new OkHttpClient();
            case 24:
                // Index 24 uses kp.p1_2.a as its element source, as ServiceProvider indices 9 and
                // 19 do.
                return new kotlinx.serialization.internal.ArrayListSerializer(kp.p1_2.a);
            case 25:
                // Indices 25 and 26 both wrap RequestFavoriteArtistSerializer.INSTANCE, and 27 and
                // 28 both wrap RequestTermsAgreementSerializer.INSTANCE. Within each pair the
                // results differ only in object identity.
                return new kotlinx.serialization.internal.ArrayListSerializer(RequestFavoriteArtistSerializer.INSTANCE);
            case 26:
                return new kotlinx.serialization.internal.ArrayListSerializer(RequestFavoriteArtistSerializer.INSTANCE);
            case 27:
                return new kotlinx.serialization.internal.ArrayListSerializer(RequestTermsAgreementSerializer.INSTANCE);
            case 28:
                return new kotlinx.serialization.internal.ArrayListSerializer(RequestTermsAgreementSerializer.INSTANCE);
            default:
                // Reached for index 29 and above and for any negative index. This is the one
                // branch whose result is not built with new in this method.
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
        }
    }
}
