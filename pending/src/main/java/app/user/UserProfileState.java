package app.user;

import app.databinding.DataBindingUtils;
import app.datastore.PreferencesDataStore;
import app.obritec.ui2.AddressFormKt;

public final class UserProfileState {

   public final PreferencesDataStore userProfile;
   public final oj.g_2 lazyOne;
   public final oj.g_2 lazyTwo;
   public final oj.g_2 lazyThree;
   public final oj.g_2 lazyFour;

   public UserProfileState(PreferencesDataStore preferencesDataStore) {
      AddressFormKt.checkParameterNotNull(preferencesDataStore, "userProfile");
      this.userProfile = preferencesDataStore;
      this.lazyOne = DataBindingUtils.toStateFlow(new EpisodeWrapper(preferencesDataStore.getData(), 11));
      this.lazyTwo = DataBindingUtils.toStateFlow(new EpisodeWrapper(preferencesDataStore.getData(), 12));
      this.lazyThree = DataBindingUtils.toStateFlow(new EpisodeWrapper(preferencesDataStore.getData(), 13));
      this.lazyFour = DataBindingUtils.toStateFlow(new EpisodeWrapper(preferencesDataStore.getData(), 14));
   }
}
