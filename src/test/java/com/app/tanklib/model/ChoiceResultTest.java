/*
 * Checks how ChoiceResult turns picked items into its value text. With 1 it keeps only the latest
 * pick. With 2 it joins each distinct pick once with commas. In both cases a new or cleared result
 * gives the empty text.
 */
package com.app.tanklib.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChoiceResultTest {

    private static ChoiceItem item(String index, String name) {
        ChoiceItem item = new ChoiceItem();
        item.index = index;
        item.itemName = name;
        return item;
    }

    @Test
    public void singleResultKeepsTheLastPick() {
        ChoiceResult result = new ChoiceResult(1);
        assertEquals("", result.getValue());
        result.addResult(item("1", "Male"));
        result.addResult(item("2", "Female"));
        assertEquals("Female", result.getValue());
        result.clear();
        assertEquals("", result.getValue());
    }

    @Test
    public void multipleResultJoinsEachEntryOnce() {
        ChoiceResult result = new ChoiceResult(2);
        result.addResult(item("1", "Oily"));
        result.addResult(item("2", "Dry"));
        // Adding Oily a second time must not repeat it in the joined value.
        result.addResult(item("1", "Oily"));
        assertEquals("Oily,Dry", result.getValue());
        result.clear();
        assertEquals("", result.getValue());
    }
}
