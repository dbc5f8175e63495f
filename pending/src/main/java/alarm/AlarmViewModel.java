/*
 * Holds alarm screen state in six v0_2 holders: three list holders that start at jg.t_2.c and
 * three Boolean flags that start false. reset hands three refreshers, each built with this view
 * model, to c1_2.J one after another. removeAlarmById edits alarmList in place of a reload.
 */
package alarm;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.v0_2;

import app.fragments.ErrorViewModel;
import app.model2.Alarm;
import app.repository.AlarmRepository;
import app.stream.SettingsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.obritec.ui2.c1_2;

import repositories.AlarmRepositoryImpl;

public final class AlarmViewModel extends ErrorViewModel {
    public final v0_2 alarmList;
    public final v0_2 deletingFlag;
    public final v0_2 loadState;
    public final v0_2 loadingFlag;
    public final v0_2 pendingList;
    public final AlarmRepository repository;
    public final v0_2 savingFlag;
    public final SettingsRepository timeZoneProvider;

    public AlarmViewModel(AlarmRepositoryImpl repository, SettingsRepository timeZoneProvider) {
        super();
        // Only timeZoneProvider is null-checked; repository is stored without a check.
        Intrinsics.checkNotNullParameter(timeZoneProvider, "timeZoneProvider");
        this.repository = repository;
        this.timeZoneProvider = timeZoneProvider;
        this.loadState = new v0_2(jg.t_2.c);
        this.alarmList = new v0_2(jg.t_2.c);
        this.pendingList = new v0_2(jg.t_2.c);
        Boolean bool = Boolean.FALSE;
        this.loadingFlag = new v0_2(bool);
        this.savingFlag = new v0_2(bool);
        this.deletingFlag = new v0_2(bool);
    }

    @Override
    public final void reset() {
        c1_2.J(lj.e0_2.W0(this), null, 0, new NormalListRefresher(this, null), 3);
        c1_2.J(lj.e0_2.W0(this), null, 0, new CouponListRefresher(this, null), 3);
        c1_2.J(lj.e0_2.W0(this), null, 0, new FriendListRefresher(this, null), 3);
    }

    /**
     * Writes a new list holding every alarm whose id differs from id, so all duplicates go at
     * once: ids [1, 2, 1] with id 1 leave [2]. A null current value stays null, and an id that is
     * not present still writes a new list with the same elements.
     */
    public final void removeAlarmById(int id) {
        v0_2 mutableLiveData = this.alarmList;
        List list = (List) mutableLiveData.d();
        Collection list2;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            list2 = new ArrayList();
            for (Object obj : iterable) {
                if (((Alarm) obj).id != id) {
                    list2.add(obj);
                }
            }
        } else {
            list2 = null;
        }
        mutableLiveData.k(list2);
    }
}
