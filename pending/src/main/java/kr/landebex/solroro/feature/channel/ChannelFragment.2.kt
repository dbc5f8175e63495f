// The rest of kr/landebex/solroro/feature/channel/ChannelFragment.kt: the paging and refresh-request lines whose
// targets stand in no file (b0_2 kind 1 over
// ChannelListCoroutine's searchItems, SwitchingLambda kind 14).
class ChannelFragment

            recyclerView.run {
                h(
                    b0_2(this@ChannelFragment, 1),
                )
            }

        // The sending side must use exactly the key "refreshCommuListRequest", or this listener
        // never fires.
        AppUtils.listenForFragmentResult(
            this@ChannelFragment,
            "refreshCommuListRequest",
            SwitchingLambda(this@ChannelFragment, 14),
        )
