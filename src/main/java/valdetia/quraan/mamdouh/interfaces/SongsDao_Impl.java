/*
 * Stores and reads Track rows in the tracks table through Room. The constructor builds two
 * reusable statements from the given database: an insert-or-replace adapter that writes all 28
 * columns of a Track, and a delete keyed on media_store_id. insert and insertAll run that adapter
 * inside a transaction, removeTrack borrows the delete statement, and getAll reads every row of
 * the table back into a new Track. All methods share the one RoomDatabase passed in.
 */
package valdetia.quraan.mamdouh.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import valdetia.quraan.mamdouh.models.Track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SongsDao_Impl implements SongsDao {
  // Shared by every method; each checks it first and opens its own transaction on it.
  private final RoomDatabase __db;

  // Built once in the constructor; insert and insertAll both reuse it.
  private final EntityInsertionAdapter<Track> __insertionAdapterOfTrack;

  // Pooled delete statement; removeTrack must acquire it and release it when done.
  private final SharedSQLiteStatement __preparedStmtOfRemoveTrack;

  public SongsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrack = new EntityInsertionAdapter<Track>(__db) {
      @Override
      protected String createQuery() {
        // Values bind by position, so this column list and the indexes in bind must stay in step.
        // nullif turns an id of 0 into NULL, so a Track with id 0 is written without an explicit
        // id, while a nonzero id goes in as given. OR REPLACE means a row that clashes with an
        // existing one on a unique key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `tracks` (`id`,`media_store_id`,`arabic`,`bengali`,`bosnian`,`german`,`persian`,`hausa`,`malayalam`,`portuguese`,`swahili`,`tajik`,`thai`,`tagalog`,`uyghur`,`chinese`,`french`,`indonesian`,`russian`,`spanish`,`swedish`,`turkish`,`urdu`,`duration`,`english`,`playlist_id`,`type`,`total_verses`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Track value) {
        // Indexes are 1-based and follow the column order of the query: for example 24 is duration
        // and 26 is playlist_id. The arabic column takes getTitle and the english column takes
        // getTransliteration.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMedia_store_id());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getBengali());
        stmt.bindString(5, value.getBosnian());
        stmt.bindString(6, value.getGerman());
        stmt.bindString(7, value.getPersian());
        stmt.bindString(8, value.getHausa());
        stmt.bindString(9, value.getMalayalam());
        stmt.bindString(10, value.getPortuguese());
        stmt.bindString(11, value.getSwahili());
        stmt.bindString(12, value.getTajik());
        stmt.bindString(13, value.getThai());
        stmt.bindString(14, value.getTagalog());
        stmt.bindString(15, value.getUyghur());
        stmt.bindString(16, value.getChinese());
        stmt.bindString(17, value.getFrench());
        stmt.bindString(18, value.getIndonesian());
        stmt.bindString(19, value.getRussian());
        stmt.bindString(20, value.getSpanish());
        stmt.bindString(21, value.getSwedish());
        stmt.bindString(22, value.getTurkish());
        stmt.bindString(23, value.getUrdu());
        stmt.bindLong(24, value.getDuration());
        stmt.bindString(25, value.getTransliteration());
        stmt.bindLong(26, value.getPlayListId());
        stmt.bindString(27, value.getType());
        stmt.bindLong(28, value.getTotal_verses());
      }
    };
    this.__preparedStmtOfRemoveTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this media_store_id, which may be none or several.
        final String _query = "DELETE FROM tracks WHERE media_store_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Track track) {
    // Checks that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrack.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Track> tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway leaves none of it
      // stored.
      __insertionAdapterOfTrack.insert(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeTrack(final long mediaStoreId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound on the borrowed statement before the try. The outer finally hands the
    // statement back to the pool whether or not the delete succeeds, so a later call can acquire
    // it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTrack.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mediaStoreId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveTrack.release(_stmt);
    }
  }

  @Override
  public List<Track> getAll() {
    final String _sql = "SELECT * FROM tracks";
    // The query takes no arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, rather than for each row. A missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_store_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
      final int _cursorIndexOfBengali = CursorUtil.getColumnIndexOrThrow(_cursor, "bengali");
      final int _cursorIndexOfBosnian = CursorUtil.getColumnIndexOrThrow(_cursor, "bosnian");
      final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
      final int _cursorIndexOfPersian = CursorUtil.getColumnIndexOrThrow(_cursor, "persian");
      final int _cursorIndexOfHausa = CursorUtil.getColumnIndexOrThrow(_cursor, "hausa");
      final int _cursorIndexOfMalayalam = CursorUtil.getColumnIndexOrThrow(_cursor, "malayalam");
      final int _cursorIndexOfPortuguese = CursorUtil.getColumnIndexOrThrow(_cursor, "portuguese");
      final int _cursorIndexOfSwahili = CursorUtil.getColumnIndexOrThrow(_cursor, "swahili");
      final int _cursorIndexOfTajik = CursorUtil.getColumnIndexOrThrow(_cursor, "tajik");
      final int _cursorIndexOfThai = CursorUtil.getColumnIndexOrThrow(_cursor, "thai");
      final int _cursorIndexOfTagalog = CursorUtil.getColumnIndexOrThrow(_cursor, "tagalog");
      final int _cursorIndexOfUyghur = CursorUtil.getColumnIndexOrThrow(_cursor, "uyghur");
      final int _cursorIndexOfChinese = CursorUtil.getColumnIndexOrThrow(_cursor, "chinese");
      final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
      final int _cursorIndexOfIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "indonesian");
      final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
      final int _cursorIndexOfSpanish = CursorUtil.getColumnIndexOrThrow(_cursor, "spanish");
      final int _cursorIndexOfSwedish = CursorUtil.getColumnIndexOrThrow(_cursor, "swedish");
      final int _cursorIndexOfTurkish = CursorUtil.getColumnIndexOrThrow(_cursor, "turkish");
      final int _cursorIndexOfUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "urdu");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTotalverses = CursorUtil.getColumnIndexOrThrow(_cursor, "total_verses");
      // Sized to the row count; an empty table gives an empty list.
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Track _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpMedia_store_id;
        _tmpMedia_store_id = _cursor.getLong(_cursorIndexOfMediaStoreId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpBengali;
        _tmpBengali = _cursor.getString(_cursorIndexOfBengali);
        final String _tmpBosnian;
        _tmpBosnian = _cursor.getString(_cursorIndexOfBosnian);
        final String _tmpGerman;
        _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
        final String _tmpPersian;
        _tmpPersian = _cursor.getString(_cursorIndexOfPersian);
        final String _tmpHausa;
        _tmpHausa = _cursor.getString(_cursorIndexOfHausa);
        final String _tmpMalayalam;
        _tmpMalayalam = _cursor.getString(_cursorIndexOfMalayalam);
        final String _tmpPortuguese;
        _tmpPortuguese = _cursor.getString(_cursorIndexOfPortuguese);
        final String _tmpSwahili;
        _tmpSwahili = _cursor.getString(_cursorIndexOfSwahili);
        final String _tmpTajik;
        _tmpTajik = _cursor.getString(_cursorIndexOfTajik);
        final String _tmpThai;
        _tmpThai = _cursor.getString(_cursorIndexOfThai);
        final String _tmpTagalog;
        _tmpTagalog = _cursor.getString(_cursorIndexOfTagalog);
        final String _tmpUyghur;
        _tmpUyghur = _cursor.getString(_cursorIndexOfUyghur);
        final String _tmpChinese;
        _tmpChinese = _cursor.getString(_cursorIndexOfChinese);
        final String _tmpFrench;
        _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
        final String _tmpIndonesian;
        _tmpIndonesian = _cursor.getString(_cursorIndexOfIndonesian);
        final String _tmpRussian;
        _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
        final String _tmpSpanish;
        _tmpSpanish = _cursor.getString(_cursorIndexOfSpanish);
        final String _tmpSwedish;
        _tmpSwedish = _cursor.getString(_cursorIndexOfSwedish);
        final String _tmpTurkish;
        _tmpTurkish = _cursor.getString(_cursorIndexOfTurkish);
        final String _tmpUrdu;
        _tmpUrdu = _cursor.getString(_cursorIndexOfUrdu);
        final int _tmpDuration;
        // Read with getInt to match the int type these values have in the Track constructor call
        // below.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpEnglish;
        _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
        final int _tmpPlayListId;
        _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpTotalverses;
        _tmpTotalverses = _cursor.getInt(_cursorIndexOfTotalverses);
        // Arguments follow the table's column order, with the arabic value third and the english
        // value right after duration, matching how insert binds them.
        _item = new Track(_tmpId,_tmpMedia_store_id,_tmpTitle,_tmpBengali,_tmpBosnian,_tmpGerman,_tmpPersian,_tmpHausa,_tmpMalayalam,_tmpPortuguese,_tmpSwahili,_tmpTajik,_tmpThai,_tmpTagalog,_tmpUyghur,_tmpChinese,_tmpFrench,_tmpIndonesian,_tmpRussian,_tmpSpanish,_tmpSwedish,_tmpTurkish,_tmpUrdu,_tmpDuration,_tmpEnglish,_tmpPlayListId,_tmpType,_tmpTotalverses);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if a read throws, so the query object
      // still goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: the mapping uses only plain long, int and String columns, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
