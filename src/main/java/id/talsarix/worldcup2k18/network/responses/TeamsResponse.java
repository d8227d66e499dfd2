/*
 * Models teams with a crest URL, names, code and market value, plus links whose self, players and
 * fixtures entries each hold an href.
 */
package id.talsarix.worldcup2k18.network.responses;

import java.io.Serializable;
import java.util.List;

public class TeamsResponse implements Serializable {

    public List<ItemModel> teams;

    public class SelfModel implements Serializable{
        public String href;
    }
    public class LinksModel implements Serializable{
        public SelfModel self, players, fixtures;
    }
    public class ItemModel implements Serializable{
        public LinksModel _links;
        public String crestUrl, name, squadMarketValue = null, code, shortName = null;

    }
}
