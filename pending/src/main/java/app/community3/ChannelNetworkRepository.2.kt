// The rest of app/community3/ChannelNetworkRepository.kt: the channel's chart (ranks) and search reads,
// whose models (BoardPost, toDomainPost, the chart's ChannelRank) and screen (chart) stand out of the build.
    override suspend fun fetchMessages(
        channelId: Long,
        page: Int
    ): Result<List<ChannelRank>> =
        runCatching {
            // The arguments are positional, so their order must match the ChannelRank constructor.
            channelNetworkDataSource.getChannelPage(channelId, page).map {
                ChannelRank(
                    it.celebId,
                    it.endDate,
                    it.id,
                    it.month,
                    it.solroro,
                    it.rank,
                    it.startDate,
                    it.weekOfMonth,
                    it.year
                )
            }
        }.recoverCatching { it.translateError() }


    override suspend fun searchItems(
        channelId: Long,
        page: Int,
        query: String
    ): Result<List<BoardPost>> =
        runCatching {
            // The data source takes query before page, the reverse of this method's parameter
            // order.
            channelNetworkDataSource.searchChannels(channelId, query, page)
                .map { it.toDomainPost() }
        }.recoverCatching { it.translateError() }


