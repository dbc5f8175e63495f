package app.ui2

import app.model.ProportionConfig
import app.model2.AdLoadStatus
import app.model2.Meals
import kotlinx.coroutines.flow.update

suspend fun ResultStateUpdater(owner: TorreVelViewModel2) {
    owner.syncCoordinator.fetchDetail()
        .onFailure(owner::handleError)
        .onSuccess { info: Meals? ->
            if(info != null && info.type != AdLoadStatus.None && info.ralveNo is ProportionConfig) {
                // Stored only if type is not None and ralveNo is a ProportionConfig; other
                // results are dropped silently.
                owner.mealRewardState.update { a -> a.copy(info) }
            }
        }
}
