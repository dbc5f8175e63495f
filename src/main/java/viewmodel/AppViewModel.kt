package viewmodel

import androidx.lifecycle.ViewModel

/** The activity's app-wide state that the promotion fragment shares (activity-scoped). */
class AppViewModel : ViewModel()
