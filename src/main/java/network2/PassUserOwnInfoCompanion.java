/*
 * Returns the shared NetworkEventPassUserOwnInfoSerializer instance as this companion's
 * serializer.
 */
package network2;

public final class PassUserOwnInfoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkEventPassUserOwnInfoSerializer.INSTANCE;
    }
}
