/*
 * Returns NetworkAlarmsSerializer's shared INSTANCE each time serializer() is called.
 */
package network2;

public final class AlarmsCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkAlarmsSerializer.INSTANCE;
    }
}
