package com.soldador.wc_new.RoomDatabase;

import android.content.Context;

import b.v.e_2;
import b.v.h_2;

import core.data.room.dao.DatabaseDao;
import core.data.room.dao.DatabaseDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RoomDB_Impl extends RoomDB {
  public volatile DatabaseDao adDaoInstance;

  @Override
  public b.x.a.c_2 f(b.v.a_2 configuration) {
    final h_2 _openCallback = new h_2(configuration, new h_2.a_2(3) {
      // The identity hash inserted into room_master_table is the same string passed as the first
      // hash argument below. Any schema change must keep the two identical.
      @Override
      public void a(b.x.a.b_2 _db) {
        ((b.x.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `AdSetting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryListCount` INTEGER NOT NULL, `listAdShowAfterCount` INTEGER NOT NULL, `activeCompanyAdId` INTEGER NOT NULL, `activeCompanyAdName` TEXT, `adPositions` TEXT, `ShowInFirstOpen` INTEGER NOT NULL, `CardClickCount` INTEGER NOT NULL, `CardClickLoadAd` INTEGER NOT NULL, `NoOfAdRequest` INTEGER NOT NULL)");
        ((b.x.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `AdPositions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageName` TEXT, `pageOrder` INTEGER NOT NULL, `pageDescription` TEXT, `positionName` TEXT, `positionOrder` INTEGER NOT NULL, `isShow` INTEGER NOT NULL)");
        ((b.x.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.x.a.f.a_2) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e1fd4d5d6033df2f7e56aba699570a72\")");
      }

      // Drops both tables, so no ad rows survive.
      @Override
      public void b(b.x.a.b_2 _db) {
        ((b.x.a.f.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `AdSetting`");
        ((b.x.a.f.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `AdPositions`");
      }

      @Override
      public void c(b.x.a.b_2 _db) {
        if (RoomDB_Impl.this.g != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.g.size(); _i < _size; _i++) {
            // the callbacks' create hook does nothing; only a missing callback fails
            if (RoomDB_Impl.this.g.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void d(b.x.a.b_2 _db) {
        // The database is stored first, then i(_db) runs, then each callback in list order. A null
        // callback would throw here, but c already rejects those.
        RoomDB_Impl.this.a_6 = _db;
        RoomDB_Impl.this.i(_db);
        if (RoomDB_Impl.this.g != null) {
          for (int _i = 0, _size = RoomDB_Impl.this.g.size(); _i < _size; _i++) {
            RoomDB_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // Compares the expected columns of each table with those read from the file. Any difference
      // throws IllegalStateException with both listings, so a mismatch fails when the database
      // opens rather than on a later query.
      @Override
      public void g(b.x.a.b_2 _db) {
        // The capacity of 10 equals the AdSetting column count. Only id has position 1. The
        // boolean is true exactly for the columns created NOT NULL.
        final HashMap<String, b.v.l.b_2.a_2> _columnsAdSetting = new HashMap<String, b.v.l.b_2.a_2>(10);
        _columnsAdSetting.put("id", new b.v.l.b_2.a_2("id", "INTEGER", true, 1));
        _columnsAdSetting.put("categoryListCount", new b.v.l.b_2.a_2("categoryListCount", "INTEGER", true, 0));
        _columnsAdSetting.put("listAdShowAfterCount", new b.v.l.b_2.a_2("listAdShowAfterCount", "INTEGER", true, 0));
        _columnsAdSetting.put("activeCompanyAdId", new b.v.l.b_2.a_2("activeCompanyAdId", "INTEGER", true, 0));
        _columnsAdSetting.put("activeCompanyAdName", new b.v.l.b_2.a_2("activeCompanyAdName", "TEXT", false, 0));
        _columnsAdSetting.put("adPositions", new b.v.l.b_2.a_2("adPositions", "TEXT", false, 0));
        _columnsAdSetting.put("ShowInFirstOpen", new b.v.l.b_2.a_2("ShowInFirstOpen", "INTEGER", true, 0));
        _columnsAdSetting.put("CardClickCount", new b.v.l.b_2.a_2("CardClickCount", "INTEGER", true, 0));
        _columnsAdSetting.put("CardClickLoadAd", new b.v.l.b_2.a_2("CardClickLoadAd", "INTEGER", true, 0));
        _columnsAdSetting.put("NoOfAdRequest", new b.v.l.b_2.a_2("NoOfAdRequest", "INTEGER", true, 0));
        final HashSet<b.v.l.b_2.b_3> _foreignKeysAdSetting = new HashSet<b.v.l.b_2.b_3>(0);
        final HashSet<b.v.l.b_2.d_2> _indicesAdSetting = new HashSet<b.v.l.b_2.d_2>(0);
        final b.v.l.b_2 _infoAdSetting = new b.v.l.b_2("AdSetting", _columnsAdSetting, _foreignKeysAdSetting, _indicesAdSetting);
        final b.v.l.b_2 _existingAdSetting = b.v.l.b_2.a(_db, "AdSetting");
        if (!_infoAdSetting.equals(_existingAdSetting)) {
          throw new IllegalStateException("Migration didn't properly handle AdSetting(com.soldador.wc_new.Models.AdSetting).\n"
                  + " Expected:\n" + _infoAdSetting + "\n"
                  + " Found:\n" + _existingAdSetting);
        }
        // Seven columns, mirroring the AdPositions CREATE TABLE; pageName, pageDescription and
        // positionName are the only nullable ones.
        final HashMap<String, b.v.l.b_2.a_2> _columnsAdPositions = new HashMap<String, b.v.l.b_2.a_2>(7);
        _columnsAdPositions.put("id", new b.v.l.b_2.a_2("id", "INTEGER", true, 1));
        _columnsAdPositions.put("pageName", new b.v.l.b_2.a_2("pageName", "TEXT", false, 0));
        _columnsAdPositions.put("pageOrder", new b.v.l.b_2.a_2("pageOrder", "INTEGER", true, 0));
        _columnsAdPositions.put("pageDescription", new b.v.l.b_2.a_2("pageDescription", "TEXT", false, 0));
        _columnsAdPositions.put("positionName", new b.v.l.b_2.a_2("positionName", "TEXT", false, 0));
        _columnsAdPositions.put("positionOrder", new b.v.l.b_2.a_2("positionOrder", "INTEGER", true, 0));
        _columnsAdPositions.put("isShow", new b.v.l.b_2.a_2("isShow", "INTEGER", true, 0));
        final HashSet<b.v.l.b_2.b_3> _foreignKeysAdPositions = new HashSet<b.v.l.b_2.b_3>(0);
        final HashSet<b.v.l.b_2.d_2> _indicesAdPositions = new HashSet<b.v.l.b_2.d_2>(0);
        final b.v.l.b_2 _infoAdPositions = new b.v.l.b_2("AdPositions", _columnsAdPositions, _foreignKeysAdPositions, _indicesAdPositions);
        final b.v.l.b_2 _existingAdPositions = b.v.l.b_2.a(_db, "AdPositions");
        if (!_infoAdPositions.equals(_existingAdPositions)) {
          throw new IllegalStateException("Migration didn't properly handle AdPositions(com.soldador.wc_new.Models.AdPositions).\n"
                  + " Expected:\n" + _infoAdPositions + "\n"
                  + " Found:\n" + _existingAdPositions);
        }
      }
    }, "e1fd4d5d6033df2f7e56aba699570a72", "545784768b56a43461d507e0c21ce4aa");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context throws IllegalArgumentException and a null configuration.a throws
    // NullPointerException. Both happen before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    if ((b.x.a.f.c_2) configuration.a == null) {
      throw new NullPointerException();
    }
    return new b.x.a.f.b_2(_context, _name, _openCallback);
  }

  @Override
  public e_2 e() {
    Object trackerConstant = e_2.k;
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>();
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    // Only AdSetting and AdPositions are tracked, with no shadow tables or views.
    return new e_2(this, _shadowTablesMap, _viewTables, new String[]{"AdSetting", "AdPositions"});
  }

  /**
   * Double-checked locking: the unlocked read is the fast path, and the second check under the
   * lock ensures only one DatabaseDaoImpl is built. The volatile field makes the finished instance
   * visible to other threads.
   */
  @Override
  public DatabaseDao adDao() {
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
