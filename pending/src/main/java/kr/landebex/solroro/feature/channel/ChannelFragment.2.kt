// The rest of kr/landebex/solroro/feature/channel/ChannelFragment.kt: the channel header (info, members, ranks chart,
// rewards, SNS: ChannelInfoAdapter, whose chart needs MPAndroidChart, not served) with its members' adapter, and the
// refresh and paging lines whose targets stand in no file (androidx.fragment.app.d_2 kind 17, b0_2 kind 1 over
// ChannelListCoroutine's searchItems, SwitchingLambda kind 14).
class ChannelFragment : MemberItemListener

    val unusedAdapter = c_2.Y(
        ChannelDependencyFactory(this@ChannelFragment, 3),
    )

    val memberAdapter = c_2.Y(
        ChannelDependencyFactory(this@ChannelFragment, 2),
    )

            secondSwipeRefresh.run {
                setOnRefreshListener(
                    d_2(17, this@ChannelFragment, binding),
                )
            }

            // These casts require the member and channel providers to yield a ChannelMemberAdapter
            // and a ChannelAdapter. Any other type throws ClassCastException here.
            val concatenatedAdapter = l_2(
                memberAdapter.getValue() as ChannelMemberAdapter,
                channelAdapter.getValue() as ChannelAdapter,
            )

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
