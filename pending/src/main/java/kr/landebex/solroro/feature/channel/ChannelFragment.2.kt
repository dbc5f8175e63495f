// The rest of kr/landebex/solroro/feature/channel/ChannelFragment.kt: the
// refresh and paging lines whose targets stand in no file (androidx.fragment.app.d_2 kind 17, b0_2 kind 1 over
// ChannelListCoroutine's searchItems, SwitchingLambda kind 14).
class ChannelFragment

            secondSwipeRefresh.run {
                setOnRefreshListener(
                    d_2(17, this@ChannelFragment, binding),
                )
            }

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
