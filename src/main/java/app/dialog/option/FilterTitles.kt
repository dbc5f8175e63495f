package app.dialog.option

import app.network.model.GalnenorState
import kr.landebex.solroro.R

/** A filter row's title: the state's name in the QualaNia list's filter. */
fun filterTitleRes(value: GalnenorState): Int = when (value) {
    GalnenorState.All -> R.string.qualania_filter_all
    GalnenorState.Waiting -> R.string.qualania_filter_waiting
    GalnenorState.InProgress -> R.string.qualania_filter_in_progress
    GalnenorState.End -> R.string.qualania_filter_end
}
