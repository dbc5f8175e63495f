package app.ui2;

import app.alarm.setting.AlarmSettingViewModel;
import app.data3.FriendsRepository;
import app.friendlist.FriendListViewModel;
import dagger.internal.Provider;

/**
 * Builds a new view model on each get, selected by id 0 to 3. Any other id throws an
 * AssertionError carrying that id. Ids 0 and 2 (the community and wallet view models) are
 * out of the build and throw the same.
 */
public final class SwitchingProvider2 implements Provider {
    public final ActivityComponentImpl activityComponent;
    public final int id;
    public final AppComponent singletonComponent;

    public SwitchingProvider2(AppComponent appComponent, ActivityComponentImpl activityComponentImpl, int i) {
        this.activityComponent = activityComponentImpl;
        this.singletonComponent = appComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.singletonComponent;
        switch (this.id) {
            // ids 0 (CommunityViewModel) and 2 (SolroroViewModel): SwitchingProvider2.2.java
            case 1:
                return new AlarmSettingViewModel(AppComponent.createAlarmRepository(appComponent));
            case 3:
                return new FriendListViewModel(new app.repository.FriendsRepository((FriendsRepository) appComponent.audioProvider.get()));
            default:
                throw new AssertionError(this.id);
        }
    }
}
