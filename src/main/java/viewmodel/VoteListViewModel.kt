package viewmodel

import androidx.lifecycle.ViewModel

/** The activity's vote list state that the vote tab shares (activity-scoped). */
class VoteListViewModel : ViewModel()
