/*
 * Starts the formula analysis and ingredients screens from explicit intents and checks that a view
 * from each layout is present, which shows that both screens get through setup and inflate their
 * pages. No server is started for these two screens.
 */
package com.obrerix.jh_camera.home.poductfomular;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductFormularAnalysisActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The formula analysis and the ingredients screens start and show their pages. */
    @Test
    public void formulaAndIngredientsShowTheirPages() {
        ProductFormularAnalysisActivity formula = Robolectric.buildActivity(ProductFormularAnalysisActivity.class,
                new Intent(context, ProductFormularAnalysisActivity.class)).setup().get();
        // Only the view's presence is checked, not its content.
        assertNotNull(formula.findViewById(R.id.hair_points_activity_toolbar));
        Ingredients ingredients = Robolectric.buildActivity(Ingredients.class,
                new Intent(context, Ingredients.class)).setup().get();
        assertNotNull(ingredients.findViewById(R.id.ingredients_activity_title));
    }
}
