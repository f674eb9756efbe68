/*
 * Robolectric tests of the single-phone screen. Each test opens it the way a user does, from a
 * grid row or a search row, and then builds the activity from the intent the list recorded. The
 * tests check the title, price, detail lines and video link, that the shown phone survives
 * recreation, and that with no phone the screen sends the user to the main screen.
 */
package com.weldaren.smartphoneexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhoneViewActivityTest {

    /** Opens the phone list from the start and taps the grid row at position. */
    private static ActivityController<phoneViewActivity> tapGridRow(int position) {
        PhoneListActivity list = Screens.fromMain("Phone List", PhoneListActivity.class);
        Screens.row((RecyclerView) list.findViewById(R.id.smartphoneRV), position).performClick();
        // Robolectric only records the start request, so the activity is built from that intent
        // and taken through its lifecycle here.
        return Robolectric.buildActivity(phoneViewActivity.class, Screens.started(list, phoneViewActivity.class)).setup();
    }

    private static String text(phoneViewActivity activity, int id) {
        return Screens.text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void tappingAGridRowShowsThatPhoneAndItsVideo() {
        phoneViewActivity view = tapGridRow(0).get();

        assertEquals("iPhone XS MAX (2018)", text(view, R.id.row_title));
        assertEquals("Tk 160000/-", text(view, R.id.row_price));
        // Every detail line starts with the same bullet character. All but the last end with a
        // comma and a newline.
        assertEquals("\u25aa 6.5 inch Screen,\n\u25aa 4GB RAM,\n\u25aa 512GB Storage,\n\u25aa 3174 mAh battery", text(view, R.id.row_details));
        assertEquals("\u25aaWatch Video Review(Bangla):", text(view, R.id.row_weblink));
        View play = view.findViewById(R.id.playimg);
        assertEquals(View.VISIBLE, play.getVisibility());

        play.performClick();

        // Tapping play starts an ACTION_VIEW intent whose data is the video link.
        Intent video = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://youtu.be/pS8puoD0RSc", video.getDataString());
    }

    @Test
    public void tappingASearchRowShowsThatPhoneWithoutAVideo() {
        PhoneListActivity list = Screens.fromMain("Phone List", PhoneListActivity.class);
        ((SearchView) list.findViewById(R.id.search)).setQuery("P11", true);
        Screens.row((RecyclerView) list.findViewById(R.id.listview), 0).performClick();

        phoneViewActivity view = Robolectric.buildActivity(phoneViewActivity.class, Screens.started(list, phoneViewActivity.class)).setup().get();

        assertEquals("Symphony P11 (2019)", text(view, R.id.row_title));
        // A phone opened from search shows no play button.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.playimg).getVisibility());
    }

    @Test
    public void thePhoneStaysOnRecreationAndBackLeaves() {
        ActivityController<phoneViewActivity> controller = tapGridRow(1);

        // recreate() destroys and rebuilds the activity from the same intent, so the phone passed
        // in the extra must show again.
        controller.recreate();

        phoneViewActivity view = controller.get();
        assertEquals("iPhone XS (2018)", text(view, R.id.row_title));
        assertEquals("Tk 150000/-", text(view, R.id.row_price));
        Screens.click(view, "Back");
        assertTrue(view.isFinishing());
    }

    @Test
    public void withoutAPhoneItGoesToTheMainScreen() {
        // No intent extra means no phone. The screen must start MainActivity and leave its fields
        // empty.
        phoneViewActivity view = Robolectric.buildActivity(phoneViewActivity.class).setup().get();

        Screens.started(view, MainActivity.class);
        assertEquals("", text(view, R.id.row_title));
        assertNull(((ImageView) view.findViewById(R.id.row_photo)).getDrawable());
    }
}
