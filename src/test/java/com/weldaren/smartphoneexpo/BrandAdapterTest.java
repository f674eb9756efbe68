/*
 * Robolectric tests that bind the brand adapter to the brand list stored in the database. They
 * check one row's text and check that tapping the row starts the phone list for that brand.
 */
package com.weldaren.smartphoneexpo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import db.SmartphoneDatabase;

@RunWith(RobolectricTestRunner.class)
public class BrandAdapterTest {

    @Test
    public void rowsShowTheBrandsAndATapOpensThatBrandsList() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Starting MainActivity first leaves the shared database seeded, so the brand list is read
        // from real rows.
        String[] brands = SmartphoneDatabase.getInstance(main).getSmartphoneDAO().getBrandList();
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(new BrandAdapter(main, brands, R.layout.brand_row));

        // Eight brands are expected, and position 3 must show the fourth name.
        assertEquals(8, list.getAdapter().getItemCount());
        View row = Screens.row(list, 3);
        assertEquals("Samsung", Screens.text(row, R.id.row_brand_name));

        row.performClick();

        // The tap only records the start request, and the brand travels in the "brand" extra.
        Intent intent = Screens.started(main, PhoneListActivity.class);
        assertEquals("Samsung", intent.getStringExtra("brand"));
    }
}
