/*
 * Holds a keyed list of items whose equality depends on the items and the flag but not on the key.
 */
package tutor.key;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int key;
    public final boolean flag;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ItemList) && items.equals(((ItemList) obj).items) && flag == ((ItemList) obj).flag;
    }

    public ItemList(int key, ArrayList items) {
        // The list is copied, so later changes to the caller's list do not alter this one; this
        // constructor always sets flag to false.
        this.items = new ArrayList(items);
        this.key = key;
        this.flag = false;
    }

    @Override
    public final int hashCode() {
        // Leaves key out, matching equals, so equal instances always produce the same hash.
        return items.hashCode() ^ Boolean.valueOf(this.flag).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}
