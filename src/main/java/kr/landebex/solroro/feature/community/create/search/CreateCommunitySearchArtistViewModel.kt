/*
 * Holds a CommunityRepository that Hilt injects and exposes as a public property; the view model
 * defines no state or methods of its own.
 */
package kr.landebex.solroro.feature.community.create.search

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.CommunityRepository

@HiltViewModel
class CreateCommunitySearchArtistViewModel @Inject constructor(val communityRepository: CommunityRepository) : ViewModel()
