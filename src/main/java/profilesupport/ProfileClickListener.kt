package profilesupport

import android.view.View
import app.hilt.ProfileFragmentClickListener
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

/**
 * The profile screen's clicks, one kind per view, handed to the listener
 * (app/hilt/ProfileFragmentClickListener): 0 the toolbar's back button, 2 the nickname change, 3 the
 * phone authentication, 1 the picture's options, 6 the birth date row (its kind 4, the date picker); 5 the region opens the nation
 * search. The others (4 the gender, 7 the avatar) do nothing.
 */
class ProfileClickListener(val fragment: ProfileFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val action = when (kind) {
            0, 1, 2, 3 -> kind
            6 -> 4
            5 -> return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(kr.landebex.solroro.R.id.nationSearchFragment)
            else -> return
        }
        ProfileFragmentClickListener(fragment, action).onClick(view)
    }
}
