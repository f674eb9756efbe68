/*
 * One Robolectric test of the database upgrade. It writes a version-1 file with one row straight
 * through SQLiteDatabase, then opens it through the Room singleton. The row must survive the
 * upgrade to version 2 unchanged. Afterwards, starting MainActivity must replace the single row
 * with the 94 seed rows.
 */
package db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.weldaren.smartphoneexpo.MainActivity;
import com.weldaren.smartphoneexpo.Smartphone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SmartphoneDatabaseTest {

    @Test
    public void aVersionOneFileKeepsItsRowsThroughTheRebuildThenIsSeededAgain() throws Exception {
        // The instance is kept for the whole JVM: close it so that this test's file is opened.
        Field instance = SmartphoneDatabase.class.getDeclaredField("smartphoneDB");
        // The field is private and static, so it is read and cleared by reflection, and get(null)
        // reads the static value.
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((SmartphoneDatabase) instance.get(null)).close();
            // Clearing it makes the next getInstance open the file written below.
            instance.set(null, null);
        }
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("smartphone_db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The columns match the entity's fields, so the old row maps back to a Smartphone.
        old.execSQL("CREATE TABLE tbl_smartphone (id INTEGER PRIMARY KEY, company TEXT, model TEXT, price INTEGER, year INTEGER,"
                + " ram TEXT, storage TEXT, camera TEXT, battery TEXT, photo TEXT, display TEXT)");
        old.execSQL("INSERT INTO tbl_smartphone VALUES (7, 'Old', 'One', 1, 2018, '2GB RAM', '16GB', '8MP', '3000mAh', 'x', 'y')");
        // Marking the file as version 1 makes Room run its upgrade path when it opens the file.
        old.setVersion(1);
        old.close();

        // The first DAO call opens the file and upgrades it.
        Smartphone kept = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getAllSmartphone().get(0);
        assertEquals(1, SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getSmartphoneTotalRow());
        // Every column must come back unchanged, with id 7 kept.
        assertEquals(Arrays.asList(7L, "Old", "One", 1, 2018, "2GB RAM", "16GB", "8MP", "3000mAh", "x", "y"),
                Arrays.asList(kept.getId(), kept.getCompany(), kept.getModel(), kept.getPrice(), kept.getYear(), kept.getRam(),
                        kept.getStorage(), kept.getCamera(), kept.getBattery(), kept.getPhoto(), kept.getDisplay()));
        assertEquals(2, SmartphoneDatabase.getInstance(context).getOpenHelper().getReadableDatabase().getVersion());

        // Starting the app sees a count of 1 instead of 94 and seeds the table again.
        Robolectric.setupActivity(MainActivity.class);

        assertEquals(94, SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getSmartphoneTotalRow());
    }
}
