/*
 * View model for leaving a community. It holds the two repositories it is built with and two
 * live-data streams: one for quit events and one for quit state, which starts at QuitAction.None.
 */
package app.community.quit;

import androidx.lifecycle.MutableLiveData;

import app.fragments.ErrorViewModel;
import app.stream.SettingsRepository;
import app.community3.CommunityRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

public final class QuitCommunityViewModel extends ErrorViewModel {
    public final CommunityRepositoryImpl communityRepository;
    /**
     * Points to the same object as mutableQuitEvent. Field initializers run before the constructor
     * body, so the alias is taken after the live data exists rather than while it is null.
     */
    public final MutableLiveData quitEvent;
    public final MutableLiveData quitState;
    public final SettingsRepository timeZoneProvider;
    public final MutableLiveData mutableQuitEvent = new MutableLiveData();
    public final MutableLiveData mutableQuitState = new MutableLiveData(QuitAction.None);

    public QuitCommunityViewModel(CommunityRepositoryImpl communityRepository, SettingsRepository timeZoneProvider) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(timeZoneProvider, "timeZoneProvider");
        this.communityRepository = communityRepository;
        this.timeZoneProvider = timeZoneProvider;
        this.quitEvent = this.mutableQuitEvent;
        this.quitState = this.mutableQuitState;
    }
}
