package com.app.tanklib.model;

import java.io.Serializable;

/**
 * One entry of a choice list. Entries are the same when their index is the same.
 */
public class ChoiceItem implements Serializable {
    private static final long serialVersionUID = 1L;

    // key of the entry
    public String index;
    // text shown for the entry
    public String itemName;
    public boolean isChoice;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChoiceItem)) {
            return false;
        }
        ChoiceItem other = (ChoiceItem) o;
        return index == null ? other.index == null : index.equals(other.index);
    }

    @Override
    public int hashCode() {
        return index == null ? 0 : index.hashCode();
    }
}
