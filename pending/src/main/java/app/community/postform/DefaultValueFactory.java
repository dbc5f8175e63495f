/*
 * Produces one value on demand from a fixed menu: the kind given at construction picks a switch
 * branch in invoke, and each call to invoke runs only that branch. Some branches build a new
 * object on every call: object serializers for route singletons, a GridCacheState, and d_2
 * wrappers around vote serializers. The others hand back what a static field or static call
 * yields, so a caller that needs a fresh instance per call must use a constructing kind. No state
 * is kept besides kind, so one instance can be invoked any number of times.
 */
package app.community.postform;

import animation.ComboSettingCompanion;
import ads.reward.AdPassDialogsKt;
import app.network.vote.MyArtistVoteRateRakingItemSerializer;
import app.network.vote.NetworkVoteCommentSerializer;
import app.network.vote.NetworkVoteRankingArtistSimpleItemSerializer;
import app.network.vote.NetworkVoteSimpleCommentSerializer;
import com.tnkfactory.ad.off.AdEventHandler;
import com.tnkfactory.ad.off.TnkOffRepository;
import com.tnkfactory.ad.rwd.TnkCore;
import grid.GridCacheState;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import kp.d_2;
import kr.landebex.solroro.feature.mypage.languagesettings.navigation.LanguageSettingsNavRoute;
import kr.landebex.solroro.feature.notification.notication.navigation.NotificationNavRoute;
import kr.landebex.solroro.feature.quatelin.luckyspin.navigation.QuateLinLuckySpinNavRoute;
import kr.landebex.solroro.feature.punch.defaultdeliveryinfoform.navigation.PunchProjectDefaultDeliveryInfoFormNavRoute;
import json.q_2;
import json.s_2;
import json.u_2;
import json.v_2;
import n0.x_2;

/**
 * Implements Kotlin's Function0, so an instance can be handed to any API that takes a no-argument
 * Kotlin function.
 */
public final class DefaultValueFactory implements Function0 {
    // Selects which value this factory produces.
    public final int kind;

    /**
     * Any int is accepted without checks; values outside 0 to 28, negatives included, all end up
     * in the default branch.
     */
    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 12 run identical code. Each ObjectSerializer branch pairs a route
        // singleton with its fully qualified name as the serial name and an empty annotation
        // array. Moving or renaming a route class without updating its string changes the name
        // that serializer's descriptor carries.
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
            case 1:
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
            case 2:
                return new ObjectSerializer("kr.landebex.solroro.feature.punch.defaultdeliveryinfoform.navigation.PunchProjectDefaultDeliveryInfoFormNavRoute", PunchProjectDefaultDeliveryInfoFormNavRoute.INSTANCE, new Annotation[0]);
            case 3:
                return AdEventHandler.a();
            case 4:
                return AdEventHandler.b();
            case 5:
                return TnkOffRepository.b();
            case 6:
                return TnkOffRepository.c();
            case 7:
                return TnkOffRepository.a();
            case 8:
                return com.tnkfactory.ad.off.g_2.a();
            case 9:
                return com.tnkfactory.ad.off.h_2.a();
            case 10:
                return com.tnkfactory.ad.off.n_2.a();
            case 11:
                // Kind 11 yields Unit.INSTANCE rather than a data value, so a caller using this
                // kind gets no typed result.
                ComboSettingCompanion comboSettingCompanion = AdPassDialogsKt.defaultColors;
                return Unit.INSTANCE;
            case 12:
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
            case 13:
                return new ObjectSerializer("kr.landebex.solroro.feature.mypage.languagesettings.navigation.LanguageSettingsNavRoute", LanguageSettingsNavRoute.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("kr.landebex.solroro.feature.notification.notication.navigation.NotificationNavRoute", NotificationNavRoute.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("kr.landebex.solroro.feature.quatelin.luckyspin.navigation.QuateLinLuckySpinNavRoute", QuateLinLuckySpinNavRoute.INSTANCE, new Annotation[0]);
            case 16:
                return TnkCore.a();
            case 17:
                return TnkCore.f();
            case 18:
                return TnkCore.e();
            case 19:
                return TnkCore.b();
            case 20:
                return v_2.b;
            case 21:
                return s_2.b;
            case 22:
                return q_2.b;
            case 23:
                return u_2.b;
            case 24:
                return lp.f_2.b;
            case 25:
                // Starts from an x_2 built with two zeros and an empty insertion-ordered map,
                // created anew on each call so no map is shared between callers.
                return new GridCacheState(new x_2(0, 0), new LinkedHashMap<>());
            case 26:
                return new d_2(NetworkVoteRankingArtistSimpleItemSerializer.INSTANCE, 0);
            case 27:
                return new d_2(NetworkVoteSimpleCommentSerializer.INSTANCE, 0);
            case 28:
                return new d_2(MyArtistVoteRateRakingItemSerializer.INSTANCE, 0);
            // Kind 29 and every unlisted kind reach this branch; for example, kind 42 also returns
            // a d_2 around NetworkVoteCommentSerializer.
            default:
                return new d_2(NetworkVoteCommentSerializer.INSTANCE, 0);
        }
    }
}
