/*
 * Error-aware view model that only stores three sources handed in by its creators. The news
 * repository is kept as a ListFetcherSource and the notices repository as a DetailFetcherSource of
 * NoticeDetail, so both are reached through those wider types.
 */
package app.news;

import app.detail.DetailFetcherSource;
import source.ListFetcherSource;

import app.fragments.ErrorViewModel;

import app.repository.NewsRepository;
import app.repository.NoticesRepository;
import app.repository.PodcastRepository;

public final class NewsViewModel extends ErrorViewModel {
    public final DetailFetcherSource<app.model2.NoticeDetail> detailUseCase;
    public final PodcastRepository pagingSource;
    public final ListFetcherSource newsRepository;

    public NewsViewModel(NewsRepository newsRepository, NoticesRepository noticesRepository, PodcastRepository podcastRepository) {
        this.newsRepository = newsRepository;
        this.detailUseCase = noticesRepository;
        this.pagingSource = podcastRepository;
    }
}
