/*
 * Robolectric tests of the phone list screen: the price-sorted grid, the live search list, the
 * filter popup with its three spinners, the progress popup that Apply shows, back-key handling,
 * and the options menu. Each test reaches the screen through the main screen's "Phone List"
 * button, so the database is seeded first. Expected counts come from TempData.generateData()
 * through count, so they follow the seed data instead of fixed numbers. applyFilter drives the
 * popup and then advances the paused main looper by 500 ms, so assertions see the updated grid.
 */
package com.weldaren.smartphoneexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PhoneListActivityTest {

    /**
     * Rebuilt by openPhoneList before each test, together with the three views below.
     */
    private PhoneListActivity activity;
    private RecyclerView grid;
    private RecyclerView results;
    private SearchView search;

    @Before
    public void openPhoneList() {
        activity = Screens.fromMain("Phone List", PhoneListActivity.class);
        grid = activity.findViewById(R.id.smartphoneRV);
        results = activity.findViewById(R.id.listview);
        search = activity.findViewById(R.id.search);
    }

    /**
     * 94 rows, and the first row shows the dearest phone. The loop then checks that each price is
     * no higher than the one before it. last starts at Integer.MAX_VALUE, so the first row always
     * passes.
     */
    @Test
    public void gridShowsEveryPhoneMostExpensiveFirst() {
        assertEquals(94, grid.getAdapter().getItemCount());
        View first = Screens.row(grid, 0);
        assertEquals("iPhone", Screens.text(first, R.id.row_company));
        assertEquals("XS MAX", Screens.text(first, R.id.row_model));
        assertEquals("4GB RAM,\n512GB Storage", Screens.text(first, R.id.row_ram));
        assertEquals("160000", Screens.text(first, R.id.row_price));
        assertNotNull(((ImageView) first.findViewById(R.id.row_photo)).getDrawable());
        int last = Integer.MAX_VALUE;
        for (int i = 0; i < 94; i++) {
            int price = Integer.parseInt(Screens.text(Screens.row(grid, i), R.id.row_price));
            assertTrue(price <= last);
            last = price;
        }
    }

    @Test
    public void everyPhotoHasADrawable() {
        // Photos are stored as text such as "R.drawable.playimg". substring(11) removes the
        // 11-character "R.drawable." prefix, and getIdentifier returns 0 when no drawable has that
        // name. The photo string is the failure message.
        for (Smartphone phone : TempData.generateData()) {
            assertNotEquals(phone.getPhoto(), 0, activity.getResources()
                    .getIdentifier(phone.getPhoto().substring(11), "drawable", activity.getPackageName()));
        }
    }

    @Test
    public void searchListsCompanyOrModelMatchesAsTypedOrSubmitted() {
        // false means typed but not submitted, so the list must update as the user types. Each
        // result row joins the company and the model with a space.
        search.setQuery("note", false);
        assertEquals(5, results.getAdapter().getItemCount());
        assertEquals("Samsung Galaxy Note9", Screens.text(Screens.row(results, 0), R.id.row_list));

        // Submitting a lower-case brand must match stored names of any case, as count's
        // equalsIgnoreCase does.
        search.setQuery("walton", true);
        assertEquals(count("Walton", "All", 0, Integer.MAX_VALUE), results.getAdapter().getItemCount());

        // An empty query empties the result list instead of listing every phone.
        search.setQuery("", false);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void backClearsTheSearchFirstThenLeaves() {
        // The first back press only clears the query and the results. The second one leaves the
        // screen.
        search.setQuery("galaxy", false);

        activity.onBackPressed();

        assertFalse(activity.isFinishing());
        assertEquals("", search.getQuery().toString());
        assertEquals(0, results.getAdapter().getItemCount());

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterNarrowsTheGridByEveryMixOfBrandRamAndPrice() {
        // 2 × 2 × 2 = 8 combinations, including all three set to "All" and all three set to a
        // value.
        String[] brands = {"All", "Samsung"};
        String[] rams = {"All", "4GB RAM"};
        String[] prices = {"All", "20,000 ~ 30,000/-"};
        for (String brand : brands) {
            for (String ram : rams) {
                for (String price : prices) {
                    applyFilter(brand, ram, price);

                    // A price choice of "20,000 ~ 30,000/-" is counted with both ends inclusive,
                    // so phones priced exactly 20000 or 30000 are expected.
                    int expected = price.equals("All") ? count(brand, ram, 0, Integer.MAX_VALUE) : count(brand, ram, 20000, 30000);
                    assertEquals(brand + ram + price, expected, grid.getAdapter().getItemCount());
                    String label = Screens.text(activity.getWindow().getDecorView(), R.id.main_top_label);
                    // With no filter the label is hidden. Otherwise it shows the number of
                    // matches.
                    if (brand.equals("All") && ram.equals("All") && price.equals("All")) {
                        assertEquals(View.GONE, activity.findViewById(R.id.main_top_label).getVisibility());
                    } else {
                        assertEquals(expected + " matched result found.\nClear filter to show All", label);
                    }
                }
            }
        }
        // A combination that matches nothing shows "No matched" instead of "0 matched".
        applyFilter("iPhone", "1GB RAM", "All");
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals("No matched result found.\nClear filter to show All",
                Screens.text(activity.getWindow().getDecorView(), R.id.main_top_label));
    }

    @Test
    public void everyPriceChoiceIsParsedAndTogetherTheyCoverEveryPhone() {
        String[] prices = activity.getResources().getStringArray(R.array.price_arrays);
        Pattern range = Pattern.compile("([\\d,]+) ~ ([\\d,]+)/-");
        int covered = 0;
        // Skips the first choice and parses each remaining one.
        for (String price : Arrays.copyOfRange(prices, 1, prices.length)) {
            Matcher m = range.matcher(price);
            assertTrue(price, m.matches());
            int min = Integer.parseInt(m.group(1).replace(",", ""));
            // For example, "20,000 ~ 30,000/-" gives min 20000 and max 30000 once the commas are
            // removed.
            int max = Integer.parseInt(m.group(2).replace(",", ""));

            applyFilter("All", "All", price);

            assertEquals(price, count("All", "All", min, max), grid.getAdapter().getItemCount());
            // Raising every non-zero min by 1 counts a boundary price once. For example, 20000
            // falls in "10,000 ~ 20,000/-" and not again in "20,000 ~ 30,000/-". The sum reaches
            // 94 only if the ranges leave no phone out.
            covered += count("All", "All", min + (min > 0 ? 1 : 0), max);
        }
        assertEquals(94, covered);
    }

    @Test
    public void applyShowsAProgressPopupThatCloses() {
        applyFilterWithoutWaiting("Samsung", "All", "All");
        PopupWindow progress = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(progress.isShowing());

        // Advances the paused main-looper clock so that the delayed close runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertFalse(progress.isShowing());
    }

    @Test
    public void applyingTwiceWithinASecondClosesEachProgressPopupOnTheMainThread() throws Exception {
        // Exceptions thrown on any thread land in this list instead of ending the run. The
        // previous handler is restored in finally.
        List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            applyFilterWithoutWaiting("Samsung", "All", "All");
            PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            applyFilterWithoutWaiting("Vivo", "All", "All");
            PopupWindow second = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ProgressBar bar = second.getContentView().findViewById(R.id.simpleProgressBar);

            // Only the workers close them: the 500 ms timeouts wait on the paused clock.
            for (int i = 0; i < 100 && (first.isShowing() || second.isShowing()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // Comparing against an empty list prints any captured exception when the test fails.
            assertEquals(new ArrayList<Throwable>(), crashes);
            assertFalse(first.isShowing());
            assertFalse(second.isShowing());
            // The second popup's bar must be left at 50.
            assertEquals(50, bar.getProgress());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void filterKeepsItsChoicesUntilCleared() {
        // The choices are read back from the spinners of a newly opened popup, so the popup keeps
        // its spinners' state between openings.
        applyFilter("Vivo", "4GB RAM", "10,000 ~ 20,000/-");

        PopupWindow popup = showFilter();
        assertEquals("Vivo", spinner(popup, R.id.spinner_brand).getSelectedItem());
        assertEquals("4GB RAM", spinner(popup, R.id.spinner_ram).getSelectedItem());
        assertEquals("10,000 ~ 20,000/-", spinner(popup, R.id.spinner_price).getSelectedItem());

        // Clear closes the popup, restores all 94 rows, hides the label and resets the brand to
        // "All".
        Screens.click(popup.getContentView(), "Clear");

        assertFalse(popup.isShowing());
        assertEquals(94, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.main_top_label).getVisibility());
        assertEquals("All", spinner(showFilter(), R.id.spinner_brand).getSelectedItem());
    }

    @Test
    public void filterOffersTheStoredBrandsAndCancelCloses() {
        PopupWindow popup = showFilter();
        Spinner brands = spinner(popup, R.id.spinner_brand);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < brands.getCount(); i++) {
            shown.add((String) brands.getItemAtPosition(i));
        }
        // "All" comes first. The stored brands follow in case-sensitive order, which puts the
        // lower-case name last.
        assertEquals(Arrays.asList("All", "Huawei", "OPPO", "Redmi", "Samsung", "Symphony", "Vivo", "Walton", "iPhone"), shown);

        Screens.click(popup.getContentView(), "Cancel");

        assertFalse(popup.isShowing());
    }

    @Test
    public void optionsMenuOpensAboutAndFeedback() {
        // Each menu item records a start request, and Screens.started consumes it, so the feedback
        // check reads the next one.
        shadowOf(activity).clickMenuItem(R.id.item_aboutus);
        Screens.started(activity, AboutActivity.class);

        shadowOf(activity).clickMenuItem(R.id.item_feedback);
        MainActivityTest.assertFeedbackChooser(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The popup is not a view of the activity, so it is taken from the application's latest popup
     * record.
     */
    private PopupWindow showFilter() {
        Screens.click(activity, "Filter");
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Spinner spinner(PopupWindow popup, int id) {
        return popup.getContentView().findViewById(id);
    }

    /**
     * Apply must close the filter popup at once, before any delayed work runs.
     */
    private void applyFilterWithoutWaiting(String brand, String ram, String price) {
        PopupWindow popup = showFilter();
        select(spinner(popup, R.id.spinner_brand), brand);
        select(spinner(popup, R.id.spinner_ram), ram);
        select(spinner(popup, R.id.spinner_price), price);
        Screens.click(popup.getContentView(), "Apply");
        assertFalse(popup.isShowing());
    }

    /**
     * The extra 500 ms lets the work queued by Apply, including closing the progress popup, run
     * before the grid is read.
     */
    private void applyFilter(String brand, String ram, String price) {
        applyFilterWithoutWaiting(brand, ram, price);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Selects by visible text. A choice that is missing fails with AssertionError, so a renamed
     * array entry cannot silently test the wrong item.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** How many phones of TempData match, "All" matching any brand or RAM. */
    private static int count(String brand, String ram, int min, int max) {
        int n = 0;
        for (Smartphone phone : TempData.generateData()) {
            // Brand and RAM ignore case, and the price is inclusive at both ends. With min 20000
            // and max 30000, phones at 20000 and at 30000 both count.
            if ((brand.equals("All") || brand.equalsIgnoreCase(phone.getCompany()))
                    && (ram.equals("All") || ram.equalsIgnoreCase(phone.getRam()))
                    && phone.getPrice() >= min && phone.getPrice() <= max) {
                n++;
            }
        }
        return n;
    }
}
