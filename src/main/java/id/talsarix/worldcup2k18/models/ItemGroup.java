/*
 * Holds one team's row in a group table and moves it through a Parcel field by field, as a flat
 * sequence of strings and ints.
 */
package id.talsarix.worldcup2k18.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ItemGroup implements Parcelable, Serializable {

    public int rank;
    public String team;
    public int teamId;
    public int playedGames;
    public String crestURI;
    public int points;
    public int goals;
    public int goalsAgainst;
    public int goalDifference;
    public String group;

    /**
     * Reads fields in the same order writeToParcel writes them, group first. Parcel values carry
     * no names, so reordering only one side shifts every later value into the wrong field.
     */
    protected ItemGroup(Parcel in) {
        group = in.readString();
        rank = in.readInt();
        team = in.readString();
        teamId = in.readInt();
        playedGames = in.readInt();
        crestURI = in.readString();
        points = in.readInt();
        goals = in.readInt();
        goalsAgainst = in.readInt();
        goalDifference = in.readInt();
    }

    /**
     * Standing uses this creator to rebuild each group's list of rows.
     */
    public static final Creator<ItemGroup> CREATOR = new Creator<ItemGroup>() {
        @Override
        public ItemGroup createFromParcel(Parcel in) {
            return new ItemGroup(in);
        }

        @Override
        public ItemGroup[] newArray(int size) {
            return new ItemGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(group);
        dest.writeInt(rank);
        dest.writeString(team);
        dest.writeInt(teamId);
        dest.writeInt(playedGames);
        dest.writeString(crestURI);
        dest.writeInt(points);
        dest.writeInt(goals);
        dest.writeInt(goalsAgainst);
        dest.writeInt(goalDifference);
    }
}
