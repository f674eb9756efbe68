package com.weldaren.smartphoneexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dao.SmartphoneDAO;
import db.SmartphoneDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final SmartphoneDAO dao = SmartphoneDatabase.getInstance(RuntimeEnvironment.getApplication()).getSmartphoneDAO();

    @Test
    public void startSeedsAnEmptyDatabaseAndShowsTheVersion() {
        dao.deleteSmartphoneTable();

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals(94, dao.getSmartphoneTotalRow());
        assertEquals("App Version:1.3", ((TextView) activity.findViewById(R.id.versionTv)).getText().toString());
    }

    @Test
    public void startReplacesAStoredCountThatDiffers() {
        Robolectric.setupActivity(MainActivity.class);
        dao.insertNewSmartphone(new Smartphone("Extra", "X1", 1000, 2020, "1GB RAM", "8GB Storage", "R.drawable.playimg"));

        Robolectric.setupActivity(MainActivity.class);

        assertEquals(94, dao.getSmartphoneTotalRow());
        assertTrue(dao.getSelectedCompanySmartphone("Extra").isEmpty());
    }
}
