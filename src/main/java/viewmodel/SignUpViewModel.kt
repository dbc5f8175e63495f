package viewmodel

import androidx.lifecycle.ViewModel
import vote.NavRequest

/** The activity's tab state that the vote hosts share: the extra destinations of the vote detail's NavHost. */
class SignUpViewModel : ViewModel() {
    var navList: List<NavRequest>? = null

    fun replaceList(list: List<NavRequest>) {
        navList = list
    }
}
