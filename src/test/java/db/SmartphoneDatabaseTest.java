package db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.weldaren.smartphoneexpo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SmartphoneDatabaseTest {

    @Test
    public void aVersionOneFileIsRebuiltEmptyThenSeededAgain() throws Exception {
        // The instance is kept for the whole JVM: close it so that this test's file is opened.
        Field instance = SmartphoneDatabase.class.getDeclaredField("smartphoneDB");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((SmartphoneDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("smartphone_db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE tbl_smartphone (id INTEGER PRIMARY KEY, company TEXT, model TEXT, price INTEGER)");
        old.execSQL("INSERT INTO tbl_smartphone (company, model, price) VALUES ('Old', 'One', 1)");
        old.setVersion(1);
        old.close();

        assertEquals(0, SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getSmartphoneTotalRow());
        assertEquals(2, SmartphoneDatabase.getInstance(context).getOpenHelper().getReadableDatabase().getVersion());

        Robolectric.setupActivity(MainActivity.class);

        assertEquals(94, SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getSmartphoneTotalRow());
    }
}
