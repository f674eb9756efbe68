/*
 * Maps Smartphone objects to and from rows of the SQLite table tbl_smartphone through Room,
 * covering insert, update, delete, clearing the table, counting, listing brands and a set of
 * filtered reads. Writes go through adapter objects that are built once in the constructor and
 * reused; each write opens a transaction on the shared RoomDatabase and commits only if the
 * statement finishes without throwing. Reads take a pooled RoomSQLiteQuery, bind its arguments by
 * position, run it and turn each cursor row into a Smartphone in the same order. Every read closes
 * its cursor and then releases the query in a finally block, so both are returned even when row
 * mapping throws.
 */
package dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.weldaren.smartphoneexpo.Smartphone;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SmartphoneDAO on top of one RoomDatabase instance. The SQL text, the placeholder
 * positions and the column names used here must match the table definition, because every bind and
 * every cursor lookup depends on them.
 */
@SuppressWarnings("unchecked")
public class SmartphoneDAO_Impl implements SmartphoneDAO {
  /**
   * Database that every method runs against. Its transaction methods and query method are the only
   * path to SQLite in this class.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its binding logic. It is created once and reused for every
   * insertNewSmartphone call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSmartphone;

  /**
   * Holds the DELETE-by-id statement. deleteSmartphone uses it, and it reads nothing from the
   * object except the id.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSmartphone;

  /**
   * Holds the UPDATE statement. It rewrites every column of the row whose id matches the object's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSmartphone;

  /**
   * Holds the statement that deletes every row. SharedSQLiteStatement lets repeated calls reuse
   * one compiled statement instead of preparing a new one each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSmartphoneTable;

  /**
   * Builds all four statement holders from the same database. This must happen before any DAO
   * method runs, because each method reads one of these final fields.
   */
  public SmartphoneDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the Smartphone fields to the INSERT placeholders 1 to 11 in the column order written
    // in the SQL.
    this.__insertionAdapterOfSmartphone = new EntityInsertionAdapter<Smartphone>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a NULL id when the object's id is 0, so SQLite can choose the key
        // for an integer primary key column. For example, id 0 is inserted as NULL while id 5 is
        // inserted as 5. OR ABORT makes a constraint violation, such as a duplicate id, throw and
        // undo this statement.
        return "INSERT OR ABORT INTO `tbl_smartphone`(`id`,`company`,`model`,`price`,`year`,`ram`,`storage`,`camera`,`battery`,`photo`,`display`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Smartphone value) {
        // Position 1 is the id, and it goes through nullif in the SQL. The String fields below are
        // bound as SQL NULL when they are null, because bindString does not take a null value.
        stmt.bindLong(1, value.getId());
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getModel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModel());
        }
        // Price and year are bound as integers with no null check, so they are always stored as
        // numbers.
        stmt.bindLong(4, value.getPrice());
        stmt.bindLong(5, value.getYear());
        if (value.getRam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRam());
        }
        if (value.getStorage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStorage());
        }
        if (value.getCamera() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCamera());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBattery());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto());
        }
        if (value.getDisplay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplay());
        }
      }
    };
    // Deletes the single row whose id equals the object's id. Changing any other field of the
    // object has no effect on which row is removed.
    this.__deletionAdapterOfSmartphone = new EntityDeletionOrUpdateAdapter<Smartphone>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_smartphone` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Smartphone value) {
        // Only the id is bound. An object whose id matches no row deletes nothing, and handle then
        // reports 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update binding. It has the same eleven positions as the insert plus a twelfth for the WHERE
    // clause, so the two bind methods have to be edited together.
    this.__updateAdapterOfSmartphone = new EntityDeletionOrUpdateAdapter<Smartphone>(__db) {
      @Override
      public String createQuery() {
        // SET includes id = ?, and that is harmless because the same id is bound again in WHERE.
        // OR ABORT turns a constraint violation into an exception instead of a partial change.
        return "UPDATE OR ABORT `tbl_smartphone` SET `id` = ?,`company` = ?,`model` = ?,`price` = ?,`year` = ?,`ram` = ?,`storage` = ?,`camera` = ?,`battery` = ?,`photo` = ?,`display` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Smartphone value) {
        // Position 1 feeds SET id = ?. Unlike the insert, there is no nullif here, so an id of 0
        // is written as 0.
        stmt.bindLong(1, value.getId());
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getModel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModel());
        }
        stmt.bindLong(4, value.getPrice());
        stmt.bindLong(5, value.getYear());
        if (value.getRam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRam());
        }
        if (value.getStorage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStorage());
        }
        if (value.getCamera() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCamera());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBattery());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto());
        }
        if (value.getDisplay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplay());
        }
        // The id is bound again for WHERE id = ?. For example, an object with id 7 runs SET id =
        // 7, … WHERE id = 7, which changes one row if id 7 exists and none if it does not.
        stmt.bindLong(12, value.getId());
      }
    };
    // The statement has no placeholders, so acquire needs no binding before it is executed.
    this.__preparedStmtOfDeleteSmartphoneTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_smartphone";
        return _query;
      }
    };
  }

  /**
   * Inserts one Smartphone and returns its row id, wrapping the insert in its own transaction.
   */
  @Override
  public long insertNewSmartphone(final Smartphone smartphone) {
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object through the adapter above and returns the new row id
      // that SQLite reports.
      long _result = __insertionAdapterOfSmartphone.insertAndReturnId(smartphone);
      // Marks the transaction as successful only after the insert returns. If the insert throws,
      // this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so that every beginTransaction is matched by an
      // endTransaction.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row that matches the object's id and returns how many rows were removed, which is
   * 0 or 1 when id is unique.
   */
  @Override
  public int deleteSmartphone(final Smartphone smartphone) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the id and returns the affected-row count from executeUpdateDelete. _total
      // starts at 0, so the result is just that count.
      _total +=__deletionAdapterOfSmartphone.handle(smartphone);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the same id with every field of the object. It returns the
   * number of rows changed, and 0 means no row had that id.
   */
  @Override
  public int updateSmartphone(final Smartphone smartphone) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // If OR ABORT fires, the exception skips setTransactionSuccessful, so the transaction rolls
      // back and the row stays as it was.
      _total +=__updateAdapterOfSmartphone.handle(smartphone);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all rows from tbl_smartphone and returns how many were deleted. For example, a table
   * with 12 rows returns 12, and an empty table returns 0.
   */
  @Override
  public int deleteSmartphoneTable() {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it stays owned for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSmartphoneTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the DELETE touched, and that number becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the shared statement for reuse. Calling release before endTransaction, or skipping
      // it, would leave the statement holder in the wrong state for the next call.
      __preparedStmtOfDeleteSmartphoneTable.release(_stmt);
    }
  }

  /**
   * Reads every row, with the highest price first, and maps each one into a Smartphone.
   */
  @Override
  public List<Smartphone> getAllSmartphone() {
    // This is the only list query sorted by price in descending order; the filtered list reads
    // sort in ascending order.
    final String _sql = "select * from tbl_smartphone order by price desc ";
    // The 0 is the number of arguments. The query object comes from a pool and is handed back by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns in
      // select * does not matter. A missing column makes getColumnIndexOrThrow throw before any
      // row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfStorage = _cursor.getColumnIndexOrThrow("storage");
      final int _cursorIndexOfCamera = _cursor.getColumnIndexOrThrow("camera");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      // The list's starting capacity is the cursor's row count, so adding every row does not force
      // the list to grow.
      final List<Smartphone> _result = new ArrayList<Smartphone>(_cursor.getCount());
      // moveToNext returns false at once on an empty result, so an empty table gives an empty list
      // rather than null.
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpRam;
        _tmpRam = _cursor.getString(_cursorIndexOfRam);
        final String _tmpStorage;
        _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        // The constructor takes seven values in this exact order: company, model, price, year,
        // ram, storage, photo. Reordering these arguments would put values into the wrong fields
        // without any error.
        final Smartphone _item = new Smartphone(_tmpCompany,_tmpModel,_tmpPrice,_tmpYear,_tmpRam,_tmpStorage,_tmpPhoto);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // id, camera, battery and display are not constructor arguments, so they are set
        // afterward. Each setter must run before the item is added to the list.
        _item.setId(_tmpId);
        final String _tmpCamera;
        _tmpCamera = _cursor.getString(_cursorIndexOfCamera);
        _item.setCamera(_tmpCamera);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpDisplay;
        _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled query is not returned
      // while a cursor from it is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct company once, sorted by name.
   */
  @Override
  public String[] getBrandList() {
    // GROUP BY company collapses duplicates. For example, stored companies A, B, A give the array
    // ["A", "B"]. A NULL company forms its own group and sorts first in SQLite's ascending order.
    final String _sql = "select company from tbl_smartphone group by company order by company   ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The array length is fixed from getCount, so the loop fills it exactly once per row with no
      // resizing.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, company, so it is read by position rather than by
        // name.
        _item = _cursor.getString(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows in tbl_smartphone.
   */
  @Override
  public int getSmartphoneTotalRow() {
    final String _sql = "select count(1) from tbl_smartphone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(1) yields one row even for an empty table, so the normal path reads that row. The
      // fallback of 0 covers a cursor that has no first row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns phones whose company matches a LIKE pattern, cheapest first.
   */
  @Override
  public List<Smartphone> getSelectedCompanySmartphone(final String _company) {
    // The argument is used as the LIKE pattern exactly as given. A caller wanting a prefix or
    // substring match has to add % itself; for example, "sam%" matches "Samsung", since SQLite's
    // LIKE ignores ASCII case by default.
    final String _sql = "select * from tbl_smartphone where company like? order by price ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null company is bound as SQL NULL. company LIKE NULL is never true, so the result is then
    // an empty list.
    if (_company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _company);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfStorage = _cursor.getColumnIndexOrThrow("storage");
      final int _cursorIndexOfCamera = _cursor.getColumnIndexOrThrow("camera");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final List<Smartphone> _result = new ArrayList<Smartphone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpRam;
        _tmpRam = _cursor.getString(_cursorIndexOfRam);
        final String _tmpStorage;
        _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Smartphone _item = new Smartphone(_tmpCompany,_tmpModel,_tmpPrice,_tmpYear,_tmpRam,_tmpStorage,_tmpPhoto);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCamera;
        _tmpCamera = _cursor.getString(_cursorIndexOfCamera);
        _item.setCamera(_tmpCamera);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpDisplay;
        _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns phones whose ram value matches a LIKE pattern, cheapest first. A null pattern yields
   * no rows.
   */
  @Override
  public List<Smartphone> getListSelectedRAMSmartphone(final String _ram) {
    // The pattern is passed through unchanged, so without wildcards this acts as a
    // case-insensitive equality test on ram.
    final String _sql = "select * from tbl_smartphone where ram like? order by price";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_ram == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _ram);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfStorage = _cursor.getColumnIndexOrThrow("storage");
      final int _cursorIndexOfCamera = _cursor.getColumnIndexOrThrow("camera");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final List<Smartphone> _result = new ArrayList<Smartphone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpRam;
        _tmpRam = _cursor.getString(_cursorIndexOfRam);
        final String _tmpStorage;
        _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Smartphone _item = new Smartphone(_tmpCompany,_tmpModel,_tmpPrice,_tmpYear,_tmpRam,_tmpStorage,_tmpPhoto);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCamera;
        _tmpCamera = _cursor.getString(_cursorIndexOfCamera);
        _item.setCamera(_tmpCamera);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpDisplay;
        _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns phones whose price falls within a closed range, cheapest first.
   */
  @Override
  public List<Smartphone> getListSelectedPriceSmartphone(final int _minValue, final int _maxValue) {
    // BETWEEN includes both ends. For example, min 100 and max 500 keep prices of 100, 300 and 500
    // but not 501. If min is greater than max, no rows match.
    final String _sql = "select * from tbl_smartphone where price between ? and ? order by price ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 is the lower bound and argument 2 is the upper bound; swapping them at the call
    // site yields no rows instead of an error.
    _statement.bindLong(_argIndex, _minValue);
    _argIndex = 2;
    _statement.bindLong(_argIndex, _maxValue);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfStorage = _cursor.getColumnIndexOrThrow("storage");
      final int _cursorIndexOfCamera = _cursor.getColumnIndexOrThrow("camera");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final List<Smartphone> _result = new ArrayList<Smartphone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpRam;
        _tmpRam = _cursor.getString(_cursorIndexOfRam);
        final String _tmpStorage;
        _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Smartphone _item = new Smartphone(_tmpCompany,_tmpModel,_tmpPrice,_tmpYear,_tmpRam,_tmpStorage,_tmpPhoto);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCamera;
        _tmpCamera = _cursor.getString(_cursorIndexOfCamera);
        _item.setCamera(_tmpCamera);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpDisplay;
        _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the ram LIKE filter with the inclusive price range, and both must hold.
   */
  @Override
  public List<Smartphone> getFilterResultRAMPrice(final String _ram, final int _minValue,
      final int _maxValue) {
    // The placeholders bind in this order: ram pattern, minimum, maximum. The binds below follow
    // positions 1, 2 and 3 to match.
    final String _sql = "select * from tbl_smartphone where ram like? and price between ? and ? order by price";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (_ram == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _ram);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, _minValue);
    _argIndex = 3;
    _statement.bindLong(_argIndex, _maxValue);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfStorage = _cursor.getColumnIndexOrThrow("storage");
      final int _cursorIndexOfCamera = _cursor.getColumnIndexOrThrow("camera");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final List<Smartphone> _result = new ArrayList<Smartphone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpRam;
        _tmpRam = _cursor.getString(_cursorIndexOfRam);
        final String _tmpStorage;
        _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Smartphone _item = new Smartphone(_tmpCompany,_tmpModel,_tmpPrice,_tmpYear,_tmpRam,_tmpStorage,_tmpPhoto);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCamera;
        _tmpCamera = _cursor.getString(_cursorIndexOfCamera);
        _item.setCamera(_tmpCamera);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpDisplay;
        _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the company LIKE filter with the inclusive price range, cheapest first.
   */
  @Override
  public List<Smartphone> getFilterResultCompanyPrice(final String _company, final int _minValue,
      final int _maxValue) {
    // As with the ram variant, a null company binds NULL and makes the whole AND false, so the
    // method returns an empty list regardless of price.
    final String _sql = "select * from tbl_smartphone where company like? and price between ? and ? order by price";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (_company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _company);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, _minValue);
    _argIndex = 3;
    _statement.bindLong(_argIndex, _maxValue);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfStorage = _cursor.getColumnIndexOrThrow("storage");
      final int _cursorIndexOfCamera = _cursor.getColumnIndexOrThrow("camera");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final List<Smartphone> _result = new ArrayList<Smartphone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpRam;
        _tmpRam = _cursor.getString(_cursorIndexOfRam);
        final String _tmpStorage;
        _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Smartphone _item = new Smartphone(_tmpCompany,_tmpModel,_tmpPrice,_tmpYear,_tmpRam,_tmpStorage,_tmpPhoto);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCamera;
        _tmpCamera = _cursor.getString(_cursorIndexOfCamera);
        _item.setCamera(_tmpCamera);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpDisplay;
        _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies all three filters, company pattern, ram pattern and price range, and a row must pass
   * each one.
   */
  @Override
  public List<Smartphone> getFilterResultCompanyRAMPrice(final String _company, final String _ram,
      final int _minValue, final int _maxValue) {
    final String _sql = "select * from tbl_smartphone where company like? and ram like? and price between ? and ? order by price";
    // The argument count of 4 must equal the number of ? marks in the SQL. The binds fill company,
    // ram, minimum and maximum in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (_company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _company);
    }
    _argIndex = 2;
    if (_ram == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _ram);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, _minValue);
    _argIndex = 4;
    _statement.bindLong(_argIndex, _maxValue);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfStorage = _cursor.getColumnIndexOrThrow("storage");
      final int _cursorIndexOfCamera = _cursor.getColumnIndexOrThrow("camera");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final List<Smartphone> _result = new ArrayList<Smartphone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpRam;
        _tmpRam = _cursor.getString(_cursorIndexOfRam);
        final String _tmpStorage;
        _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Smartphone _item = new Smartphone(_tmpCompany,_tmpModel,_tmpPrice,_tmpYear,_tmpRam,_tmpStorage,_tmpPhoto);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCamera;
        _tmpCamera = _cursor.getString(_cursorIndexOfCamera);
        _item.setCamera(_tmpCamera);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpDisplay;
        _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters by both company and ram patterns with no price limit, cheapest first.
   */
  @Override
  public List<Smartphone> getFilterResultCompanyRAM(final String _company, final String _ram) {
    // Either pattern being null makes its LIKE false, which empties the result even if the other
    // pattern matches.
    final String _sql = "select * from tbl_smartphone where company like? and ram like? order by price";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (_company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _company);
    }
    _argIndex = 2;
    if (_ram == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _ram);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfStorage = _cursor.getColumnIndexOrThrow("storage");
      final int _cursorIndexOfCamera = _cursor.getColumnIndexOrThrow("camera");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final List<Smartphone> _result = new ArrayList<Smartphone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpRam;
        _tmpRam = _cursor.getString(_cursorIndexOfRam);
        final String _tmpStorage;
        _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Smartphone _item = new Smartphone(_tmpCompany,_tmpModel,_tmpPrice,_tmpYear,_tmpRam,_tmpStorage,_tmpPhoto);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCamera;
        _tmpCamera = _cursor.getString(_cursorIndexOfCamera);
        _item.setCamera(_tmpCamera);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpDisplay;
        _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches by one input against both company and model, and a row matches if either field
   * matches.
   */
  @Override
  public List<Smartphone> getFilterSearch(final String _input) {
    // There is no ORDER BY here, so SQLite returns rows in whatever order it finds them, unlike
    // the other list queries, which sort by price.
    final String _sql = "select * from tbl_smartphone where company like ? or model like? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same input is bound to both placeholders, so it is tested once against company and once
    // against model.
    if (_input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _input);
    }
    _argIndex = 2;
    // With a null input, both comparisons are LIKE NULL and neither is true, so the search returns
    // an empty list.
    if (_input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _input);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfStorage = _cursor.getColumnIndexOrThrow("storage");
      final int _cursorIndexOfCamera = _cursor.getColumnIndexOrThrow("camera");
      final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final List<Smartphone> _result = new ArrayList<Smartphone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final String _tmpRam;
        _tmpRam = _cursor.getString(_cursorIndexOfRam);
        final String _tmpStorage;
        _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Smartphone _item = new Smartphone(_tmpCompany,_tmpModel,_tmpPrice,_tmpYear,_tmpRam,_tmpStorage,_tmpPhoto);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCamera;
        _tmpCamera = _cursor.getString(_cursorIndexOfCamera);
        _item.setCamera(_tmpCamera);
        final String _tmpBattery;
        _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpDisplay;
        _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        _result.add(_item);
      }
      // The returned list belongs to the caller. The cursor and query are released in finally,
      // after the list has been fully built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
