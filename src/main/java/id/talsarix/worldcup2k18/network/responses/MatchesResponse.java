/*
 * Models a fixtures list in which each fixture carries team names, date, status, matchday, a
 * result, and link objects reused from TeamsResponse.SelfModel.
 */
package id.talsarix.worldcup2k18.network.responses;

import java.io.Serializable;
import java.util.List;

public class MatchesResponse implements Serializable {

    public List<Fixtures> fixtures;

    public class LinksModel implements Serializable{
        public TeamsResponse.SelfModel self, awayTeam, homeTeam, competition;
    }

    public class Fixtures implements Serializable{
        public LinksModel _links;
        public String date;
        public String status;
        public String matchday;
        public String homeTeamName;
        public String awayTeamName;
        public ResultModel result;
        public String odds = null;
    }

    public class ResultModel implements Serializable{
        /**
         * Goal counts are held as strings, so callers must parse them before doing any arithmetic.
         */
        public String goalsHomeTeam = null, goalsAwayTeam = null;
    }
}
