/*
 * Tests the product list for the shampoo step against the server SignedInUser starts, signed in as
 * this class's own user. start builds the screen with the step's extras and waits until the
 * products have loaded. The test filters the list by a type header, opens a product's purchase
 * link, then adds an own product through a dialog, first with a blank name and then with a real
 * one. A second screen started afterwards shows the product again, which proves the server stored
 * it and not just the first screen's list.
 */
package com.obrerix.jh_camera.home.dailyhaircare.order;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyHaircareOrderActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
        // Android creates the manifest's providers at the app's start; Robolectric leaves it to us
        Robolectric.setupContentProvider(PicassoProvider.class, "com.obrerix.jh_camera.com.squareup.picasso");
        // The returned user is not needed here; only the signed-in state matters to the screens.
        SignedInUser.signIn(context, "13800000031");
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** A step's products: filtered by type, a product's page, and the user's own product kept. */
    @Test
    public void productsFilterOpenAndOwnProductIsKept() throws Exception {
        DailyHaircareOrderActivity activity = start();
        RecyclerView headers = activity.findViewById(R.id.daily_hair_care_oreder_acivity_header_recylerview);
        RecyclerView products = activity.findViewById(R.id.daily_hair_care_oreder_acivity_item_recylerview);
        // Two type headers; the one at position 1 is Sensitive.
        assertEquals(2, headers.getAdapter().getItemCount());
        layOut(headers);
        TextView sensitive = headers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.daily_hair_care_order_heading_name);
        assertEquals("Sensitive", sensitive.getText().toString());
        // The count is asserted right after the click with no waiting, so filtering by a header
        // works on the list already loaded.
        headers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, products.getAdapter().getItemCount());
        layOut(products);
        View row = products.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Calming Shampoo", ((TextView) row.findViewById(R.id.key_improvement_item_title)).getText().toString());
        // The purchase link starts an ACTION_VIEW intent with an http address, which Robolectric
        // records instead of opening.
        row.findViewById(R.id.key_improvement_purchase_link_layout).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http", page.getData().getScheme());

        // A name of only spaces counts as empty and is refused before anything is saved.
        addOwnProduct(activity, "  ");
        assertEquals(activity.getString(R.string.product_name_empty), ShadowToast.getTextOfLatestToast());
        addOwnProduct(activity, "My Scalp Oil");
        // The save is asynchronous, so the test waits for the success toast before counting.
        waitFor(() -> activity.getString(R.string.add_product_success).equals(ShadowToast.getTextOfLatestToast()));
        // Four rows: the three products of the step plus the new one, so the Sensitive filter no
        // longer applies after the add.
        assertEquals(4, products.getAdapter().getItemCount());

        // A new screen loads its list from the server again; four rows there, with the own product
        // first, show the add was stored.
        DailyHaircareOrderActivity again = start();
        RecyclerView list = again.findViewById(R.id.daily_hair_care_oreder_acivity_item_recylerview);
        assertEquals(4, list.getAdapter().getItemCount());
        layOut(list);
        assertEquals("My Scalp Oil", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.key_improvement_item_title)).getText().toString());
    }

    /**
     * Starts the order screen for the shampoo step (index 1, name Shampoo) and returns only once
     * the product list has an adapter, since products load asynchronously.
     */
    private DailyHaircareOrderActivity start() throws InterruptedException {
        Intent intent = new Intent(context, DailyHaircareOrderActivity.class)
                .putExtra("orderindex", 1).putExtra("orderName", "Shampoo");
        DailyHaircareOrderActivity activity = Robolectric.buildActivity(DailyHaircareOrderActivity.class, intent).setup().get();
        RecyclerView products = activity.findViewById(R.id.daily_hair_care_oreder_acivity_item_recylerview);
        waitFor(() -> products.getAdapter() != null);
        return activity;
    }

    /**
     * Opens the add dialog, types the name and presses the positive button, then idles the main
     * looper so work posted by the click has run before the caller checks the toast.
     */
    private static void addOwnProduct(DailyHaircareOrderActivity activity, String name) {
        activity.findViewById(R.id.daily_hair_care_add_custom_product_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree that returns the first EditText in child order, or null
     * if there is none; it finds the dialog's input by type rather than by id.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Measures the list exactly at 4000 by 2000 pixels and lays it out, so the rows asked for by
     * position are created and bound.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 2000);
    }
}
