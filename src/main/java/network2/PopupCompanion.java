/*
 * Hands out the shared NetworkPopupSerializer instance and keeps no state.
 */
package network2;

public final class PopupCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkPopupSerializer.INSTANCE;
    }
}
