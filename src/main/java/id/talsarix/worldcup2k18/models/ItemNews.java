/*
 * Carries one news entry, made of its text fields plus an optional Enclosure, and flattens it into
 * a Parcel in a fixed order for passing between Android components. It also arrives as a list
 * inside NewsResponse.
 */
package id.talsarix.worldcup2k18.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ItemNews implements Parcelable, Serializable {

    public String title;
    public String pubDate;
    public String link;
    public String author;
    public String description;
    public String content;
    public Enclosure enclosure;

    protected ItemNews(Parcel in) {
        title = in.readString();
        pubDate = in.readString();
        link = in.readString();
        author = in.readString();
        description = in.readString();
        content = in.readString();
        // The Enclosure class loader is passed so the nested Parcelable written by writeParcelable
        // can be found and rebuilt. It must stay the last value read, matching the write order.
        enclosure = in.readParcelable(Enclosure.class.getClassLoader());
    }

    public static final Creator<ItemNews> CREATOR = new Creator<ItemNews>() {
        @Override
        public ItemNews createFromParcel(Parcel in) {
            return new ItemNews(in);
        }

        @Override
        public ItemNews[] newArray(int size) {
            return new ItemNews[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(pubDate);
        dest.writeString(link);
        dest.writeString(author);
        dest.writeString(description);
        dest.writeString(content);
        dest.writeParcelable(enclosure, flags);
    }
}
