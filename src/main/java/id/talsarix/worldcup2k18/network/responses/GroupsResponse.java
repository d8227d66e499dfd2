/*
 * Holds the matchday number and the eight-group Standing parsed from the league table.
 */
package id.talsarix.worldcup2k18.network.responses;

import id.talsarix.worldcup2k18.models.Standing;

import java.io.Serializable;

public class GroupsResponse implements Serializable {
    public int matchday;
    public Standing standings;
}
