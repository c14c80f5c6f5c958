package app.committee;

import app.news.data.NewsStore;
import app.news.data.VideoStreamDao;
import app.video.repository.VideoStreamRepository;

/**
 * NewsDetailRepository under the name the news list and committee screens cast to.
 */
public final class DefaultNewsRepository extends NewsDetailRepository {

    public DefaultNewsRepository(VideoStreamRepository apiInteractor, NewsStore newsDao, VideoStreamDao newsVideoStreamDao) {
        super(apiInteractor, newsDao, newsVideoStreamDao);
    }
}
