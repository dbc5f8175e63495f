package app.data3

import app.api4.NewsApi
import app.network.model.NetworkNewsDetail
import network2.NetworkNewsType

/**
 * 공지사항 데이터를 API로 불러오는 클래스
 */
class NewsRepository(private val newsApi: NewsApi) {

  /**
   * 즐겨찾기한 공지사항을 불러옴
   */
  suspend fun fetchFavoriteNews(page: Int, q: String) =
    newsApi.getFavoriteNews(page, q).data ?: emptyList()

  /**
   * 해당 type의 공지사항 목록을 불러옴
   */
  suspend fun fetchNews(type: NetworkNewsType, page: Int, q: String) =
    newsApi.getNews(type.code, page, q).data ?: emptyList()

  /**
   * 공지사항을 불러옴
   */
  suspend fun fetchNewsItem(id: Long) =
    newsApi.getNewsItem(id).data ?: NetworkNewsDetail()
}
