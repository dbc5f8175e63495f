package viewmodel

import androidx.lifecycle.ViewModel

/** The activity's tab state that the quiz fragment hands to its NavHost. */
class SignInViewModel : ViewModel()
