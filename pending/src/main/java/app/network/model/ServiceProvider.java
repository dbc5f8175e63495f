package app.network.model;

import kotlin.jvm.functions.Function0;

import network.model.NetworkImageSerializer;
import network.model.NetworkUserRewardSerializer;

// Lazily created list serializers, chosen by index.
public final class ServiceProvider implements Function0 {
    /**
     * Fixed at construction; each index is a positional contract with callers, so renumbering
     * changes what they receive.
     */
    public final int index;

    public ServiceProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every call builds a new wrapper, so indexes that share a serializer still yield distinct
        // instances.
        switch (this.index) {
            case 0:
                return new kp.d_2(NetworkAdPassRewardSerializer.INSTANCE, 0);
            case 1:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
            case 2:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
            case 3:
                return new kp.d_2(NetworkAttendanceSerializer.INSTANCE, 0);
            case 4:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
            case 5:
                return new kp.d_2(NetworkBannerSerializer.INSTANCE, 0);
            case 6:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
            case 7:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
            case 8:
                return new kp.d_2(NetworkInAppItemComponentSerializer.INSTANCE, 0);
            case 9:
                // Indexes 9 and 19 both return a wrapper around kp.p1_2.a.
                return new kp.d_2(kp.p1_2.a, 0);
            case 10:
                return new kp.d_2(NetworkInAppStorePackageSerializer.instance, 0);
            case 11:
                return new kp.d_2(NetworkInAppStorePackageItemSerializer.INSTANCE, 0);
            case 12:
                return new kp.d_2(NetworkInAppStorePackageItemSerializer.INSTANCE, 0);
            case 13:
                return new kp.d_2(NetworkInAppItemComponentSerializer.INSTANCE, 0);
            case 14:
                return new kp.d_2(NetworkInAppStoreProductSerializer.INSTANCE, 0);
            case 15:
                return new kp.d_2(NetworkImageSerializer.INSTANCE, 0);
            case 16:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
            case 17:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
            case 18:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
            case 19:
                return new kp.d_2(kp.p1_2.a, 0);
            case 20:
                return new kp.d_2(NetworkNotificationSerializer.INSTANCE, 0);
            case 21:
                return new kp.d_2(NetworkPasstivalRewardSerializer.INSTANCE, 0);
            case 22:
                return new kp.d_2(NetworkPasstivalMissionRewardSerializer.INSTANCE, 0);
            case 23:
                return new kp.d_2(NetworkPasstivalMissionSerializer.INSTANCE, 0);
            case 24:
                return new kp.d_2(NetworkPasstivalSeasonSerializer.INSTANCE, 0);
            case 25:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
            case 26:
                return new kp.d_2(NetworkPasstivalUserOwnInfoSerializer.INSTANCE, 0);
            case 27:
                return new kp.d_2(NetworkQuateLinSerializer.INSTANCE, 0);
            case 28:
                return new kp.d_2(NetworkQuateLinBattleSevenPrizeSerializer.instance, 0);
            // Any index outside 0 to 28, negatives included, lands here and gets the user reward
            // wrapper instead of failing.
            default:
                return new kp.d_2(network.model.NetworkUserReward.Companion.serializer(), 0);
        }
    }
}
