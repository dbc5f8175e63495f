// The rest of app/community3/ChannelNetworkRepository.kt: the channel's search read, whose models (BoardPost,
// toDomainPost) stand out of the build.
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


