package alarm;

import androidx.lifecycle.v0_2;

import java.util.ArrayList;
import java.util.List;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.AddressFormKt;
import app.model2.Alarm;
import app.repository.AlarmRepository;
import collections.CollectionSizes;
import flow.MutableStateFlow;
import source.AlarmSource;

/**
 * Holds isRefreshing, which starts at false.
 */
public final class AlarmListViewModel extends ErrorViewModel {
    public final AlarmSource repository;
    public final MutableStateFlow isRefreshing;
    public final AlarmViewModel alarmViewModel;

    public AlarmListViewModel(AlarmRepository repository, AlarmViewModel alarmViewModel) {
        // Only alarmViewModel is checked; repository is stored as given.
        AddressFormKt.checkParameterNotNull(alarmViewModel, "alarmViewModel");
        super();
        this.repository = repository;
        this.alarmViewModel = alarmViewModel;
        this.isRefreshing = ArtistSelectionScreenKt.toOptionalValue(Boolean.FALSE);
    }

    // Marks the alarm with the given id as read and returns the updated list, or null if there is none.
    public static final ArrayList markAlarmsById$markAlarm(AlarmListViewModel viewModel, v0_2 liveData, int alarmId) {
        List list = (List) liveData.d();
        ArrayList alarms;
        if (list != null) {
            Iterable iterable = list;
            alarms = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));

            // Alarm objects are changed in place, so the matching alarm in the original list is
            // marked read as well; only the returned list is new.
            for (Alarm alarm : (Iterable<Alarm>) iterable) {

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
