/*
 * Builds view models on request for a dependency-injection container, with one instance of this
 * class per view model type, told apart only by the integer fixed at construction. When invoked
 * with a definition scope, it picks a constructor by that integer and fetches each constructor
 * argument from the scope by class. It then returns the new object typed as Any. Every call
 * constructs a fresh instance, and nothing is cached here between calls or between instances, so
 * the caller must keep each index matched to the view model it expects and cast the result itself.
 */
package app.di3

import androidx.lifecycle.SavedStateHandle
import app.artist.ArtistRepository
import app.chat.ModerationViewModel
import app.community.PostDetailViewModel
import app.community.comment.PageViewModel
import app.community.join.CommunityJoinViewModel
import app.community.moderation.InviteViewModel
import app.community.postform.NewsViewModel
import app.community.quit.QuitCommunityViewModel
import app.community.ui3.NicknameViewModel
import app.community3.AdminManagementViewModel
import app.community3.BannedMemberViewModel
import app.community3.CommunityManagementViewModel
import app.community3.InvitedMemberViewModel
import app.community3.SubManagerViewModel
import app.comments2.CommentViewModel
import app.board.ui.CommunitySearchPostViewModel
import app.feature.screens.CommunityTalraRelViewModel
import app.home.HomeViewModel
import app.invite.QuitCommunityViewModel as InviteQuitCommunityViewModel
import app.pagestate.CommunityViewModel
import app.permission.GuideViewModel
import app.referral.terms.StateViewModel
import app.session3.SessionViewModel
import app.settings.ConfigViewModel
import app.signin.SignInViewModel
import app.terms.TermsViewModel
import app.auth.phoneverification.VoteViewModel
import app.ui.action.CreateCommunityViewModel
import app.ui.compose.ArtistViewModel
import app.function.SuspendFunction2
import countryselect.CountrySelectViewModel
import app.repository.DataSource
import app.repository.DataSourceRef
import app.repository.ZoneRepository
import app.parameter.DiParams
import app.scope.DefinitionScope
import app.artist.CommunityRepository
import app.datasource.DataSourceRefViewModel

/**
 * The index is the sole selector and is set once: indexes 0 to 28 map to specific view models, and
 * any other value, including a negative one, falls to the final branch.
 */
class ViewModelFactories(@JvmField val index: Int) : SuspendFunction2<DefinitionScope, DiParams, Any> {
    /**
     * Each def.get call asks the scope for one dependency by its class with no extra parameters,
     * and the calls run in argument order, so for index 5 the scope is queried for
     * SavedStateHandle, ZoneRepository, ArtistRepository and then CommunityRepository before
     * ArtistViewModel is built.
     */
    override fun invoke(def: DefinitionScope, params: DiParams): Any {
        // Arguments are positional, so the order of the get calls in each branch must follow the
        // constructor's parameter order; in every branch that takes a SavedStateHandle, it is
        // passed first.
        return when (this.index) {
            0 -> HomeViewModel(
                def.get(cls = CommunityRepository::class, diParams = null),
                def.get(cls = DataSourceRef::class, diParams = null)
            )

            // DataSourceRef is also passed at indexes 0, 10, 11, 20 and 26 and to the fallback,
            // while DataSource, a different class, goes only to indexes 24 and 28.
            1 -> NewsViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null),
                def.get(cls = DataSourceRef::class, diParams = null)
            )

            2 -> CommunitySearchPostViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            3 -> PostDetailViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            4 -> InviteViewModel(
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            5 -> ArtistViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = ZoneRepository::class, diParams = null),
                def.get(cls = ArtistRepository::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            6 -> PageViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            7 -> CommunityTalraRelViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            // This is the QuitCommunityViewModel from the quit package, while index 12 builds the
            // class of the same simple name from the invite package under its import alias, so the
            // two indexes produce different types.
            8 -> QuitCommunityViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            9 -> ModerationViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            10 -> SessionViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null),
                def.get(cls = DataSourceRef::class, diParams = null)
            )

            11 -> CreateCommunityViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null),
                def.get(cls = DataSourceRef::class, diParams = null)
            )

            12 -> InviteQuitCommunityViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            13 -> AdminManagementViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            14 -> CommunityViewModel(
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            15 -> CommunityManagementViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            16 -> InvitedMemberViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            17 -> SubManagerViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            18 -> BannedMemberViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            19 -> CommentViewModel(
                def.get(cls = SavedStateHandle::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            // ConfigRepository, TermsRepository, AuthRepository and PermissionRepository are named
            // by fully qualified class in these branches rather than through imports, and each
            // lookup uses exactly that class.
            20 -> NicknameViewModel(
                def.get(cls = app.repository.ConfigRepository::class, diParams = null),
                def.get(cls = CommunityRepository::class, diParams = null),
                def.get(cls = DataSourceRef::class, diParams = null)
            )

            21 -> CommunityJoinViewModel(
                def.get(cls = CommunityRepository::class, diParams = null)
            )

            // Needs no dependencies, so this branch makes no lookup against the scope.
            22 -> CountrySelectViewModel()
            23 -> StateViewModel(
                def.get(cls = app.repository.TermsRepository::class, diParams = null)
            )

            // AuthRepository is requested by both index 24 and index 25, each through its own
            // lookup; whether both receive the same object depends on how the scope defines it.
            24 -> SignInViewModel(
                def.get(cls = app.auth.AuthRepository::class, diParams = null),
                def.get(cls = DataSource::class, diParams = null)
            )

            25 -> ConfigViewModel(
                def.get(cls = app.auth.AuthRepository::class, diParams = null)
            )

            26 -> TermsViewModel(
                def.get(cls = DataSourceRef::class, diParams = null)
            )

            27 -> GuideViewModel(
                def.get(cls = app.repository.PermissionRepository::class, diParams = null)
            )

            // Index 28 is the last explicit case, and index 29 or any higher or negative value
            // reaches the else branch, which builds DataSourceRefViewModel, so an unlisted index
            // yields that view model rather than an error.
            28 -> VoteViewModel(
                def.get(cls = DataSource::class, diParams = null)
            )

            else -> DataSourceRefViewModel(
                def.get(cls = DataSourceRef::class, diParams = null)
            )
        }
    }
}
