/*
 * Hosts a Compose screen in a fragment: onCreateView returns a ComposeView whose content is
 * CreateCommunitySearchArtistScreen, driven by the fragment-scoped
 * CreateCommunitySearchArtistViewModel that Hilt supplies.
 */
package kr.landebex.solroro.community.create.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import base.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tracker.SearchTracker

import vu.b_2

/**
 * 커뮤니티 생성 > 아티스트 검색
 */
@AndroidEntryPoint
class CreateCommunitySearchArtistFragment : BaseFragment(0) {
    private val viewModel: CreateCommunitySearchArtistViewModel by viewModels()

    @Inject
    lateinit var searchTracker: SearchTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(b_2.j)
            // Reading viewModel here creates it on first access, scoped to this fragment, so the
            // same instance survives recomposition and configuration changes.
            setContent { CreateCommunitySearchArtistScreen(viewModel) }
        }
}
