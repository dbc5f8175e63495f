package viewmodel

import androidx.lifecycle.ViewModel

/** The activity's second-level screen state that the quiz fragment hands to its NavHost. */
class TwoDepthViewModel : ViewModel()
