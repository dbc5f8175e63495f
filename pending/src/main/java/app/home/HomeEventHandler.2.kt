// Kinds 0 and 1 of app/home/HomeEventHandler.kt, verbatim (with their imports app.model.Artist, app.model.EventBanner, kr.landebex.solroro.MainActivity): kind 0 hands MainActivity.handleLink(model.Link) the banner's OfferMarker, kind 1 needs app.model.Artist and fragment.findMainActivity(), which stand in no built file.
            0 -> {
                val eventSlide: EventBanner = item as EventBanner
                // Unlike the artist branch, this cast throws when the host is not MainActivity.
                val mainActivityInstance = fragment.requireActivity() as MainActivity
                val link = eventSlide.eventLink
                mainActivityInstance.handleLink(link)
            }
            1 -> {
                val artistInfo: Artist = item as Artist
                // Main artists are ignored; others open their profile only if a MainActivity is
                // found.
                if (!artistInfo.isMain) {
                    val profileId: Long = artistInfo.id.toLong()
                    val mainActivity: MainActivity? = fragment.findMainActivity()
                    mainActivity?.navigateToProfile(profileId)
                    Unit
                }
            }
