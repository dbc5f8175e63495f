package network2;

public final class NetworkAttendanceInfoCompanion {

    /**
     * Every call returns the same static NetworkAttendanceInfoSerializer instance; the companion
     * holds no state.
     */
    public final xj.b_2 serializer() {
        return NetworkAttendanceInfoSerializer.INSTANCE;
    }
}
