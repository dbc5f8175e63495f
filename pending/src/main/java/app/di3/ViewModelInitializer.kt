/*
 * Builds one view model per call, choosing which by an integer fixed when the instance is created
 * and pulling each constructor argument from a DefinitionScope by class. Most lookups pass a null
 * qualifier; only one passes a string route key. Every lookup result is cast with a non-null `as`,
 * so a null or wrongly typed binding throws at creation time instead of producing a half-built
 * object. Indices 0 to 28 have their own branches and every other value, negative ones included,
 * falls through to the last branch.
 */
package app.di3

import app.address.state.AddressViewModel
import androidx.lifecycle.SavedStateHandle
import app.certificate.CertificationViewModel
import app.content.TrackingViewModel
import app.coroutines.ContinuationDispatcher
import delivery.DeliveryViewModel
import deliverystatus.DeliveryStatusViewModel
import app.event.editor.EventEditorViewModel
import errors.ApiErrorHandler
import feed.FeedViewModel
import functions.SuspendFunction2
import json.JsonCodec
import app.punch.menu.ListViewModel
import app.orderform.OrderDetailViewModel
import app.orderhistory.HistoryViewModel
import app.pages.PageSaverViewModel
import params.DiParams
import app.post.detail.PaymentViewModel
import app.syroro.PlaybackViewModel
import app.profile2.PaymentEventInfoFormViewModel
import app.progress.PunchHomeViewModel
import app.projects.ProjectViewModel
import app.projects.PunchProjectViewModel
import app.punch.ProjectListViewModel
import zenvirex.ZenviRexViewModel
import app.ixvinia.IxviNiaCompleteViewModel
import app.jalredex.ArtistSearchViewModel
import route.key.StringRouteKey
import app.register.RegisterViewModel
import app.registration.RecipientSearchLoadViewModel
import remote.ConfigRepository
import remote.DataSourceRef
import remote.SessionRepository
import repository.Repository
import app.ui3.AddRewardViewModel
import schedule.ScheduleViewModel
import scope.DefinitionScope
import app.dispatch4.SearchViewModel
import settings.SettingsViewModel
import app.order.summary.PunchProjectSelectRewardViewModel
import app.vote.VoteScheduleViewModel
import votedetail.VoteDetailViewModel

// Creates the view model selected by index, resolving its dependencies from the scope.
class ViewModelInitializer(@JvmField val index: Int) : SuspendFunction2<DefinitionScope, DiParams, Any?> {
    /**
     * The params argument is never read, so all inputs come from the scope. Each branch ends in a
     * constructor call, so the result is never null even though the declared type is Any?.
     */
    override fun invoke(scope: DefinitionScope, params: DiParams): Any? {
        return when (index) {
            // Kotlin evaluates the arguments left to right, so Repository is resolved before
            // DataSourceRef. A missing binding therefore surfaces on the first failing lookup.
            0 -> ListViewModel(scope.get(Repository::class, null) as Repository, scope.get(DataSourceRef::class, null) as DataSourceRef)
            // Indices 1, 3, 4 and 6 call no-argument constructors and never touch the scope.
            1 -> ProjectViewModel()
            // The dispatcher is the only lookup with a qualifier. The StringRouteKey picks one
            // specific dispatcher binding, so changing its text selects a different binding or
            // none.
            2 -> PunchProjectViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(ContinuationDispatcher::class, StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")) as ContinuationDispatcher, scope.get(Repository::class, null) as Repository)
            3 -> DeliveryViewModel()
            4 -> AddRewardViewModel()
            5 -> TrackingViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(Repository::class, null) as Repository, scope.get(DataSourceRef::class, null) as DataSourceRef)
            6 -> RegisterViewModel()
            7 -> RecipientSearchLoadViewModel(scope.get(Repository::class, null) as Repository)
            8 -> PlaybackViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(Repository::class, null) as Repository)
            // Indices 9, 10 and 12 need only the SavedStateHandle, which carries their per-screen
            // state.
            9 -> PaymentEventInfoFormViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle)
            10 -> IxviNiaCompleteViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle)
            11 -> PunchHomeViewModel(scope.get(Repository::class, null) as Repository)
            12 -> OrderDetailViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle)
            13 -> ArtistSearchViewModel(scope.get(Repository::class, null) as Repository)
            14 -> ZenviRexViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(Repository::class, null) as Repository, scope.get(DataSourceRef::class, null) as DataSourceRef)
            // FeedViewModel is the only view model here that takes a JsonCodec instead of a
            // repository.
            15 -> FeedViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(JsonCodec::class, null) as JsonCodec)
            16 -> HistoryViewModel(scope.get(Repository::class, null) as Repository)
            // The braces turn the branch into a block whose last expression, the AddressViewModel,
            // becomes the result. Passing both lookups inline would resolve SavedStateHandle first
            // because arguments are evaluated left to right, reversing the order this block keeps.
            17 -> {
                // The repository is resolved before the saved state handle.
                val repository = scope.get(Repository::class, null) as Repository
                AddressViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, repository)
            }
            18 -> SettingsViewModel(scope.get(Repository::class, null) as Repository)
            19 -> PunchProjectSelectRewardViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(Repository::class, null) as Repository)
            20 -> PaymentViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(Repository::class, null) as Repository, scope.get(DataSourceRef::class, null) as DataSourceRef)
            21 -> ProjectListViewModel(scope.get(Repository::class, null) as Repository)
            22 -> ScheduleViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(Repository::class, null) as Repository)
            23 -> SearchViewModel(scope.get(Repository::class, null) as Repository)
            24 -> EventEditorViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(Repository::class, null) as Repository)
            25 -> DeliveryStatusViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(Repository::class, null) as Repository)
            26 -> PageSaverViewModel(scope.get(DataSourceRef::class, null) as DataSourceRef)
            // Index 27 draws on SessionRepository and ApiErrorHandler rather than the shared
            // Repository.
            27 -> CertificationViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(ApiErrorHandler::class, null) as ApiErrorHandler, scope.get(SessionRepository::class, null) as SessionRepository)
            28 -> VoteScheduleViewModel(scope.get(ApiErrorHandler::class, null) as ApiErrorHandler)
            else -> VoteDetailViewModel(scope.get(SavedStateHandle::class, null) as SavedStateHandle, scope.get(ConfigRepository::class, null) as ConfigRepository, scope.get(ApiErrorHandler::class, null) as ApiErrorHandler)
        }
    }
}
