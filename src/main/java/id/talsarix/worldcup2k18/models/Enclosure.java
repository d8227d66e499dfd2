/*
 * Wraps a single link string so it can travel inside a Parcel or through Java serialization, and
 * is nested within the parcelled form of a news item.
 */
package id.talsarix.worldcup2k18.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Enclosure implements Parcelable, Serializable {

    public String link;

    protected Enclosure(Parcel in) {
        link = in.readString();
    }

    public static final Creator<Enclosure> CREATOR = new Creator<Enclosure>() {
        @Override
        public Enclosure createFromParcel(Parcel in) {
            return new Enclosure(in);
        }

        @Override
        public Enclosure[] newArray(int size) {
            return new Enclosure[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads back exactly this one string, so any field added later must be
        // written and read at the same position.
        dest.writeString(link);
    }
}
