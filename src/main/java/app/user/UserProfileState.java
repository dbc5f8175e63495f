/*
 * Exposes four flows from one DataStore. Each wraps the store's data in an EpisodeWrapper with its
 * own selector, and distinctUntilChanged means collectors receive a value only when it differs
 * from the previous one.
 */
package app.user;

import androidx.datastore.core.DataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import java.util.List;

public final class UserProfileState {

   public final DataStore userProfile;
   public final Flow lazyOne;
   public final Flow<List<ArtistThemeData>> artistThemes;
   public final Flow lazyThree;
   public final Flow<Long> userId;

   public UserProfileState(DataStore preferencesDataStore) {
      // A null store is rejected here, before any of the flows are built.
      Intrinsics.checkNotNullParameter(preferencesDataStore, "userProfile");
      this.userProfile = preferencesDataStore;
      this.lazyOne = FlowKt.distinctUntilChanged(new EpisodeWrapper(preferencesDataStore.getData(), 11));
      this.artistThemes = (Flow) FlowKt.distinctUntilChanged(new EpisodeWrapper(preferencesDataStore.getData(), 12));
      this.lazyThree = FlowKt.distinctUntilChanged(new EpisodeWrapper(preferencesDataStore.getData(), 13));
      this.userId = (Flow) FlowKt.distinctUntilChanged(new EpisodeWrapper(preferencesDataStore.getData(), 14));
   }
}
