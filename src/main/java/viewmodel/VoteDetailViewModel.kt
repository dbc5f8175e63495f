package viewmodel

import androidx.lifecycle.ViewModel

/** The activity's vote detail state that the vote tab and the vote detail share (activity-scoped). */
class VoteDetailViewModel : ViewModel()
