// The lines of app/home/HomePopularPostsFragment.kt for the funding (galnenor) list, verbatim: GalnenorAdapter, app.model.Galnenor and the view model's fandings/isEmpty/userSession stand in no built file yet; move them back with GalnenorAdapter.
import app.quaroro.ClickCallback

import app.quaroro.GalnenorAdapter

import app.model.Galnenor

import app.ui2.GalnenorDetailAction

import navigation.navigateWithOptions

  ClickCallback,

  lateinit var galnenorAdapter: GalnenorAdapter

      galnenorAdapter =
        GalnenorAdapter(
          requestManager,
          this@HomePopularPostsFragment,
          viewModel.userSession.currentUser(),
        )

      recyclerThird.run {
        adapter = galnenorAdapter
        setItemViewCacheSize(5)
        // Declares that adapter updates never change this list's own size, so updates skip a full
        // relayout.
        setHasFixedSize(true)
        addOnScrollListener(HomeScrollListener(this@HomePopularPostsFragment, 1))
      }
      val snapHelper = LinearSnapHelper()
      snapHelper.attachToRecyclerView(recyclerThird)
      pagerIndicator.attachToRecyclerView(recyclerThird, snapHelper)
      // Lets the indicator track item count changes when galnenorAdapter gets a new list.
      galnenorAdapter.registerAdapterDataObserver(pagerIndicator.adapterDataObserver)


    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.fandings.collect { galnenorAdapter.submitList(it) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.isEmpty.collect { binding.emptyText.isVisible = it }
      }
    }

  override fun onItemClick(galnenor: Galnenor) {
    navigateWithOptions(GalnenorDetailAction(galnenor.galnenorId))
  }

