package network2;

public final class AlarmSettingCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        // Every call returns the same static NetworkAlarmSettingSerializer.INSTANCE; no state is
        // kept here.
        return NetworkAlarmSettingSerializer.INSTANCE;
    }
}
