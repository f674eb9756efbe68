/*
 * Keeps one Room database per process, stored in a static field and built on the first getInstance
 * call. The builder lets queries run on the main thread and registers the version 1 to 2
 * migration. Callers then reach the table through getSmartphoneDAO.
 */
package db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.support.annotation.NonNull;

import com.weldaren.smartphoneexpo.Smartphone;

import dao.SmartphoneDAO;

@Database(entities = Smartphone.class, version = 2)
public abstract class SmartphoneDatabase extends RoomDatabase {

    public abstract SmartphoneDAO getSmartphoneDAO();
    private static SmartphoneDatabase smartphoneDB= null;
    /**
     * The context is used only on the first call; later calls return the cached instance whatever
     * context they pass.
     */
    public static SmartphoneDatabase getInstance(Context context) {
        if (null != smartphoneDB) {
            return smartphoneDB;
        }
        // allowMainThreadQueries stops Room from throwing when DAO methods run on the UI thread.
        smartphoneDB = Room.databaseBuilder(context, SmartphoneDatabase.class, "smartphone_db")
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2)
                .build();

        return smartphoneDB;

    }

    /**
     * Rebuilds the table by create, copy, drop and rename, so the old rows are kept. The column
     * list must match validateMigration, or opening throws.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Declares id as an INTEGER NOT NULL primary key and price and year as INTEGER NOT
            // NULL, as the version 2 schema check expects.
            database.execSQL("CREATE TABLE tbl_smartphone_backup (id INTEGER NOT NULL, company TEXT,model TEXT,price INTEGER NOT NULL,year INTEGER NOT NULL,ram TEXT,storage TEXT,camera TEXT,battery TEXT,photo TEXT,display TEXT, PRIMARY KEY(id))");
            // Columns are copied by name, so each row keeps its id and all its values.
            database.execSQL("INSERT INTO tbl_smartphone_backup (id,company,model,price,year,ram,storage,camera,battery,photo,display) SELECT id,company,model,price,year,ram,storage,camera,battery,photo,display FROM tbl_smartphone");
            database.execSQL("DROP TABLE tbl_smartphone");
            // The rebuilt table takes the original name, which every DAO query uses.
            database.execSQL("ALTER TABLE tbl_smartphone_backup RENAME TO tbl_smartphone");
        }
    };
}
