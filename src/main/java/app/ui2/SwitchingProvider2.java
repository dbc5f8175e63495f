/*
 * Provider that builds one of four view models, picked by the id fixed at construction, from
 * AppComponent's factories and providers and, for id 2, the activity component. It keeps nothing
 * between calls: each get returns a new view model, while the providers it reads may hand back
 * shared objects.
 */
package app.ui2;

import app.alarm.setting.AlarmSettingViewModel;
import app.community.ui.CommunityViewModel;
import app.community3.CommunityRepositoryImpl;
import app.data3.FriendsRepository;
import app.friendlist.FriendListViewModel;
import app.stream.SettingsRepository;
import bradevex.BradeVexViewModel;
import bradevex.SolroroViewModel;
import dagger.internal.Provider;

public final class SwitchingProvider2 implements Provider {
    public final ActivityComponentImpl activityComponent;
    public final int id;
    public final AppComponent singletonComponent;

    public SwitchingProvider2(AppComponent appComponent, ActivityComponentImpl activityComponentImpl, int id) {
        this.activityComponent = activityComponentImpl;
        this.singletonComponent = appComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.singletonComponent;
        // Id 0 gives CommunityViewModel, 1 AlarmSettingViewModel, 2 SolroroViewModel and 3
        // FriendListViewModel; any other id throws an AssertionError carrying that id.
        switch (this.id) {
            case 0:
                return new CommunityViewModel((CommunityRepositoryImpl) appComponent.themeProvider.get(), (SettingsRepository) appComponent.storageProvider.get(), AppComponent.createFavoriteArtistRepository(appComponent), AppComponent.createUserApi(appComponent));
            case 1:
                return new AlarmSettingViewModel(AppComponent.createAlarmRepository(appComponent));
            case 2:
                // scopedProvider9 is memoized, so every SolroroViewModel built for one activity
                // component gets the same BradeVexViewModel.
                return new SolroroViewModel(AppComponent.createFavoriteArtistRepository(appComponent), AppComponent.createPodcastRepository(appComponent), (BradeVexViewModel) this.activityComponent.scopedProvider9.get(), (SettingsRepository) appComponent.storageProvider.get());
            case 3:
                // Two classes share the name FriendsRepository: the app.data3 one from
                // audioProvider is wrapped in a new app.repository.FriendsRepository.
                return new FriendListViewModel(new app.repository.FriendsRepository((FriendsRepository) appComponent.audioProvider.get()));
            default:
                throw new AssertionError(this.id);
        }
    }
}
