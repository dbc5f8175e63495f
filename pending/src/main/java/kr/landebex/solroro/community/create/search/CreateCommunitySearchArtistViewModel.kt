package kr.landebex.solroro.community.create.search

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import repository.CommunityRepository

/**
 * 커뮤니티 생성 > 아티스트 검색
 */
@HiltViewModel
class CreateCommunitySearchArtistViewModel @Inject constructor(
    val communityRepository: CommunityRepository,
) : ViewModel()
