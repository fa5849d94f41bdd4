/*
 * Implements RoomDB's database. Its open helper creates the AdSetting and AdPositions tables,
 * checks an existing file's schema against the expected one, and runs the registered callbacks on
 * open. createInvalidationTracker registers both tables so that writes to them notify observers,
 * and adDao hands out one DatabaseDaoImpl shared by all callers. The identity hash written into
 * room_master_table on creation is the same one passed to RoomOpenHelper, which compares the two
 * when the database opens.
 */
package com.soldador.wc_new.RoomDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import core.data.room.dao.DatabaseDao;
import core.data.room.dao.DatabaseDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RoomDB_Impl extends RoomDB {
  /**
   * Volatile so that a thread seeing a non-null value in adDao's unlocked check also sees a fully
   * constructed DAO.
   */
  public volatile DatabaseDao adDaoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version. The two strings after the delegate are the
    // identity hash and a legacy hash, which RoomOpenHelper checks against the stored one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Each statement goes through FrameworkSQLiteDatabase's delegate, so any other
      // SupportSQLiteDatabase implementation fails with ClassCastException. The columns here must
      // match validateMigration exactly: INTEGER columns are NOT NULL and TEXT columns are
      // nullable.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `AdSetting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryListCount` INTEGER NOT NULL, `listAdShowAfterCount` INTEGER NOT NULL, `activeCompanyAdId` INTEGER NOT NULL, `activeCompanyAdName` TEXT, `adPositions` TEXT, `ShowInFirstOpen` INTEGER NOT NULL, `CardClickCount` INTEGER NOT NULL, `CardClickLoadAd` INTEGER NOT NULL, `NoOfAdRequest` INTEGER NOT NULL)");
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `AdPositions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageName` TEXT, `pageOrder` INTEGER NOT NULL, `pageDescription` TEXT, `positionName` TEXT, `positionOrder` INTEGER NOT NULL, `isShow` INTEGER NOT NULL)");
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e1fd4d5d6033df2f7e56aba699570a72\")");
      }

      // Drops only the two entity tables; room_master_table stays, and createAllTables overwrites
      // its hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("DROP TABLE IF EXISTS `AdSetting`");
        ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL("DROP TABLE IF EXISTS `AdPositions`");
      }

      // RoomOpenHelper calls this after createAllTables on a new file; with no callbacks
      // registered it does nothing.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (RoomDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // the callbacks' create hook does nothing; only a missing callback fails
            if (RoomDB_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first, then internalInitInvalidationTracker(_db) runs, then each callback in list order. A null
        // callback would throw here, but onCreate already rejects those.
        RoomDB_Impl.this.mDatabase = _db;
        RoomDB_Impl.this.internalInitInvalidationTracker(_db);
        if (RoomDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column is a name, a declared type, a not-null flag and a primary-key position; only
        // id has position 1, matching its PRIMARY KEY in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAdSetting = new HashMap<String, TableInfo.Column>(10);
        _columnsAdSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdSetting.put("categoryListCount", new TableInfo.Column("categoryListCount", "INTEGER", true, 0));
        _columnsAdSetting.put("listAdShowAfterCount", new TableInfo.Column("listAdShowAfterCount", "INTEGER", true, 0));
        _columnsAdSetting.put("activeCompanyAdId", new TableInfo.Column("activeCompanyAdId", "INTEGER", true, 0));
        _columnsAdSetting.put("activeCompanyAdName", new TableInfo.Column("activeCompanyAdName", "TEXT", false, 0));
        _columnsAdSetting.put("adPositions", new TableInfo.Column("adPositions", "TEXT", false, 0));
        _columnsAdSetting.put("ShowInFirstOpen", new TableInfo.Column("ShowInFirstOpen", "INTEGER", true, 0));
        _columnsAdSetting.put("CardClickCount", new TableInfo.Column("CardClickCount", "INTEGER", true, 0));
        _columnsAdSetting.put("CardClickLoadAd", new TableInfo.Column("CardClickLoadAd", "INTEGER", true, 0));
        _columnsAdSetting.put("NoOfAdRequest", new TableInfo.Column("NoOfAdRequest", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdSetting = new TableInfo("AdSetting", _columnsAdSetting, _foreignKeysAdSetting, _indicesAdSetting);
        // TableInfo.read reads the table's actual columns, foreign keys and indices from the open
        // database, and equals compares all of them. For example, a migration that leaves
        // categoryListCount nullable makes this throw.
        final TableInfo _existingAdSetting = TableInfo.read(_db, "AdSetting");
        if (!_infoAdSetting.equals(_existingAdSetting)) {
          throw new IllegalStateException("Migration didn't properly handle AdSetting(com.soldador.wc_new.Models.AdSetting).\n"
                  + " Expected:\n" + _infoAdSetting + "\n"
                  + " Found:\n" + _existingAdSetting);
        }
        // The same check runs for AdPositions: seven columns, with no indices or foreign keys.
        final HashMap<String, TableInfo.Column> _columnsAdPositions = new HashMap<String, TableInfo.Column>(7);
        _columnsAdPositions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdPositions.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0));
        _columnsAdPositions.put("pageOrder", new TableInfo.Column("pageOrder", "INTEGER", true, 0));
        _columnsAdPositions.put("pageDescription", new TableInfo.Column("pageDescription", "TEXT", false, 0));
        _columnsAdPositions.put("positionName", new TableInfo.Column("positionName", "TEXT", false, 0));
        _columnsAdPositions.put("positionOrder", new TableInfo.Column("positionOrder", "INTEGER", true, 0));
        _columnsAdPositions.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdPositions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdPositions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdPositions = new TableInfo("AdPositions", _columnsAdPositions, _foreignKeysAdPositions, _indicesAdPositions);
        final TableInfo _existingAdPositions = TableInfo.read(_db, "AdPositions");
        if (!_infoAdPositions.equals(_existingAdPositions)) {
          throw new IllegalStateException("Migration didn't properly handle AdPositions(com.soldador.wc_new.Models.AdPositions).\n"
                  + " Expected:\n" + _infoAdPositions + "\n"
                  + " Found:\n" + _existingAdPositions);
        }
      }
    }, "e1fd4d5d6033df2f7e56aba699570a72", "545784768b56a43461d507e0c21ce4aa");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context throws IllegalArgumentException and a null configuration.sqliteOpenHelperFactory throws
    // NullPointerException. Both happen before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    if (configuration.sqliteOpenHelperFactory == null) {
      throw new NullPointerException();
    }
    // The helper opens the file named by configuration.name, and the callback above drives
    // creation, opening and migration validation.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches just AdSetting and
    // AdPositions under their own names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>();
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"AdSetting", "AdPositions"});
  }

  @Override
  public DatabaseDao adDao() {
    // Unlocked fast path; the synchronized block checks again so that two threads racing on the
    // first call still build only one DatabaseDaoImpl.
    if (adDaoInstance != null) {
      return adDaoInstance;
    } else {
      synchronized(this) {
        if(adDaoInstance == null) {
          adDaoInstance = new DatabaseDaoImpl(this);
        }
        return adDaoInstance;
      }
    }
  }
}
