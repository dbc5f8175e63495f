package app.navigation2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * View model that carries the [SavedStateHandle] of a back stack entry.
 */
class SavedStateViewModel(
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
