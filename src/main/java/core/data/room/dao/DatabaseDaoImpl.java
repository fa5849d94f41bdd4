/*
 * Reads and writes ad settings rows of the AdSetting table through Room. The insertion adapter
 * maps each AdSettings field to a positional parameter of an insert-or-replace statement, and
 * getAdSettings maps the same columns back. Both directions share one CacheHolder, which turns the
 * adPositions list into a single string and back. deleteAll clears the table inside a transaction.
 */
package core.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.salon.model.AdSettings;
import app.salon.model.CacheHolder;

public final class DatabaseDaoImpl implements DatabaseDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<AdSettings> adSettingsInsertionAdapter;

  public final CacheHolder cacheHolder = new CacheHolder();

  public DatabaseDaoImpl(RoomDatabase database) {
    this.database = database;
    this.adSettingsInsertionAdapter = new EntityInsertionAdapter<AdSettings>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a configId of 0 as NULL instead of 0. OR REPLACE makes a conflicting
        // row be replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `AdSetting` (`id`,`categoryListCount`,`listAdShowAfterCount`,`activeCompanyAdId`,`activeCompanyAdName`,`adPositions`,`ShowInFirstOpen`,`CardClickCount`,`CardClickLoadAd`,`NoOfAdRequest`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, AdSettings value) {
        // Parameter indexes are 1-based and follow the column order in createQuery; changing one
        // side without the other binds fields to the wrong columns.
        stmt.bindLong(1, value.configId);
        stmt.bindLong(2, value.categoryListCount);
        stmt.bindLong(3, value.listAdShowAfterCount);
        stmt.bindLong(4, value.activeCompanyAdId);
        if (value.activeCompanyAdName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activeCompanyAdName);
        }
        // The list is stored as one string, and a null conversion is bound as SQL NULL.
        final String _tmp = cacheHolder.fromAdPositionList(value.adPositions);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getAdSettings reads any
        // nonzero value back as true.
        final int _tmp_1 = value.showInFirstOpen ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.cardClickCount);
        stmt.bindLong(9, value.cardClickLoadAd);
        stmt.bindLong(10, value.noOfAdRequest);
      }
    };
  }

  public void deleteAll() {
    // The delete is committed only if setTransactionSuccessful is reached. If execSQL throws,
    // endTransaction in finally ends the transaction without committing it.
    database.beginTransaction();
    try {
      ((FrameworkSQLiteDatabase) database.mDatabase).mDelegate.execSQL("DELETE FROM AdSetting");
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public AdSettings getAdSettings() {
    // Only the first row is read, so at most one settings object comes back even if the table
    // holds several.
    final String _sql = "SELECT * FROM AdSetting LIMIT 1";
    final Cursor _cursor = database.mDatabase.query(_sql, new Object[0]);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // here instead of reading the wrong field.
      final int _cursorIndexOfConfigId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryListCount = _cursor.getColumnIndexOrThrow("categoryListCount");
      final int _cursorIndexOfListAdShowAfterCount = _cursor.getColumnIndexOrThrow("listAdShowAfterCount");
      final int _cursorIndexOfActiveCompanyAdId = _cursor.getColumnIndexOrThrow("activeCompanyAdId");
      final int _cursorIndexOfActiveCompanyAdName = _cursor.getColumnIndexOrThrow("activeCompanyAdName");
      final int _cursorIndexOfAdPositions = _cursor.getColumnIndexOrThrow("adPositions");
      final int _cursorIndexOfShowInFirstOpen = _cursor.getColumnIndexOrThrow("ShowInFirstOpen");
      final int _cursorIndexOfCardClickCount = _cursor.getColumnIndexOrThrow("CardClickCount");
      final int _cursorIndexOfCardClickLoadAd = _cursor.getColumnIndexOrThrow("CardClickLoadAd");
      final int _cursorIndexOfNoOfAdRequest = _cursor.getColumnIndexOrThrow("NoOfAdRequest");
      final AdSettings _result;
      // An empty table yields null, so callers must handle a missing settings row.
      if (_cursor.moveToFirst()) {
        _result = new AdSettings();
        _result.configId = _cursor.getInt(_cursorIndexOfConfigId);
        _result.categoryListCount = _cursor.getInt(_cursorIndexOfCategoryListCount);
        _result.listAdShowAfterCount = _cursor.getInt(_cursorIndexOfListAdShowAfterCount);
        _result.activeCompanyAdId = _cursor.getInt(_cursorIndexOfActiveCompanyAdId);
        _result.activeCompanyAdName = _cursor.getString(_cursorIndexOfActiveCompanyAdName);
        final String _tmp = _cursor.getString(_cursorIndexOfAdPositions);
        // This reverses fromAdPositionList, rebuilding the list from the stored string.
        _result.adPositions = cacheHolder.toAdPositionList(_tmp);
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfShowInFirstOpen);
        _result.showInFirstOpen = _tmp_1 != 0;
        _result.cardClickCount = _cursor.getInt(_cursorIndexOfCardClickCount);
        _result.cardClickLoadAd = _cursor.getInt(_cursorIndexOfCardClickLoadAd);
        _result.noOfAdRequest = _cursor.getInt(_cursorIndexOfNoOfAdRequest);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally, so the cursor is released on the return path and on any exception.
      _cursor.close();
    }
  }
}
