package main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The other version's main view model (its one caller: components.HandleErrorState): the
 * errors waiting to be shown, head first, and their dismissal; addError as the other version's view models take
 * theirs (app.vote.VoteViewModel).
 */
class MainViewModel : ViewModel() {
    private val _errors = MutableStateFlow<List<Throwable>>(emptyList())
    val errors: StateFlow<List<Throwable>> = _errors.asStateFlow()

    fun addError(error: Throwable) {
        _errors.update { it + error }
    }

    fun dismissError(error: Throwable) {
        _errors.update { it - error }
    }
}
