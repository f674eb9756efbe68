/*
 * Concrete SmartphoneDatabase that Room instantiates behind getInstance. createOpenHelper wraps a
 * delegate in RoomOpenHelper. On open, a new file gets createAllTables; an older one gets its
 * migrations and then validateMigration, and onOpen runs in both cases. The tracker watches
 * tbl_smartphone, clearAllTables empties it, and getSmartphoneDAO lazily creates a single DAO
 * bound to this instance.
 */
package db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import dao.SmartphoneDAO;
import dao.SmartphoneDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class SmartphoneDatabase_Impl extends SmartphoneDatabase {
  /**
   * volatile so that the unlocked first check in getSmartphoneDAO sees a fully built DAO.
   */
  private volatile SmartphoneDAO _smartphoneDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to the delegate must equal the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Fresh installs get AUTOINCREMENT ids, so deleted ids are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_smartphone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company` TEXT, `model` TEXT, `price` INTEGER NOT NULL, `year` INTEGER NOT NULL, `ram` TEXT, `storage` TEXT, `camera` TEXT, `battery` TEXT, `photo` TEXT, `display` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must equal the first hash passed to RoomOpenHelper, which
        // compares the two when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"aa8b8cceba4ae981e9246e3277102999\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only tbl_smartphone and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_smartphone`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the builder and is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts and before user callbacks run,
        // so both can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Sized for the 11 columns. Each Column takes name, type, not-null flag and primary key
        // position, and id is the only key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsTblSmartphone = new HashMap<String, TableInfo.Column>(11);
        _columnsTblSmartphone.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblSmartphone.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        _columnsTblSmartphone.put("model", new TableInfo.Column("model", "TEXT", false, 0));
        _columnsTblSmartphone.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsTblSmartphone.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsTblSmartphone.put("ram", new TableInfo.Column("ram", "TEXT", false, 0));
        _columnsTblSmartphone.put("storage", new TableInfo.Column("storage", "TEXT", false, 0));
        _columnsTblSmartphone.put("camera", new TableInfo.Column("camera", "TEXT", false, 0));
        _columnsTblSmartphone.put("battery", new TableInfo.Column("battery", "TEXT", false, 0));
        _columnsTblSmartphone.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsTblSmartphone.put("display", new TableInfo.Column("display", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSmartphone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSmartphone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSmartphone = new TableInfo("tbl_smartphone", _columnsTblSmartphone, _foreignKeysTblSmartphone, _indicesTblSmartphone);
        final TableInfo _existingTblSmartphone = TableInfo.read(_db, "tbl_smartphone");
        // Compares columns, foreign keys and indices with the table actually on disk; any
        // difference throws, which stops the open.
        if (! _infoTblSmartphone.equals(_existingTblSmartphone)) {
          throw new IllegalStateException("Migration didn't properly handle tbl_smartphone(com.weldaren.smartphoneexpo.Smartphone).\n"
                  + " Expected:\n" + _infoTblSmartphone + "\n"
                  + " Found:\n" + _existingTblSmartphone);
        }
      }
    }, "aa8b8cceba4ae981e9246e3277102999", "5aeed7d413be9dfc1c0741400eda3e49");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Changes to tbl_smartphone are reported to observers registered with this tracker.
    return new InvalidationTracker(this, "tbl_smartphone");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread even though the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_smartphone`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log first; VACUUM then shrinks the file, and it
      // runs only outside a transaction because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SmartphoneDAO getSmartphoneDAO() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the second
    // check keeps it to one instance.
    if (_smartphoneDAO != null) {
      return _smartphoneDAO;
    } else {
      synchronized(this) {
        if(_smartphoneDAO == null) {
          _smartphoneDAO = new SmartphoneDAO_Impl(this);
        }
        return _smartphoneDAO;
      }
    }
  }
}
