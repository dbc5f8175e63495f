// The kind-0 lines of app/galnenor/open2/SlideEventHandler.kt, over EventBanner.eventLink (an OfferMarker) that
// MainActivity.handleLink (a model.Link) does not take.
      0 -> {
        val banner = p1 as EventBanner
        if (navState.lifecycle.currentState != Lifecycle.State.RESUMED) return
        val activity = fragment.requireActivity()
        (activity as MainActivity).handleLink(banner.eventLink)
      }
