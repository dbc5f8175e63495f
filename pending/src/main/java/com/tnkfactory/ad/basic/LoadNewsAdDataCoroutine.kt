/*
 * Requests news ad data from the off repository and connects the outcome to a TnkEmbedNewList. On
 * success the ArrayList goes to addItems through AddItemsReference. Errors are posted to
 * EmbedListErrorTask on the main dispatcher in the list's lifecycle scope.
 */
package com.tnkfactory.ad.basic

import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.TnkCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object LoadNewsAdDataCoroutine {
    fun notifyLoadError(tnkEmbedNewList: TnkEmbedNewList, tnkError: TnkError) {
        tnkEmbedNewList.lifecycleScope.launch(Dispatchers.Main) {
            EmbedListErrorTask.run(tnkEmbedNewList, tnkError)
        }
    }

    suspend fun run(tnkEmbedNewList: TnkEmbedNewList) {
        TnkCore.getOffRepository().loadNewsAdData().setOnSuccess(AddItemsReference(tnkEmbedNewList)).setOnError { notifyLoadError(tnkEmbedNewList, it) }.execute()
    }
}
