/*
 * Holds the standings of eight groups, one list of ItemGroup rows per letter field, and writes
 * them to a Parcel as eight typed lists in a fixed order.
 */
package id.talsarix.worldcup2k18.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class Standing implements Parcelable, Serializable {

    public List<ItemGroup> A;

    public List<ItemGroup> B;

    public List<ItemGroup> C;

    public List<ItemGroup> D;

    public List<ItemGroup> E;

    public List<ItemGroup> F;

    public List<ItemGroup> G;

    public List<ItemGroup> H;

    /**
     * Each createTypedArrayList call consumes the next list written by writeTypedList, so the
     * A-to-H order here must match writeToParcel. A list written as null comes back as null rather
     * than as an empty list.
     */
    protected Standing(Parcel in) {
        A = in.createTypedArrayList(ItemGroup.CREATOR);
        B = in.createTypedArrayList(ItemGroup.CREATOR);
        C = in.createTypedArrayList(ItemGroup.CREATOR);
        D = in.createTypedArrayList(ItemGroup.CREATOR);
        E = in.createTypedArrayList(ItemGroup.CREATOR);
        F = in.createTypedArrayList(ItemGroup.CREATOR);
        G = in.createTypedArrayList(ItemGroup.CREATOR);
        H = in.createTypedArrayList(ItemGroup.CREATOR);
    }

    public static final Creator<Standing> CREATOR = new Creator<Standing>() {
        @Override
        public Standing createFromParcel(Parcel in) {
            return new Standing(in);
        }

        @Override
        public Standing[] newArray(int size) {
            return new Standing[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written as its length followed by each element's own writeToParcel output,
        // with no group names, so position alone identifies each list.
        dest.writeTypedList(A);
        dest.writeTypedList(B);
        dest.writeTypedList(C);
        dest.writeTypedList(D);
        dest.writeTypedList(E);
        dest.writeTypedList(F);
        dest.writeTypedList(G);
        dest.writeTypedList(H);
    }
}
