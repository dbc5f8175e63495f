/*
 * View model for the alarm list screen that holds the repository, a refreshing flag starting at
 * false, and the shared AlarmViewModel, and can mark one alarm as read inside a LiveData list.
 */
package alarm;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.fragments.ErrorViewModel;
import app.model2.Alarm;
import app.repository.AlarmRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import ol.AlarmRepositoryApi;

public final class AlarmListViewModel extends ErrorViewModel {
    public final AlarmRepositoryApi repository;
    public final MutableStateFlow<Boolean> isRefreshing;
    public final AlarmViewModel alarmViewModel;

    public AlarmListViewModel(AlarmRepository repository, AlarmViewModel alarmViewModel) {
        Intrinsics.checkNotNullParameter(alarmViewModel, "alarmViewModel");
        this.repository = repository;
        this.alarmViewModel = alarmViewModel;
        this.isRefreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    // Marks the alarm with the given id as read and returns the updated list, or null if there is none.
    public final ArrayList<Alarm> markAlarmsById(MutableLiveData<List<Alarm>> liveData, int alarmId) {
        List<Alarm> list = liveData.getValue();
        ArrayList<Alarm> alarms;
        if (list != null) {
            Iterable<Alarm> iterable = list;
            // Presizes the copy to the list size, or 10 when the size is not known.
            alarms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (Alarm alarm : iterable) {

                // Every alarm with a matching id is changed in place, so the objects in the
                // LiveData's current list are updated too; the returned list is new but holds the
                // same objects, and liveData itself is not set here.
                if (alarm.id == alarmId) {
                    alarm.isRead = true;
                }
                alarms.add(alarm);
            }
        } else {
            alarms = null;
        }

        return alarms;
    }
}
