package valdetia.quraan.mamdouh.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import valdetia.quraan.mamdouh.models.QueueItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QueueItemsDao_Impl implements QueueItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QueueItem> __insertionAdapterOfQueueItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public QueueItemsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueueItem = new EntityInsertionAdapter<QueueItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `queue_items` (`track_id`,`track_order`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QueueItem value) {
        stmt.bindLong(1, value.getTrackId());
        stmt.bindLong(2, value.getTrackOrder());
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM queue_items";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<QueueItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQueueItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  @Override
  public List<QueueItem> getAll() {
    final String _sql = "SELECT * FROM queue_items ORDER BY track_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfTrackOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "track_order");
      final List<QueueItem> _result = new ArrayList<QueueItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new QueueItem(_cursor.getLong(_cursorIndexOfTrackId), _cursor.getInt(_cursorIndexOfTrackOrder)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
