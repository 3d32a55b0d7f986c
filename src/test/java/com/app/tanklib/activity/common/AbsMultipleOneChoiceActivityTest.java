/*
 * Checks, under Robolectric, that a multiple-choice screen built on AbsMultipleOneChoiceActivity
 * does three things: it ticks an earlier pick again, it keeps a stand-alone entry exclusive of the
 * others, and it returns the picks when its confirm view is tapped. The screen gets everything
 * through the starting Intent's extras: the title, the entries, the stand-alone indexes under "hc"
 * and the earlier ChoiceResult. Its answer comes back in the result Intent under "data".
 */
package com.app.tanklib.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.app.tanklib.R;
import com.app.tanklib.model.ChoiceItem;
import com.app.tanklib.model.ChoiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AbsMultipleOneChoiceActivityTest {

    /**
     * A concrete subclass, needed only because the base screen is abstract, with its back action
     * left empty.
     */
    public static class ChoiceScreen extends AbsMultipleOneChoiceActivity {
        @Override
        public void setActionBarBackAction() {
        }
    }

    private static ChoiceItem item(String index, String name) {
        ChoiceItem item = new ChoiceItem();
        item.index = index;
        item.itemName = name;
        return item;
    }

    @Test
    public void picksAreReturnedWithStandAloneEntriesExcludingOthers() {
        ArrayList<ChoiceItem> data = new ArrayList<ChoiceItem>();
        data.add(item("1", "Oily"));
        data.add(item("2", "Dry"));
        data.add(item("9", "None"));
        ArrayList<String> standAlone = new ArrayList<String>();
        standAlone.add("9");
        // Built with 2, the kind that ChoiceResultTest shows joining several picks, holding Dry as
        // the pick made before.
        ChoiceResult before = new ChoiceResult(2);
        before.addResult(item("2", "Dry"));
        Intent intent = new Intent()
                .putExtra("title", "Scalp")
                .putExtra("data", data)
                .putExtra("hc", standAlone)
                .putExtra("choiceResult", before);

        ChoiceScreen screen = Robolectric.buildActivity(ChoiceScreen.class, intent).setup().get();
        ListView listView = screen.findViewById(R.id.listView);
        ListAdapter adapter = listView.getAdapter();
        // the earlier pick is ticked again
        assertTrue(((ChoiceItem) adapter.getItem(1)).isChoice);

        adapter.getView(2, null, listView).performClick(); // None: unticks Dry
        adapter.getView(0, null, listView).performClick(); // Oily: unticks None
        // The view with id tanklib_refresh confirms the picks; the asserts below expect RESULT_OK
        // and a finishing screen after it.
        screen.findViewById(R.id.tanklib_refresh).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ChoiceResult result = (ChoiceResult) shadowOf(screen).getResultIntent().getSerializableExtra("data");
        // Only Oily is left, because None cleared Dry and Oily then cleared None, so the joined
        // value has a single entry and no comma.
        assertEquals("Oily", result.getValue());
        assertTrue(screen.isFinishing());
    }
}
