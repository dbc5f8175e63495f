package shared

import androidx.lifecycle.ViewModel

/** The activity's shared artist state that the global screen fragment hands to its Compose host. */
class ArtistViewModel : ViewModel()
