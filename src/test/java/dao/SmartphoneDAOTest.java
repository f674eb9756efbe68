/*
 * Robolectric tests of the Room DAO against the app's real database singleton. Each test starts
 * from an empty table and inserts a few rows built by phone. The tests check that update and
 * delete act by primary key and report how many rows they changed. They also check that lookups
 * compare whole values without regard to case, and that price bounds include both ends.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldaren.smartphoneexpo.Smartphone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import db.SmartphoneDatabase;

@RunWith(RobolectricTestRunner.class)
public class SmartphoneDAOTest {

    private SmartphoneDAO dao;

    @Before
    public void emptyTable() {
        dao = SmartphoneDatabase.getInstance(RuntimeEnvironment.getApplication()).getSmartphoneDAO();
        // The singleton and its rows can outlive a test, so the table is emptied each time.
        dao.deleteSmartphoneTable();
    }

    private static Smartphone phone(String company, String model, int price, String ram) {
        // Uses the nine-argument constructor so that camera and display are stored and can be
        // checked.
        return new Smartphone(company, model, price, 2019, ram, "64GB Storage", "R.drawable.playimg", "13MP", "6.0 inch Screen");
    }

    @Test
    public void insertUpdateAndDeleteActOnTheRowWithTheObjectsId() {
        // Insert returns the id that SQLite assigned.
        long id = dao.insertNewSmartphone(phone("Nokia", "7.2", 25000, "4GB RAM"));
        dao.insertNewSmartphone(phone("Nokia", "6.2", 20000, "3GB RAM"));

        Smartphone changed = phone("Nokia", "7.2", 23000, "6GB RAM");
        // A new object with the stored id reaches the same row. Update returns 1 for the one row
        // changed.
        changed.setId(id);
        assertEquals(1, dao.updateSmartphone(changed));
        Smartphone stored = dao.getListSelectedRAMSmartphone("6GB RAM").get(0);
        assertEquals(id, stored.getId());
        assertEquals(23000, stored.getPrice());
        assertEquals("13MP", stored.getCamera());
        assertEquals("6.0 inch Screen", stored.getDisplay());

        assertEquals(1, dao.deleteSmartphone(changed));
        // The second delete finds no row and returns 0, and updating that deleted id also returns
        // 0. Only the second insert remains.
        assertEquals(0, dao.deleteSmartphone(changed));
        assertEquals(0, dao.updateSmartphone(changed));
        assertEquals(1, dao.getSmartphoneTotalRow());

        // Returns the number of rows deleted, here 1.
        assertEquals(1, dao.deleteSmartphoneTable());
        assertEquals(0, dao.getSmartphoneTotalRow());
    }

    @Test
    public void queriesMatchWholeValuesIgnoringCaseAndPricesBetweenBothEnds() {
        dao.insertNewSmartphone(phone("Nokia", "7.2", 25000, "4GB RAM"));
        dao.insertNewSmartphone(phone("Nokia", "6.2", 20000, "3GB RAM"));
        dao.insertNewSmartphone(phone("Xiaomi", "Mi Nokia", 30000, "4GB RAM"));

        List<Smartphone> nokia = dao.getSelectedCompanySmartphone("nokia");
        assertEquals(2, nokia.size());
        // The 6.2 row, inserted second, comes first.
        assertEquals("6.2", nokia.get(0).getModel());
        // A partial value matches nothing, because companies are compared whole.
        assertTrue(dao.getSelectedCompanySmartphone("Nok").isEmpty());
        assertEquals(2, dao.getListSelectedRAMSmartphone("4gb ram").size());

        // Both ends are inclusive, so 20000, 25000 and 30000 all match. Reversed bounds match
        // nothing.
        assertEquals(3, dao.getListSelectedPriceSmartphone(20000, 30000).size());
        assertTrue(dao.getListSelectedPriceSmartphone(30000, 20000).isEmpty());
        // A minimum of 21000 leaves out the row priced 20000.
        assertEquals(1, dao.getFilterResultCompanyPrice("Nokia", 21000, 30000).size());
        assertEquals(1, dao.getFilterResultCompanyRAM("Nokia", "4GB RAM").size());
        assertEquals(1, dao.getFilterResultCompanyRAMPrice("Nokia", "4GB RAM", 20000, 25000).size());
        // Between 25000 and 30000 with 4GB RAM: the row priced 25000 and the third row both match.
        assertEquals(2, dao.getFilterResultRAMPrice("4GB RAM", 25000, 30000).size());

        // The caller supplies the % wildcards. Company or model can match, so the third row counts
        // through its model.
        assertEquals(3, dao.getFilterSearch("%nokia%").size());
        assertEquals(1, dao.getFilterSearch("%mi%").size());
    }
}
