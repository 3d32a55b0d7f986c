/*
 * Builds TestReport and OilinessActivity through setup() and looks up ids from each one's own
 * layout. A null lookup would mean another layout was inflated. An exception in onCreate fails the
 * build step itself.
 */
package com.obrerix.jh_camera.test_report;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestReportTest {

    @Test
    public void reportAndOilinessOpenWithTheirLayouts() {
        Activity report = Robolectric.buildActivity(TestReport.class).setup().get();
        assertNotNull(report.findViewById(R.id.oilness_seekbar));
        assertNotNull(report.findViewById(R.id.pick_for_you_text));

        Activity oiliness = Robolectric.buildActivity(OilinessActivity.class).setup().get();
        assertNotNull(oiliness.findViewById(R.id.oiliness_graph_details_layout));
    }
}
