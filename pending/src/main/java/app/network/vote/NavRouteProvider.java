/*
 * Serves as a Producer whose invoke() returns one value chosen by the selector fixed at
 * construction, so one class can stand in for many zero-argument suppliers. Selectors 0 to 7 wrap
 * an element serializer in a ListSerializerWrapper, and eight selectors build a NavRouteDescriptor
 * that pairs a route class name with its serializer. The rest return a fresh LinkedHashMap, a tab
 * object, a random UUID or the result of d_2.j(Boolean.FALSE). The selector is final and the
 * switch keeps no state, so repeated calls on one instance always take the same branch.
 */
package app.network.vote;

import authentication.AuthenticationNavRouteSerializer;
import network.model.NetworkSlideBannerSerializer;
import com.tnkfactory.ad.style.ITnkOffAdItem$onItemClick$2;
import app.model3.RalveNoLogTab;
import currencytab.CurrencyTabs;
import app.settings.SerializerHolder;
import function.Producer;
import notification.NotificationSettingNavRouteSerializer;
import orderhistory.PunchProjectOrderHistoriesNavRouteSerializer;
import quatelin.QuateLinMainNavRouteSerializer;
import lanratro.LanraTroNavGraphRouteSerializer;
import app.checkout.ui.ProfileSerializerHolder;
import punchhome.PunchHomeNavRouteSerializer;
import serializers.ListSerializerWrapper;
import serializers.NavRouteDescriptor;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class NavRouteProvider implements Producer {
    /**
     * Picks the branch of invoke() for the whole life of the instance. Values 0 through 28 have
     * their own case, and every other value, negatives included, falls to the default.
     */
    public final int selector;

    /**
     * Stores the selector without checking it; an out-of-range value is not rejected here and
     * simply routes invoke() to the default branch.
     */
    public NavRouteProvider(int i) {
        this.selector = i;
    }

    /**
     * The cases that use new build a fresh object on each call, so callers get a distinct instance
     * each time; for example, calling new NavRouteProvider(27).invoke() twice yields two different
     * random UUIDs.
     */
    @Override
    public final Object invoke() {
        // Holders reused by the tab and UUID branches; every case returns directly, so no value
        // carries over from one case to another.
        Object tab;
        Object uuid;
        switch (this.selector) {
            case 0:
                // Selectors 0 through 7 each pass an element serializer and a second argument of
                // 0; selectors 5, 6 and 7 all use NetworkSlideBannerSerializer.INSTANCE, so they
                // differ only in the selector used to reach them.
                Object info = new ListSerializerWrapper(NetworkVoteUnitSerializer.INSTANCE, 0);
                return info;
            case 1:
                info = new ListSerializerWrapper(NetworkVoteRankingArtistItemSerializer.INSTANCE, 0);
                return info;
            case 2:
                info = new ListSerializerWrapper(NetworkVoteRewardSerializer.INSTANCE, 0);
                return info;
            case 3:
                info = new ListSerializerWrapper(NetworkAwardsTabSerializer.instance, 0);
                return info;
            case 4:
                info = new ListSerializerWrapper(NetworkVoteRankingArtistSimpleItemSerializer.INSTANCE, 0);
                return info;
            case 5:
                info = new ListSerializerWrapper(NetworkSlideBannerSerializer.INSTANCE, 0);
                return info;
            case 6:
                info = new ListSerializerWrapper(NetworkSlideBannerSerializer.INSTANCE, 0);
                return info;
            case 7:
                info = new ListSerializerWrapper(NetworkSlideBannerSerializer.INSTANCE, 0);
                return info;
            case 8:
                // The route cases (8, 9, 21, 22, 24, 25, 26 and 28) each pass a fully qualified
                // class name, that route's serializer and an empty Annotation array, so no
                // annotations accompany the descriptor.
                info = new NavRouteDescriptor(
                        "kr.landebex.solroro.feature.entry.SignUpNavGraphRoute",
                        SerializerHolder.INSTANCE,
                        new Annotation[0]);
                return info;
            case 9:
                info = new NavRouteDescriptor(
                        "kr.landebex.solroro.feature.quatelin.main.navigation.QuateLinMainNavRoute",
                        QuateLinMainNavRouteSerializer.INSTANCE,
                        new Annotation[0]);
                return info;
            case 10:
                // Returns a new, empty, insertion-ordered map, so two calls never hand back the
                // same map.
                info = new LinkedHashMap<>();
                return info;
            case 11:
                // Selectors 11 to 17, 19 and 20 all return d_2.j applied to Boolean.FALSE, with
                // one such call made per invoke.
                info = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return info;
            case 12:
                info = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return info;
            case 13:
                info = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return info;
            case 14:
                info = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return info;
            case 15:
                info = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return info;
            case 16:
                info = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return info;
            case 17:
                info = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return info;
            case 18:
                // Selectors 18 and 23 delegate to companion create() factories instead of
                // constructing the value here.
                tab = RalveNoLogTab.Companion.create();
                info = tab;
                return info;
            case 19:
                info = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return info;
            case 20:
                info = androidx.compose.runtime.d_2.j(Boolean.FALSE);
                return info;
            case 21:
                info = new NavRouteDescriptor(
                        "kr.landebex.solroro.feature.entry.authentication.navigation.AuthenticationNavRoute",
                        AuthenticationNavRouteSerializer.INSTANCE,
                        new Annotation[0]);
                return info;
            case 22:
                info = new NavRouteDescriptor(
                        "kr.landebex.solroro.feature.home.popularposts.navigation.PopularPostsNavRoute",
                        ProfileSerializerHolder.INSTANCE,
                        new Annotation[0]);
                return info;
            case 23:
                tab = CurrencyTabs.Companion.create();
                info = tab;
                return info;
            case 24:
                info = new NavRouteDescriptor(
                        "kr.landebex.solroro.feature.notification.setting.navigation.NotificationSettingNavRoute",
                        NotificationSettingNavRouteSerializer.INSTANCE,
                        new Annotation[0]);
                return info;
            case 25:
                info = new NavRouteDescriptor(
                        "kr.landebex.solroro.feature.lanratro.LanraTroNavGraphRoute",
                        LanraTroNavGraphRouteSerializer.INSTANCE,
                        new Annotation[0]);
                return info;
            case 26:
                info = new NavRouteDescriptor(
                        "kr.landebex.solroro.feature.punch.home.navigation.PunchHomeNavRoute",
                        PunchHomeNavRouteSerializer.INSTANCE,
                        new Annotation[0]);
                return info;
            case 27:
                // Uses UUID.randomUUID, so each call yields a new random version-4 identifier.
                uuid = UUID.randomUUID();
                info = uuid;
                return info;
            case 28:
                info = new NavRouteDescriptor(
                        "kr.landebex.solroro.feature.punch.orderhistories.navigation.PunchProjectOrderHistoriesNavRoute",
                        PunchProjectOrderHistoriesNavRouteSerializer.INSTANCE,
                        new Annotation[0]);
                return info;
            default:
                // Reached for any selector outside 0 to 28; the value comes from
                // ITnkOffAdItem$onItemClick$2.a().
                uuid = ITnkOffAdItem$onItemClick$2.a();
                info = uuid;
                return info;
        }
    }
}
