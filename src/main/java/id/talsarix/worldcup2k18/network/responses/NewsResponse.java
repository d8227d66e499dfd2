/*
 * Wraps the list of ItemNews entries parsed from a news response.
 */
package id.talsarix.worldcup2k18.network.responses;

import id.talsarix.worldcup2k18.models.ItemNews;

import java.io.Serializable;
import java.util.List;

public class NewsResponse implements Serializable {

    public List<ItemNews> items;
}
