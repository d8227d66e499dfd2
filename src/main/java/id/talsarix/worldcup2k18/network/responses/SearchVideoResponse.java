/*
 * Models one page of video search results, with paging data, a token for the next page and the
 * VideoModel items.
 */
package id.talsarix.worldcup2k18.network.responses;

import id.talsarix.worldcup2k18.models.VideoModel;

import java.io.Serializable;
import java.util.List;

public class SearchVideoResponse implements Serializable {
    public String kind, etag, regionCode;
    public String nextPageToken = null;
    public PageInfoModel pageInfo;
    public List<VideoModel> items;

    public class PageInfoModel implements Serializable{
        public int totalResults, resultsPerPage;
    }
}
