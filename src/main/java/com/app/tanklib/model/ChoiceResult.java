package com.app.tanklib.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What was picked on a choice screen: type 1 holds one entry in result, type 2 holds any number
 * in results.
 */
public class ChoiceResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final int TYPE_SINGLE = 1;

    public int type;
    public ChoiceItem result;
    public List<ChoiceItem> results = new ArrayList<ChoiceItem>();

    public ChoiceResult(int type) {
        this.type = type;
    }

    public void clear() {
        result = null;
        results.clear();
    }

    /**
     * A single result replaces the one before; a multiple result adds the entry once.
     */
    public void addResult(ChoiceItem item) {
        if (type == TYPE_SINGLE) {
            result = item;
        } else if (!results.contains(item)) {
            results.add(item);
        }
    }

    /**
     * The picked entries' text, joined with "," for a multiple result; "" when nothing is picked.
     */
    public String getValue() {
        if (type == TYPE_SINGLE) {
            return result == null || result.itemName == null ? "" : result.itemName;
        }
        StringBuilder value = new StringBuilder();
        for (ChoiceItem item : results) {
            if (value.length() > 0) {
                value.append(",");
            }
            value.append(item.itemName);
        }
        return value.toString();
    }
}
