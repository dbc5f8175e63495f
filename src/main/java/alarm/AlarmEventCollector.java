/*
 * Collects two flows for VerifyAlarmFragment, picking the branch by the constructor id. Id 0 takes
 * an alarm Uri, sends any non-empty one to MainActivity's deep-link handling and then resets the
 * stored Uri, while any other id takes a list of alarm ids and drops those alarms from the shared
 * AlarmViewModel's load state. The alarmViewModel read in the second branch is the one assigned by
 * injectFragment in HiltAlarmViewModelFragmentBase.
 */
package alarm;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.VerifyAlarmViewModel;

import app.model2.Alarm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AlarmEventCollector implements FlowCollector<Object> {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ VerifyAlarmFragment f$0;

    public /* synthetic */ AlarmEventCollector(VerifyAlarmFragment verifyAlarmFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = verifyAlarmFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        VerifyAlarmFragment verifyAlarmFragment = this.f$0;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                // Uri.EMPTY means nothing is pending, so it is skipped; this also makes the reset
                // below end the cycle instead of firing again.
                if (!Intrinsics.areEqual(uri, Uri.EMPTY)) {
                    Intrinsics.checkNotNull(uri);
                    int i2 = VerifyAlarmFragment.INITIAL_TAB;
                    // When the host is not a MainActivity the link is not handled, but the stored
                    // Uri is still reset.
                    MainActivity mainActivity = verifyAlarmFragment.getActivity() instanceof MainActivity ? (MainActivity) verifyAlarmFragment.getActivity() : null;
                    if (mainActivity != null) {
                        mainActivity.handleDeepLink(uri);
                    }
                    VerifyAlarmViewModel alarmViewModel = verifyAlarmFragment.getVerifyAlarmViewModel();
                    MutableStateFlow mutableStateFlow = alarmViewModel.get_alarmUri$solroro();
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        Uri previous = (Uri) value;
                        if (mutableStateFlow.compareAndSet(value, Uri.EMPTY)) {
                            break;
                        }
                    }
                }
                return unit;
            default:
                List list = (List) obj;
                if (!list.isEmpty()) {
                    AlarmViewModel alarmViewModel2 = verifyAlarmFragment.alarmViewModel;
                    // alarmViewModel is assigned during injection; reading it before onAttach
                    // throws an UninitializedPropertyAccessException.
                    if (alarmViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alarmViewModel");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(list, "ids");
                    MutableLiveData liveData = alarmViewModel2.getLoadState();
                    List list2 = (List) liveData.getValue();
                    Collection collection;
                    if (list2 != null) {
                        Iterable iterable = list2;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : iterable) {
                            // Ids are compared as strings, so for example ids ["3"] on alarms 1, 3
                            // and 5 leaves 1 and 5; a null list stays null, and an empty id list
                            // skips the whole branch.
                            if (!list.contains(String.valueOf(((Alarm) obj2).id))) {
                                arrayList.add(obj2);
                            }
                        }
                        collection = arrayList;
                    } else {
                        collection = null;
                    }
                    liveData.setValue(collection);
                }
                return unit;
        }
    }
}
