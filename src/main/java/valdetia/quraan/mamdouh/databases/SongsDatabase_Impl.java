package valdetia.quraan.mamdouh.databases;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import valdetia.quraan.mamdouh.interfaces.QueueItemsDao;
import valdetia.quraan.mamdouh.interfaces.QueueItemsDao_Impl;
import valdetia.quraan.mamdouh.interfaces.SongsDao;
import valdetia.quraan.mamdouh.interfaces.SongsDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of SongsDatabase, which Room.databaseBuilder finds by name: the schema
 * (version 1) and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SongsDatabase_Impl extends SongsDatabase {
  private volatile QueueItemsDao _queueItemsDao;

  private volatile SongsDao _songsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_store_id` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `bengali` TEXT NOT NULL, `bosnian` TEXT NOT NULL, `german` TEXT NOT NULL, `persian` TEXT NOT NULL, `hausa` TEXT NOT NULL, `malayalam` TEXT NOT NULL, `portuguese` TEXT NOT NULL, `swahili` TEXT NOT NULL, `tajik` TEXT NOT NULL, `thai` TEXT NOT NULL, `tagalog` TEXT NOT NULL, `uyghur` TEXT NOT NULL, `chinese` TEXT NOT NULL, `french` TEXT NOT NULL, `indonesian` TEXT NOT NULL, `russian` TEXT NOT NULL, `spanish` TEXT NOT NULL, `swedish` TEXT NOT NULL, `turkish` TEXT NOT NULL, `urdu` TEXT NOT NULL, `duration` INTEGER NOT NULL, `english` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `total_verses` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_media_store_id` ON `tracks` (`media_store_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `queue_items` (`track_id` INTEGER NOT NULL, `track_order` INTEGER NOT NULL, PRIMARY KEY(`track_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'feafd6e03c658d5ed796630beadc48c5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tracks`");
        db.execSQL("DROP TABLE IF EXISTS `queue_items`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }
    }, "feafd6e03c658d5ed796630beadc48c5", "feafd6e03c658d5ed796630beadc48c5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracks","queue_items");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tracks`");
      _db.execSQL("DELETE FROM `queue_items`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QueueItemsDao.class, QueueItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SongsDao.class, SongsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public QueueItemsDao QueueItemsDao() {
    if (_queueItemsDao != null) {
      return _queueItemsDao;
    } else {
      synchronized(this) {
        if(_queueItemsDao == null) {
          _queueItemsDao = new QueueItemsDao_Impl(this);
        }
        return _queueItemsDao;
      }
    }
  }

  @Override
  public SongsDao SongsDao() {
    if (_songsDao != null) {
      return _songsDao;
    } else {
      synchronized(this) {
        if(_songsDao == null) {
          _songsDao = new SongsDao_Impl(this);
        }
        return _songsDao;
      }
    }
  }
}
