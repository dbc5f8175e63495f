package farm

import androidx.fragment.app.Fragment

/**
 * The farm fragment's base. The farm injects nothing into the fragment: its Compose host builds
 * the view model over the app component's repositories.
 */
abstract class BasePodoFarmFragment : Fragment()
