package network2;

public final class AlarmSettingCompanion {

    public final xj.b_2 serializer() {
        // Every call returns the same static NetworkAlarmSettingSerializer instance; no state is
        // kept here.
        return NetworkAlarmSettingSerializer.instance;
    }
}
