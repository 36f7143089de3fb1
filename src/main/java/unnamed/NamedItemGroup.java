/*
 * Holds a name and a list of item entries; the list starts empty and the name null.
 */
package unnamed;

import java.util.ArrayList;

public class NamedItemGroup {
    public ArrayList<ItemEntry> items = new ArrayList<>();
    public String name;

    public NamedItemGroup() {

    }

    public ArrayList<ItemEntry> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }
}
