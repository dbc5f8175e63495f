// Kind 0 of app/home/HomeEventHandler.kt, verbatim (with its imports app.model.EventBanner, kr.landebex.solroro.MainActivity): it hands MainActivity.handleLink(model.Link) the banner's OfferMarker.
            0 -> {
                val eventSlide: EventBanner = item as EventBanner
                // Unlike the artist branch, this cast throws when the host is not MainActivity.
                val mainActivityInstance = fragment.requireActivity() as MainActivity
                val link = eventSlide.eventLink
                mainActivityInstance.handleLink(link)
            }
