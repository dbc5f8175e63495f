package network;

import xj.b_2;

public final class NetworkCompanionSerializer {

    /**
     * Despite the class name, this returns the NetworkBillingInfoSerializer instance.
     */
    public final b_2 serializer() {
        return NetworkBillingInfoSerializer.INSTANCE;
    }
}
