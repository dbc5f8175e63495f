/*
 * Builds one value per call of invoke() for whichever case the instance was created with. Each
 * instance carries only its caseId and no other state. The values are list serializers that wrap
 * an element serializer, object serializers for route singletons, mutable Boolean states that
 * start at false, a boxed integer, and values taken from static provider methods on imported
 * classes. Callers receive Object and must cast it to whatever their case yields.
 */
package network.punch.model;

import androidx.compose.runtime.SnapshotStates;

import com.fyber.fairbid.mediation.MediationManager;
import com.tnkfactory.ad.AdListFragment;
import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.ValueFactories;
import com.tnkfactory.ad.ValueSources;
import com.tnkfactory.ad.ValueSuppliers;

import feature.community.tab.navigation.CommunityTabNavRoute;
import feature.home.myartists.navigation.EditArtistNavGraphRoute;
import feature.home.myartists.navigation.MyArtistsNavRoute;
import feature.mypage.withdraw.navigation.WithdrawNavRoute;
import feature.podogame.coinexchange.navigation.PodoGameCoinExchangeNavRoute;
import feature.punch.searchaddress.navigation.PunchProjectSearchAddressNavRoute;
import feature.vote.schedules.navigation.VoteSchedulesNavRoute;

import functions.Function0;

import java.lang.annotation.Annotation;

import network.model.EntrySerializer;
import network.model.ItemSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

import shared.ValueProvider;

/* One shared factory; caseId selects the value that invoke() builds. */
public final class NavRouteProvider implements Function0 {
    /**
     * Set once in the constructor and never changed, so every invoke() on one instance takes the
     * same branch.
     */
    public final int caseId;

    public NavRouteProvider(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        // Cases 0–2, 6 and 7 give list serializers; 4, 5, 11–14 and 28 give object serializers; 9,
        // 10, 15, 26, 27 and any id outside 0–28, negative ones included, give a new state
        // starting at false; 8 and 16–25 return what the named static getters supply.
        switch (this.caseId) {
            case 0:
                // A new ArrayListSerializer is made on each call around the shared element
                // serializer INSTANCE; it handles a whole list of elements of that type.
                return new kotlinx.serialization.internal.ArrayListSerializer(PunchProjectRewardOptionSerializer.INSTANCE);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkPunchProjectRewardOptionItemSerializer.INSTANCE);
            case 2:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkPunchProjectRewardSerializer.INSTANCE);
            case 3:
                // Returns the boxed Integer 3 rather than a serializer or state, so a caller of
                // this case must cast to Integer.
                return 3;
            case 4:
                // The string becomes the descriptor's serial name, the second argument is the
                // singleton that decoding returns, and the empty annotation array attaches no
                // class annotations.
                return new ObjectSerializer("kr.landebex.solroro.feature.punch.searchaddress.navigation.PunchProjectSearchAddressNavRoute",
                        PunchProjectSearchAddressNavRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("kr.landebex.solroro.feature.vote.schedules.navigation.VoteSchedulesNavRoute",
                        VoteSchedulesNavRoute.INSTANCE, new Annotation[0]);
            case 6:
                return new kotlinx.serialization.internal.ArrayListSerializer(ItemSerializer.INSTANCE);
            case 7:
                return new kotlinx.serialization.internal.ArrayListSerializer(EntrySerializer.INSTANCE);
            case 8:
                // The value comes from ValueProvider.DEFAULT.get() on each call and is not built
                // here.
                return ValueProvider.DEFAULT.get();
            case 9:
                // Each call makes a separate snapshot state starting at false, so two invocations
                // never share one state, even with the same caseId.
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 10:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 11:
                return new ObjectSerializer("kr.landebex.solroro.feature.community.tab.navigation.CommunityTabNavRoute",
                        CommunityTabNavRoute.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("kr.landebex.solroro.feature.home.myartists.navigation.EditArtistNavGraphRoute",
                        EditArtistNavGraphRoute.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("kr.landebex.solroro.feature.home.myartists.navigation.MyArtistsNavRoute",
                        MyArtistsNavRoute.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("kr.landebex.solroro.feature.podogame.coinexchange.navigation.PodoGameCoinExchangeNavRoute",
                        PodoGameCoinExchangeNavRoute.INSTANCE, new Annotation[0]);
            case 15:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 16:
                // Cases 16 through 25 pass on whatever these static methods return; whether the
                // result is new or shared is decided in those classes.
                return MediationManager.provideValue();
            case 17:
                return AdListFragment.provideValue();
            case 18:
                return AdListViewImpl.provideValue();
            case 19:
                return TnkAdListModel.provideValue();
            case 20:
                return TnkAdListModel.provideOtherValue();
            case 21:
                return TnkSession.provideValue();
            case 22:
                return TnkSession.provideOtherValue();
            case 23:
                return ValueSources.provideValue();
            case 24:
                return ValueSuppliers.provideValue();
            case 25:
                return ValueFactories.provideValue();
            case 26:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 27:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 28:
                return new ObjectSerializer("kr.landebex.solroro.feature.mypage.withdraw.navigation.WithdrawNavRoute",
                        WithdrawNavRoute.INSTANCE, new Annotation[0]);
            default:
                // An unknown caseId fails silently and yields a false Boolean state, not an
                // exception, so a mistyped id still returns a value.
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
        }
    }
}
