/*
 * Maps a fixed integer index to one of twenty-nine list-serializer branches plus a default. Every
 * branch, including the default, returns a new kotlinx ArrayListSerializer around an element
 * serializer. As a result, each invoke() call yields a distinct list serializer, even on the same
 * instance. The constructor sets the index once and it is only read afterwards, so an instance
 * holds no other state.
 */
package app.network.model;

import kotlin.jvm.functions.Function0;

import network.model.NetworkImageSerializer;
import network.model.NetworkUserRewardSerializer;

// Lazily created list serializers, chosen by index.
public final class ServiceProvider implements Function0 {
    /**
     * Selects the switch branch in invoke() and never changes after construction. Renumbering a
     * case silently changes which element type every holder of that index decodes.
     */
    public final int index;

    /**
     * Stores only the index. No element serializer is fetched until invoke() runs, so constructing
     * many providers touches no serializer, and an out-of-range index is not rejected here.
     */
    public ServiceProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices outside 0–28, including negatives, fall to the default. The default builds the
        // same NetworkUserReward list serializer as indices 1, 2, 4, 6, 7, 16, 17, 18 and 25, so a
        // wrong index goes unreported and simply decodes reward lists.
        switch (this.index) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkAdPassRewardSerializer.INSTANCE);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 2:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 3:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkAttendanceSerializer.INSTANCE);
            case 4:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 5:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkBannerSerializer.INSTANCE);
            case 6:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 7:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 8:
                // Indices 8 and 13 both wrap NetworkInAppItemComponentSerializer.INSTANCE, and 11
                // and 12 both wrap NetworkInAppStorePackageItemSerializer.INSTANCE. Within each
                // pair the results differ only in identity.
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkInAppItemComponentSerializer.INSTANCE);
            case 9:
                // Indices 9 and 19 both take their element serializer from kp.p1_2.a, which is
                // read when invoke() runs.
                return new kotlinx.serialization.internal.ArrayListSerializer(kp.p1_2.a);
            case 10:
                // Reads the lowercase instance field, the same field
                // NetworkInAppStorePackageCompanion.serializer() returns.
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkInAppStorePackageSerializer.instance);
            case 11:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkInAppStorePackageItemSerializer.INSTANCE);
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkInAppStorePackageItemSerializer.INSTANCE);
            case 13:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkInAppItemComponentSerializer.INSTANCE);
            case 14:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkInAppStoreProductSerializer.INSTANCE);
            case 15:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkImageSerializer.INSTANCE);
            case 16:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 17:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 18:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 19:
                return new kotlinx.serialization.internal.ArrayListSerializer(kp.p1_2.a);
            case 20:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkNotificationSerializer.INSTANCE);
            case 21:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkPasstivalRewardSerializer.INSTANCE);
            case 22:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkPasstivalMissionRewardSerializer.INSTANCE);
            case 23:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkPasstivalMissionSerializer.INSTANCE);
            case 24:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkPasstivalSeasonSerializer.INSTANCE);
            case 25:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
            case 26:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkPasstivalUserOwnInfoSerializer.INSTANCE);
            case 27:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkQuateLinSerializer.INSTANCE);
            case 28:
                return new kotlinx.serialization.internal.ArrayListSerializer(NetworkQuateLinBattleSevenPrizeSerializer.instance);
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkUserReward.Companion.serializer());
        }
    }
}
