/*
 * Holds a squad as a list of players, each with a position, a name and a jersey number.
 */
package id.talsarix.worldcup2k18.network.responses;

import java.io.Serializable;
import java.util.List;

public class PlayersResponse implements Serializable {
    public List<Player> players;

    public class Player implements Serializable{
        public String position;
        public String name;
        public int jerseyNumber;
    }
}
