/*
 * Pairs a group name with a list of image URLs that starts out empty.
 */
package id.talsarix.worldcup2k18.models;

import java.util.ArrayList;
import java.util.List;

public class Groups {
    public String nameOfGroup;
    public List<String> urlImage = new ArrayList<>();
}
