/*
 * Lists stadiums, each with an id, capacity, built value, name, city, image and lat/lng
 * coordinates stored as doubles.
 */
package id.talsarix.worldcup2k18.network.responses;

import java.io.Serializable;
import java.util.List;

public class StadiumResponse implements Serializable {
    public List<StadiumModel> stadiums;

    public class StadiumModel implements Serializable{
        public int id, capacity, built;
        public String name, city, image;
        public double lat,lng;
    }
}
