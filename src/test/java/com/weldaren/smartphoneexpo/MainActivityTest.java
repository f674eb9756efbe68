/*
 * Tests of the main screen: how it seeds the database at start, the version label, and the About,
 * Feedback and Exit buttons. They share the DAO singleton with the activity, so a change made here
 * is what the activity sees when it starts.
 */
package com.weldaren.smartphoneexpo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dao.SmartphoneDAO;
import db.SmartphoneDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same singleton the activity opens, so deleting or inserting here changes what the
     * activity's start-up check counts.
     */
    private final SmartphoneDAO dao = SmartphoneDatabase.getInstance(RuntimeEnvironment.getApplication()).getSmartphoneDAO();

    @Test
    public void startSeedsAnEmptyDatabaseAndShowsTheVersion() {
        // An empty table makes the start path insert the 94 seed rows.
        dao.deleteSmartphoneTable();

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals(94, dao.getSmartphoneTotalRow());
        assertEquals("App Version:1.3", Screens.text(activity.getWindow().getDecorView(), R.id.versionTv));
    }

    @Test
    public void startReplacesAStoredCountThatDiffers() {
        Robolectric.setupActivity(MainActivity.class);
        // One extra row makes the count 95. The next start must notice that the count is not 94
        // and replace the table, which leaves no "Extra" rows.
        dao.insertNewSmartphone(new Smartphone("Extra", "X1", 1000, 2020, "1GB RAM", "8GB Storage", "R.drawable.playimg"));

        Robolectric.setupActivity(MainActivity.class);

        assertEquals(94, dao.getSmartphoneTotalRow());
        assertTrue(dao.getSelectedCompanySmartphone("Extra").isEmpty());
    }

    @Test
    public void aboutUsShowsTheAboutScreen() {
        AboutActivity about = Screens.fromMain("About Us", AboutActivity.class);

        assertEquals("About Us", about.getSupportActionBar().getTitle());
        assertTrue(Screens.text(about.getWindow().getDecorView(), R.id.aboutTv).endsWith("Version: 1.3"));
    }

    @Test
    public void feedbackOffersAMailToTheFeedbackAddress() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        Screens.click(main, "Feedback");

        assertFeedbackChooser(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Shared with PhoneListActivityTest. The started intent is a chooser that wraps an ACTION_SEND
     * with a fixed recipient and subject.
     */
    static void assertFeedbackChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"feedback@expoapp.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Smartphone Expo feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void exitAndBackFinishTheMainScreen() {
        MainActivity byButton = Robolectric.setupActivity(MainActivity.class);
        Screens.click(byButton, "Exit");
        assertTrue(byButton.isFinishing());

        MainActivity byKey = Robolectric.setupActivity(MainActivity.class);
        // The back key finishes the screen just as the Exit button does.
        byKey.onBackPressed();
        assertTrue(byKey.isFinishing());
    }
}
