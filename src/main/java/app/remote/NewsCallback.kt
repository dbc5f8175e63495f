package app.remote

import app.api.FavoriteApi

/** The other version's news lists' source (NewsListViewModel): the news endpoints its pages are read from. */
class NewsCallback(val favoriteApi: FavoriteApi)
