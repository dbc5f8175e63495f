// The lines of SwitchingProvider2 (app/ui2) whose view models stay out of the build: ids 0 (community) and 2 (wallet).
package app.ui2;

import app.community.CommunityRepository;
import app.community.ui.CommunityViewModel;
import app.stream.SettingsRepository;
import bradevex.BradeVexViewModel;
import bradevex.SolroroViewModel;

            case 0:
                return new CommunityViewModel((CommunityRepository) appComponent.themeProvider.get(), (SettingsRepository) appComponent.settingsRepositoryProvider.get(), AppComponent.getNetworkRouter(appComponent));
            case 2:
                // The history view model comes from the activity component's scopedProvider9, so
                // id 2 can be requested only after that component's constructor has assigned the
                // field.
                return new SolroroViewModel(AppComponent.getNetworkRouter(appComponent), AppComponent.getScheduleFetcher(appComponent), (BradeVexViewModel) this.activityComponent.scopedProvider9.get(), (SettingsRepository) appComponent.settingsRepositoryProvider.get());
