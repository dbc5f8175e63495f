// The lines of SwitchingProvider2 (app/ui2) whose view models stay out of the build: id 0 (community); id 2 (wallet) is back in SwitchingProvider2.
package app.ui2;

import app.community.CommunityRepository;
import app.community.ui.CommunityViewModel;
import app.stream.SettingsRepository;

            case 0:
                return new CommunityViewModel((CommunityRepository) appComponent.themeProvider.get(), (SettingsRepository) appComponent.settingsRepositoryProvider.get(), AppComponent.getNetworkRouter(appComponent));
