package alarm;

import app.model2.Alarm;

import app.obritec.ui2.j0_2;

public final class AlarmDiffCallback extends b6.u_2 {
    @Override
    public final boolean a(Object a, Object b) {
        Alarm proposedItem = (Alarm) a;
        Alarm alarm = (Alarm) b;
        return j0_2.H(proposedItem, alarm);
    }

    @Override
    public final boolean b(Object a, Object b) {
        Alarm proposedItem = (Alarm) a;
        Alarm alarm = (Alarm) b;
        // Alarms with equal id count as the same row, whatever their other fields hold.
        return proposedItem.id == alarm.id;
    }
}
