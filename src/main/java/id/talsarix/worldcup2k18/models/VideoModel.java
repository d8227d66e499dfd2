/*
 * Mirrors one video search result as plain serializable nested classes: an id holding the video
 * identifier, and a snippet with text fields and medium and high thumbnails, each a URL with a
 * pixel width and height.
 */
package id.talsarix.worldcup2k18.models;

import java.io.Serializable;

public class VideoModel implements Serializable {

    public IdModel id;
    public SnippetModel snippet;

    public class KindThumbnail implements Serializable{
        public String url;
        public int width, height;
    }
    public class ThumbnailModel implements Serializable{
        public KindThumbnail medium, high;
    }
    public class IdModel implements Serializable{
        public String videoId;
    }
    public class SnippetModel implements Serializable{
        public String publishedAt;
        public String title;
        public String description;
        public ThumbnailModel thumbnails;
        public String channelTitle;
        public String channelId;
    }
}
