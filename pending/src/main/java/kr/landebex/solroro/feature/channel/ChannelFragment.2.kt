// The rest of kr/landebex/solroro/feature/channel/ChannelFragment.kt: the refresh-request line whose
// target stands in no file (SwitchingLambda kind 14); the paging line (b0_2 kind 1) is built.
class ChannelFragment

        // The sending side must use exactly the key "refreshCommuListRequest", or this listener
        // never fires.
        AppUtils.listenForFragmentResult(
            this@ChannelFragment,
            "refreshCommuListRequest",
            SwitchingLambda(this@ChannelFragment, 14),
        )
