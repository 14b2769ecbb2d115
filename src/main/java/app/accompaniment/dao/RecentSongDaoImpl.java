/*
 * Stores and reads RecentSongMerge records in a SQLite table through Room, for the
 * RecentSongMergeDao interface. The constructor builds, once, the insert, delete and update
 * adapters and two shared delete statements, all tied to the same RoomDatabase. Each write runs
 * the same steps: check the calling context, begin a transaction, run the statement, mark the
 * transaction successful, and end it in a finally block, so a failure rolls the work back. Reads
 * returning a plain value or list run at once on the calling thread. Reads returning Maybe bind
 * their arguments at call time but query only when subscribed. Insert, update and every reader
 * share one fixed order of 36 columns, so a column added to one must be added to all.
 */
package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import io.reactivex.Maybe;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is final and set in the constructor. One instance can therefore serve all callers,
 * and each adapter and shared statement stays bound to the database given at construction.
 */
public final class RecentSongDaoImpl implements RecentSongMergeDao {
	/**
	 * The single database handle used by every adapter, shared statement, transaction and cursor
	 * query in this class.
	 */
	public final RoomDatabase database;
	/**
	 * Writes whole entities with INSERT OR REPLACE, so an incoming row that clashes with a unique
	 * constraint replaces the existing row instead of failing.
	 */
	public final EntityInsertionAdapter<RecentSongMerge> insertionAdapter;
	/**
	 * Deletes entities by their id column alone; no other field of the passed entity affects which
	 * row goes.
	 */
	public final EntityDeletionOrUpdateAdapter<RecentSongMerge> deletionAdapter;
	/**
	 * Rewrites every column of the row whose id matches the entity's id, with OR REPLACE conflict
	 * handling.
	 */
	public final EntityDeletionOrUpdateAdapter<RecentSongMerge> updateAdapter;
	/**
	 * Despite its name, this statement matches rows on the songId column, not on id, so it can
	 * remove several rows that share one songId.
	 */
	public final SharedSQLiteStatement deleteByIdStatement;
	/**
	 * Empties the whole table. Like the statement above, it is compiled lazily and reused through
	 * acquire and release.
	 */
	public final SharedSQLiteStatement deleteAllStatement;

	/**
	 * Only builds objects and runs no SQL. The query text of each adapter is requested by Room
	 * when the adapter first needs a compiled statement.
	 */
	public RecentSongDaoImpl(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter<RecentSongMerge>(database) {
			@Override
			public String createQuery() {
				// nullif turns a bound id of 0 into NULL. When id is an INTEGER PRIMARY KEY,
				// SQLite then assigns a fresh row id, so an entity with id 0 is treated as new
				// rather than stored under key 0. The 36 placeholders must stay in the same order
				// as the column list.
				return "INSERT OR REPLACE INTO `RecentSongMerge` (`id`,`songId`,`opTime`,`playCount`,`action`,`songName`,`singerId`,`singerName`,`singerImg`,`albumId`,`albumName`,`albumImg`,`albumImgMini`,`albumImgSmall`,`albumImgMedium`,`albumImgLarge`,`songExtraId`,`mvId`,`hasAccompany`,`playableCode`,`isVipSong`,`tryPlayable`,`language`,`duration`,`topicUrl`,`highestQuality`,`supportQuality`,`formSource`,`fromSourceId`,`songSize`,`songSizeHq`,`songSizeSq`,`tryBegin`,`tryEnd`,`playedTime`,`localFilePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, RecentSongMerge song) {
				// Placeholder positions are 1-based and follow the column list of the insert
				// query, so position 1 is id and position 36 is localFilePath.
				statement.bindLong(1, song.getId());
				// Nullable string fields go through bindNull when null, so bindString only ever
				// receives a real string. The same null check is repeated for every string column
				// below.
				if (song.getSongId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, song.getSongId());
				}

				// Primitive fields cannot be null and are bound directly as longs, with int values
				// widened without loss.
				statement.bindLong(3, song.getOpTime());
				statement.bindLong(4, song.getPlayCount());
				statement.bindLong(5, song.getAction());
				// Positions 6 to 18 are all nullable strings covering song, singer, album, image,
				// extra id and mv id data, bound in the column order of the query.
				if (song.getSongName() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, song.getSongName());
				}

				if (song.getSingerId() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, song.getSingerId());
				}

				if (song.getSingerName() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, song.getSingerName());
				}

				if (song.getSingerImg() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, song.getSingerImg());
				}

				if (song.getAlbumId() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, song.getAlbumId());
				}

				if (song.getAlbumName() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, song.getAlbumName());
				}

				if (song.getAlbumImg() == null) {
					statement.bindNull(12);
				} else {
					statement.bindString(12, song.getAlbumImg());
				}

				if (song.getAlbumImgMini() == null) {
					statement.bindNull(13);
				} else {
					statement.bindString(13, song.getAlbumImgMini());
				}

				if (song.getAlbumImgSmall() == null) {
					statement.bindNull(14);
				} else {
					statement.bindString(14, song.getAlbumImgSmall());
				}

				if (song.getAlbumImgMedium() == null) {
					statement.bindNull(15);
				} else {
					statement.bindString(15, song.getAlbumImgMedium());
				}

				if (song.getAlbumImgLarge() == null) {
					statement.bindNull(16);
				} else {
					statement.bindString(16, song.getAlbumImgLarge());
				}

				if (song.getSongExtraId() == null) {
					statement.bindNull(17);
				} else {
					statement.bindString(17, song.getSongExtraId());
				}

				if (song.getMvId() == null) {
					statement.bindNull(18);
				} else {
					statement.bindString(18, song.getMvId());
				}

				// Positions 19 to 22 hold int-valued codes and flags, stored as integers. The
				// readers turn them back into ints with getInt.
				statement.bindLong(19, song.getHasAccompany());
				statement.bindLong(20, song.getPlayableCode());
				statement.bindLong(21, song.getIsVipSong());
				statement.bindLong(22, song.getTryPlayable());
				if (song.getLanguage() == null) {
					statement.bindNull(23);
				} else {
					statement.bindString(23, song.getLanguage());
				}

				// duration is an int on the entity and is widened to long only for binding.
				statement.bindLong(24, song.getDuration());
				if (song.getTopicUrl() == null) {
					statement.bindNull(25);
				} else {
					statement.bindString(25, song.getTopicUrl());
				}

				if (song.getHighestQuality() == null) {
					statement.bindNull(26);
				} else {
					statement.bindString(26, song.getHighestQuality());
				}

				if (song.getSupportQuality() == null) {
					statement.bindNull(27);
				} else {
					statement.bindString(27, song.getSupportQuality());
				}

				if (song.getFormSource() == null) {
					statement.bindNull(28);
				} else {
					statement.bindString(28, song.getFormSource());
				}

				if (song.getFromSourceId() == null) {
					statement.bindNull(29);
				} else {
					statement.bindString(29, song.getFromSourceId());
				}

				// Positions 30 to 35 are long fields (the three size values, tryBegin, tryEnd,
				// playedTime) bound without null checks.
				statement.bindLong(30, song.getSongSize());
				statement.bindLong(31, song.getSongSizeHq());
				statement.bindLong(32, song.getSongSizeSq());
				statement.bindLong(33, song.getTryBegin());
				statement.bindLong(34, song.getTryEnd());
				statement.bindLong(35, song.getPlayedTime());
				// localFilePath is the last of the 36 columns. A new column must be added both
				// here and to the insert query, in matching position.
				if (song.getLocalFilePath() == null) {
					statement.bindNull(36);
				} else {
					statement.bindString(36, song.getLocalFilePath());
				}

			}
		};
		// Used by both delete and deleteList. Room compiles this query once and rebinds position 1
		// for each entity.
		this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecentSongMerge>(database) {
			@Override
			public String createQuery() {
				// Only the id placeholder exists, so two entities with equal ids delete the same
				// row. An id with no matching row deletes nothing.
				return "DELETE FROM `RecentSongMerge` WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, RecentSongMerge song) {
				// This single binding fills the one placeholder of the delete query.
				statement.bindLong(1, song.getId());
			}
		};
		// Used by both update and updateList. Its binding fills 37 placeholders: the 36 SET values
		// and then the id again for the WHERE clause.
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecentSongMerge>(database) {
			@Override
			public String createQuery() {
				// Example: an entity with id 5 produces SET `id` = 5, … WHERE `id` = 5, rewriting
				// that row in place. If no row has id 5, nothing changes and no row is created.
				return "UPDATE OR REPLACE `RecentSongMerge` SET `id` = ?,`songId` = ?,`opTime` = ?,`playCount` = ?,`action` = ?,`songName` = ?,`singerId` = ?,`singerName` = ?,`singerImg` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMini` = ?,`albumImgSmall` = ?,`albumImgMedium` = ?,`albumImgLarge` = ?,`songExtraId` = ?,`mvId` = ?,`hasAccompany` = ?,`playableCode` = ?,`isVipSong` = ?,`tryPlayable` = ?,`language` = ?,`duration` = ?,`topicUrl` = ?,`highestQuality` = ?,`supportQuality` = ?,`formSource` = ?,`fromSourceId` = ?,`songSize` = ?,`songSizeHq` = ?,`songSizeSq` = ?,`tryBegin` = ?,`tryEnd` = ?,`playedTime` = ?,`localFilePath` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, RecentSongMerge song) {
				// Positions 1 to 36 use exactly the order of the insertion adapter, so the two
				// bind methods must be changed together.
				statement.bindLong(1, song.getId());
				if (song.getSongId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, song.getSongId());
				}

				statement.bindLong(3, song.getOpTime());
				statement.bindLong(4, song.getPlayCount());
				statement.bindLong(5, song.getAction());
				if (song.getSongName() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, song.getSongName());
				}

				if (song.getSingerId() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, song.getSingerId());
				}

				if (song.getSingerName() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, song.getSingerName());
				}

				if (song.getSingerImg() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, song.getSingerImg());
				}

				if (song.getAlbumId() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, song.getAlbumId());
				}

				if (song.getAlbumName() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, song.getAlbumName());
				}

				if (song.getAlbumImg() == null) {
					statement.bindNull(12);
				} else {
					statement.bindString(12, song.getAlbumImg());
				}

				if (song.getAlbumImgMini() == null) {
					statement.bindNull(13);
				} else {
					statement.bindString(13, song.getAlbumImgMini());
				}

				if (song.getAlbumImgSmall() == null) {
					statement.bindNull(14);
				} else {
					statement.bindString(14, song.getAlbumImgSmall());
				}

				if (song.getAlbumImgMedium() == null) {
					statement.bindNull(15);
				} else {
					statement.bindString(15, song.getAlbumImgMedium());
				}

				if (song.getAlbumImgLarge() == null) {
					statement.bindNull(16);
				} else {
					statement.bindString(16, song.getAlbumImgLarge());
				}

				if (song.getSongExtraId() == null) {
					statement.bindNull(17);
				} else {
					statement.bindString(17, song.getSongExtraId());
				}

				if (song.getMvId() == null) {
					statement.bindNull(18);
				} else {
					statement.bindString(18, song.getMvId());
				}

				// Same int-valued columns at 19 to 22 as in the insert binding. Keeping them
				// aligned matters because a shifted index would write values into the wrong
				// columns.
				statement.bindLong(19, song.getHasAccompany());
				statement.bindLong(20, song.getPlayableCode());
				statement.bindLong(21, song.getIsVipSong());
				statement.bindLong(22, song.getTryPlayable());
				if (song.getLanguage() == null) {
					statement.bindNull(23);
				} else {
					statement.bindString(23, song.getLanguage());
				}

				statement.bindLong(24, song.getDuration());
				if (song.getTopicUrl() == null) {
					statement.bindNull(25);
				} else {
					statement.bindString(25, song.getTopicUrl());
				}

				if (song.getHighestQuality() == null) {
					statement.bindNull(26);
				} else {
					statement.bindString(26, song.getHighestQuality());
				}

				if (song.getSupportQuality() == null) {
					statement.bindNull(27);
				} else {
					statement.bindString(27, song.getSupportQuality());
				}

				if (song.getFormSource() == null) {
					statement.bindNull(28);
				} else {
					statement.bindString(28, song.getFormSource());
				}

				if (song.getFromSourceId() == null) {
					statement.bindNull(29);
				} else {
					statement.bindString(29, song.getFromSourceId());
				}

				// The long-valued columns again take positions 30 to 35, leaving 36 for
				// localFilePath and 37 for the WHERE id.
				statement.bindLong(30, song.getSongSize());
				statement.bindLong(31, song.getSongSizeHq());
				statement.bindLong(32, song.getSongSizeSq());
				statement.bindLong(33, song.getTryBegin());
				statement.bindLong(34, song.getTryEnd());
				statement.bindLong(35, song.getPlayedTime());
				if (song.getLocalFilePath() == null) {
					statement.bindNull(36);
				} else {
					statement.bindString(36, song.getLocalFilePath());
				}

				// Binds the id again for the WHERE clause
				statement.bindLong(37, song.getId());
			}
		};
		// The lowercase table name in this query names the same table as the backticked
		// `RecentSongMerge`, because SQLite matches table names without regard to case.
		this.deleteByIdStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// A single songId placeholder. deleteById fills it before each use, and the
				// binding lasts only until release.
				return "DELETE FROM recentsongmerge WHERE songId =?";
			}
		};
		this.deleteAllStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// Has no placeholders and no WHERE clause, so it removes every row in the table.
				return "DELETE FROM recentsongmerge";
			}
		};
	}

	/**
	 * Deletes the entity's row by id inside its own transaction. If the adapter throws,
	 * setTransactionSuccessful is skipped and endTransaction rolls the delete back.
	 */
	@Override
	public void delete(RecentSongMerge song) {
		// Room's guard that rejects blocking database calls made from a context where they are not
		// allowed. Every synchronous method here calls it first.
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			// handle binds the entity's id into the compiled delete and executes it.
			this.deletionAdapter.handle(song);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

	/**
	 * Removes all rows in one transaction using the shared statement. The statement is acquired
	 * before the transaction starts and released only after it ends.
	 */
	@Override
	public void deleteAll() {
		this.database.assertNotSuspendingTransaction();
		// acquire hands out the shared compiled statement when it is free. It must be paired with
		// the release in the finally block, or later calls cannot reuse it.
		SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
		this.database.beginTransaction();

		try {
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// Releasing after endTransaction means the shared statement is returned even when the
			// delete throws.
			this.deleteAllStatement.release(statement);
		}

	}

	/**
	 * Deletes every row whose songId equals the argument. A null argument binds NULL, and because
	 * songId = NULL is never true in SQL, no row is removed.
	 */
	@Override
	public void deleteById(String songId) {
		this.database.assertNotSuspendingTransaction();
		// The shared statement keeps its previous binding until rebound, so it is bound again
		// below on every call before it runs.
		SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
		if (songId == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, songId);
		}

		// Binding happens before the transaction opens. Only execution and commit are inside the
		// try block.
		this.database.beginTransaction();

		try {
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// The statement goes back to the shared slot in every case, so the next deleteById
			// call can reuse it.
			this.deleteByIdStatement.release(statement);
		}

	}

	/**
	 * Deletes each listed entity by id within one transaction, so either all deletes commit or
	 * none do. An empty list commits an empty transaction.
	 */
	@Override
	public void deleteList(List<RecentSongMerge> songs) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			// handleMultiple rebinds and runs the same compiled delete once per element, in list
			// order.
			this.deletionAdapter.handleMultiple(songs);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

	/**
	 * Deletes every row whose songId appears in the list, using a statement built to fit the list
	 * size. Example: three ids give "DELETE FROM recentsongmerge WHERE songId IN (?,?,?)" with the
	 * ids at positions 1 to 3.
	 */
	@Override
	public void deleteBySongIds(List<String> songIds) {
		this.database.assertNotSuspendingTransaction();
		StringBuilder builder = StringUtil.newStringBuilder();
		builder.append("DELETE FROM recentsongmerge WHERE songId IN (");
		// appendPlaceholders writes one question mark per element, comma-separated, so the
		// placeholder count always equals songIds.size().
		StringUtil.appendPlaceholders(builder, songIds.size());
		builder.append(")");
		// Compiled fresh on every call because the SQL text depends on the list size, unlike the
		// shared statements built in the constructor.
		SupportSQLiteStatement statement = this.database.compileStatement(builder.toString());
		int index = 1;

		// Binds each id at the next position. A null element binds NULL, which matches no row
		// under IN.
		for (String songId : songIds) {
			if (songId == null) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, songId);
			}

			// The index advances for null elements too, so later ids stay at the positions their
			// list order gives them.
			++index;
		}

		this.database.beginTransaction();

		try {
			// Runs the whole IN delete as one statement inside the transaction, so all matching
			// rows go in a single step.
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

	/**
	 * Returns every row, newest opTime first. The query object is acquired now, but it runs only
	 * when the Maybe is subscribed, and again on each new subscription.
	 */
	@Override
	public Maybe<List<RecentSongMerge>> getAll() {
		// No arguments, so the acquired query has zero bind slots.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recentsongmerge ORDER BY opTime DESC", 0);
		// fromCallable emits the returned list as success. An empty table still yields success
		// with an empty list, never an empty Maybe, because the callable never returns null.
		return Maybe.fromCallable(new Callable<List<RecentSongMerge>>() {
			@Override
			public List<RecentSongMerge> call() {
				// Runs on whatever thread subscribes. The false argument asks Room not to copy the
				// cursor, and the null means no cancellation signal is passed.
				Cursor cursor = DBUtil.query(RecentSongDaoImpl.this.database, query, false, null);

				try {
					// Column positions are looked up once, before the row loop.
					// getColumnIndexOrThrow throws if a named column is missing from the result,
					// which surfaces a schema mismatch immediately.
					int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
					int opTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opTime");
					int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
					int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
					int songNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songName");
					int singerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerId");
					int singerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerName");
					int singerImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerImg");
					int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
					int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
					int albumImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImg");
					int albumImgMiniIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMini");
					int albumImgSmallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgSmall");
					int albumImgMediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMedium");
					int albumImgLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgLarge");
					int songExtraIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songExtraId");
					int mvIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mvId");
					int hasAccompanyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAccompany");
					int playableCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playableCode");
					int isVipSongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVipSong");
					int tryPlayableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryPlayable");
					int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
					int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
					int topicUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicUrl");
					int highestQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highestQuality");
					int supportQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportQuality");
					int formSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formSource");
					int fromSourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromSourceId");
					int songSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSize");
					int songSizeHqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeHq");
					int songSizeSqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeSq");
					int tryBeginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryBegin");
					int tryEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryEnd");
					int playedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playedTime");
					int localFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localFilePath");
					// Sized from getCount so the list does not grow while the rows are read.
					List<RecentSongMerge> list = new ArrayList<>(cursor.getCount());

					// Builds one new entity per row. The setters mirror the bind order of the
					// insert adapter, so a column must be read here under the same name it is
					// written with.
					while(cursor.moveToNext()) {
						RecentSongMerge item = new RecentSongMerge();
						// id is read back as a long. It is the key that the delete and update
						// adapters later match on.
						item.setId(cursor.getLong(idIndex));
						item.setSongId(cursor.getString(songIdIndex));
						item.setOpTime(cursor.getLong(opTimeIndex));
						// Values bound as longs on write are read back with getInt where the
						// entity field is an int, keeping the round trip symmetric.
						item.setPlayCount(cursor.getInt(playCountIndex));
						item.setAction(cursor.getInt(actionIndex));
						item.setSongName(cursor.getString(songNameIndex));
						item.setSingerId(cursor.getString(singerIdIndex));
						item.setSingerName(cursor.getString(singerNameIndex));
						item.setSingerImg(cursor.getString(singerImgIndex));
						item.setAlbumId(cursor.getString(albumIdIndex));
						item.setAlbumName(cursor.getString(albumNameIndex));
						item.setAlbumImg(cursor.getString(albumImgIndex));
						item.setAlbumImgMini(cursor.getString(albumImgMiniIndex));
						item.setAlbumImgSmall(cursor.getString(albumImgSmallIndex));
						item.setAlbumImgMedium(cursor.getString(albumImgMediumIndex));
						item.setAlbumImgLarge(cursor.getString(albumImgLargeIndex));
						item.setSongExtraId(cursor.getString(songExtraIdIndex));
						item.setMvId(cursor.getString(mvIdIndex));
						item.setHasAccompany(cursor.getInt(hasAccompanyIndex));
						item.setPlayableCode(cursor.getInt(playableCodeIndex));
						item.setIsVipSong(cursor.getInt(isVipSongIndex));
						item.setTryPlayable(cursor.getInt(tryPlayableIndex));
						item.setLanguage(cursor.getString(languageIndex));
						// duration is stored as an integer column and read back as an int,
						// matching the widening on the write side.
						item.setDuration(cursor.getInt(durationIndex));
						item.setTopicUrl(cursor.getString(topicUrlIndex));
						item.setHighestQuality(cursor.getString(highestQualityIndex));
						item.setSupportQuality(cursor.getString(supportQualityIndex));
						item.setFormSource(cursor.getString(formSourceIndex));
						item.setFromSourceId(cursor.getString(fromSourceIdIndex));
						// Sizes and try/play times are read with getLong, matching their long
						// fields.
						item.setSongSize(cursor.getLong(songSizeIndex));
						item.setSongSizeHq(cursor.getLong(songSizeHqIndex));
						item.setSongSizeSq(cursor.getLong(songSizeSqIndex));
						item.setTryBegin(cursor.getLong(tryBeginIndex));
						item.setTryEnd(cursor.getLong(tryEndIndex));
						item.setPlayedTime(cursor.getLong(playedTimeIndex));
						item.setLocalFilePath(cursor.getString(localFilePathIndex));
						list.add(item);
					}

					// Returning inside try still runs the finally block, so the cursor closes
					// before the list reaches the subscriber.
					return list;
				} finally {
					// Only the cursor is closed here. The query object outlives each call so the
					// Maybe can be subscribed again, and it is released in finalize below.
					cursor.close();
				}
			}

			// Releases the query once the callable is garbage collected
			@Override
			public void finalize() {
				query.release();
			}
		});
	}

	/**
	 * Synchronously fetches the rows whose songId is in the list, in no guaranteed order because
	 * the query has no ORDER BY. Several rows sharing one songId are all returned.
	 */
	@Override
	public List<RecentSongMerge> getBySongIds(List<String> songIds) {
		StringBuilder builder = StringUtil.newStringBuilder();
		builder.append("SELECT ");
		builder.append("*");
		builder.append(" FROM recentsongmerge WHERE songId IN (");
		// The list size sets both the number of placeholders and the number of bind slots the
		// pooled query must have.
		int size = songIds.size();
		StringUtil.appendPlaceholders(builder, size);
		builder.append(")");
		// acquire takes the SQL and the argument count. The count must equal the placeholders
		// appended above, or binding at the higher positions fails.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), 0 + size);
		int index = 1;

		// Same binding rule as deleteBySongIds: 1-based positions in list order, with null
		// elements bound as NULL that match nothing.
		for (String songId : songIds) {
			if (songId == null) {
				query.bindNull(index);
			} else {
				query.bindString(index, songId);
			}

			++index;
		}

		// The check comes after binding but before any database access, so a rejected call has
		// touched nothing but the pooled query object.
		this.database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(this.database, query, false, null);

		List<RecentSongMerge> result;
		try {
			// Each column index is resolved once per query and reused for every row of the loop
			// below.
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
			int opTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opTime");
			int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
			int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
			int songNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songName");
			int singerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerId");
			int singerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerName");
			int singerImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerImg");
			int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
			int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
			int albumImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImg");
			int albumImgMiniIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMini");
			int albumImgSmallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgSmall");
			int albumImgMediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMedium");
			int albumImgLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgLarge");
			int songExtraIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songExtraId");
			int mvIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mvId");
			int hasAccompanyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAccompany");
			int playableCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playableCode");
			int isVipSongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVipSong");
			int tryPlayableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryPlayable");
			int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
			int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
			int topicUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicUrl");
			int highestQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highestQuality");
			int supportQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportQuality");
			int formSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formSource");
			int fromSourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromSourceId");
			int songSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSize");
			int songSizeHqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeHq");
			int songSizeSqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeSq");
			int tryBeginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryBegin");
			int tryEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryEnd");
			int playedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playedTime");
			int localFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localFilePath");
			List<RecentSongMerge> list = new ArrayList<>(cursor.getCount());

			// Copies every row into a new entity, with the same per-column mapping as the other
			// list readers.
			while(cursor.moveToNext()) {
				RecentSongMerge item = new RecentSongMerge();
				item.setId(cursor.getLong(idIndex));
				item.setSongId(cursor.getString(songIdIndex));
				item.setOpTime(cursor.getLong(opTimeIndex));
				item.setPlayCount(cursor.getInt(playCountIndex));
				item.setAction(cursor.getInt(actionIndex));
				item.setSongName(cursor.getString(songNameIndex));
				item.setSingerId(cursor.getString(singerIdIndex));
				item.setSingerName(cursor.getString(singerNameIndex));
				item.setSingerImg(cursor.getString(singerImgIndex));
				item.setAlbumId(cursor.getString(albumIdIndex));
				item.setAlbumName(cursor.getString(albumNameIndex));
				item.setAlbumImg(cursor.getString(albumImgIndex));
				item.setAlbumImgMini(cursor.getString(albumImgMiniIndex));
				item.setAlbumImgSmall(cursor.getString(albumImgSmallIndex));
				item.setAlbumImgMedium(cursor.getString(albumImgMediumIndex));
				item.setAlbumImgLarge(cursor.getString(albumImgLargeIndex));
				item.setSongExtraId(cursor.getString(songExtraIdIndex));
				item.setMvId(cursor.getString(mvIdIndex));
				item.setHasAccompany(cursor.getInt(hasAccompanyIndex));
				item.setPlayableCode(cursor.getInt(playableCodeIndex));
				item.setIsVipSong(cursor.getInt(isVipSongIndex));
				item.setTryPlayable(cursor.getInt(tryPlayableIndex));
				item.setLanguage(cursor.getString(languageIndex));
				item.setDuration(cursor.getInt(durationIndex));
				item.setTopicUrl(cursor.getString(topicUrlIndex));
				item.setHighestQuality(cursor.getString(highestQualityIndex));
				item.setSupportQuality(cursor.getString(supportQualityIndex));
				item.setFormSource(cursor.getString(formSourceIndex));
				item.setFromSourceId(cursor.getString(fromSourceIdIndex));
				item.setSongSize(cursor.getLong(songSizeIndex));
				item.setSongSizeHq(cursor.getLong(songSizeHqIndex));
				item.setSongSizeSq(cursor.getLong(songSizeSqIndex));
				item.setTryBegin(cursor.getLong(tryBeginIndex));
				item.setTryEnd(cursor.getLong(tryEndIndex));
				item.setPlayedTime(cursor.getLong(playedTimeIndex));
				item.setLocalFilePath(cursor.getString(localFilePathIndex));
				list.add(item);
			}

			// The result is assigned inside try and returned after finally, so the cursor and
			// query are cleaned up before the caller gets the list.
			result = list;
		} finally {
			cursor.close();
			// Unlike the Maybe readers, this method releases the query at once because it is used
			// only once.
			query.release();
		}

		return result;
	}

	/**
	 * Returns the first row matching songId, or null when none match. A null argument binds NULL
	 * and so always yields null.
	 */
	@Override
	public RecentSongMerge getBySongId(String songId) {
		// One bind slot for the single songId placeholder.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recentsongmerge WHERE songId = ?", 1);
		if (songId == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, songId);
		}

		this.database.assertNotSuspendingTransaction();
		// The query runs right away on the caller's thread.
		Cursor cursor = DBUtil.query(this.database, query, false, null);

		RecentSongMerge result;
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
			int opTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opTime");
			int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
			int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
			int songNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songName");
			int singerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerId");
			int singerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerName");
			int singerImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerImg");
			int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
			int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
			int albumImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImg");
			int albumImgMiniIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMini");
			int albumImgSmallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgSmall");
			int albumImgMediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMedium");
			int albumImgLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgLarge");
			int songExtraIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songExtraId");
			int mvIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mvId");
			int hasAccompanyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAccompany");
			int playableCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playableCode");
			int isVipSongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVipSong");
			int tryPlayableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryPlayable");
			int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
			int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
			int topicUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicUrl");
			int highestQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highestQuality");
			int supportQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportQuality");
			int formSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formSource");
			int fromSourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromSourceId");
			int songSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSize");
			int songSizeHqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeHq");
			int songSizeSqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeSq");
			int tryBeginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryBegin");
			int tryEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryEnd");
			int playedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playedTime");
			int localFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localFilePath");
			// Only the first row is mapped. When several rows share the songId, which one comes
			// first is not fixed by the query, since it has no ORDER BY.
			if (cursor.moveToFirst()) {
				RecentSongMerge item = new RecentSongMerge();
				item.setId(cursor.getLong(idIndex));
				item.setSongId(cursor.getString(songIdIndex));
				item.setOpTime(cursor.getLong(opTimeIndex));
				item.setPlayCount(cursor.getInt(playCountIndex));
				item.setAction(cursor.getInt(actionIndex));
				item.setSongName(cursor.getString(songNameIndex));
				item.setSingerId(cursor.getString(singerIdIndex));
				item.setSingerName(cursor.getString(singerNameIndex));
				item.setSingerImg(cursor.getString(singerImgIndex));
				item.setAlbumId(cursor.getString(albumIdIndex));
				item.setAlbumName(cursor.getString(albumNameIndex));
				item.setAlbumImg(cursor.getString(albumImgIndex));
				item.setAlbumImgMini(cursor.getString(albumImgMiniIndex));
				item.setAlbumImgSmall(cursor.getString(albumImgSmallIndex));
				item.setAlbumImgMedium(cursor.getString(albumImgMediumIndex));
				item.setAlbumImgLarge(cursor.getString(albumImgLargeIndex));
				item.setSongExtraId(cursor.getString(songExtraIdIndex));
				item.setMvId(cursor.getString(mvIdIndex));
				item.setHasAccompany(cursor.getInt(hasAccompanyIndex));
				item.setPlayableCode(cursor.getInt(playableCodeIndex));
				item.setIsVipSong(cursor.getInt(isVipSongIndex));
				item.setTryPlayable(cursor.getInt(tryPlayableIndex));
				item.setLanguage(cursor.getString(languageIndex));
				item.setDuration(cursor.getInt(durationIndex));
				item.setTopicUrl(cursor.getString(topicUrlIndex));
				item.setHighestQuality(cursor.getString(highestQualityIndex));
				item.setSupportQuality(cursor.getString(supportQualityIndex));
				item.setFormSource(cursor.getString(formSourceIndex));
				item.setFromSourceId(cursor.getString(fromSourceIdIndex));
				item.setSongSize(cursor.getLong(songSizeIndex));
				item.setSongSizeHq(cursor.getLong(songSizeHqIndex));
				item.setSongSizeSq(cursor.getLong(songSizeSqIndex));
				item.setTryBegin(cursor.getLong(tryBeginIndex));
				item.setTryEnd(cursor.getLong(tryEndIndex));
				item.setPlayedTime(cursor.getLong(playedTimeIndex));
				item.setLocalFilePath(cursor.getString(localFilePathIndex));
				// Returning from inside try still runs the finally block, which closes the cursor
				// and releases the query.
				return item;
			}

			// Reached only when the cursor has no rows, which gives the null result.
			result = null;
		} finally {
			// Closing comes before release, so the query goes back to the pool only after its
			// cursor is finished.
			cursor.close();
			query.release();
		}

		return result;
	}

	/**
	 * Returns the largest opTime in the table, or 0 when the table is empty. Sorting descending
	 * with LIMIT 1 yields the maximum. Example: rows with opTime 100, 300 and 200 give 300.
	 */
	@Override
	public long getLatestOpTime() {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT opTime FROM recentsongmerge ORDER BY opTime DESC LIMIT 1", 0);
		this.database.assertNotSuspendingTransaction();
		// Only the opTime column is selected, which is why the value is read at column index 0
		// rather than looked up by name.
		Cursor cursor = DBUtil.query(this.database, query, false, null);

		long latest;
		try {
			if (!cursor.moveToFirst()) {
				// An empty table returns 0, which cannot be told apart from a stored opTime of 0.
				// The finally block still runs on this path.
				return 0L;
			}

			// Reached only when at least one row exists.
			latest = cursor.getLong(0);
		} finally {
			cursor.close();
			query.release();
		}

		return latest;
	}

	/**
	 * Inserts or replaces one entity in its own transaction and returns the row id reported by the
	 * insert.
	 */
	@Override
	public long insert(RecentSongMerge song) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		long rowId;
		try {
			// insertAndReturnId binds the entity through the insertion adapter and returns the row
			// id of the inserted row. For a new entity with id 0, that row id is the key the
			// database assigned.
			rowId = this.insertionAdapter.insertAndReturnId(song);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

		// The row id is returned only after the transaction ends, so the caller sees an id that
		// has been committed.
		return rowId;
	}

	/**
	 * Inserts all entities in one transaction. The returned ids follow the order of the input
	 * list, one per element.
	 */
	@Override
	public List<Long> insertList(List<RecentSongMerge> songs) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		List<Long> rowIds;
		try {
			// If any insert throws, setTransactionSuccessful is skipped, so the whole batch is
			// rolled back, including rows already written in this call.
			rowIds = this.insertionAdapter.insertAndReturnIdsList(songs);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

		return rowIds;
	}

	/**
	 * Emits rows with the given action whose opTime is strictly greater than since, newest first.
	 * Example: since = 1000 leaves out a row with opTime exactly 1000. The arguments are bound
	 * now, at call time, not at subscription.
	 */
	@Override
	public Maybe<List<RecentSongMerge>> queryByActionSince(int action, long since) {
		// Two bind slots: position 1 is action and position 2 is since.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recentsongmerge WHERE `action` = ? AND opTime >? ORDER BY opTime DESC", 2);
		query.bindLong(1, action);
		query.bindLong(2, since);
		// Each subscription reruns the query with the same bound values, so a later subscriber
		// sees the table as it is then.
		return Maybe.fromCallable(new Callable<List<RecentSongMerge>>() {
			@Override
			public List<RecentSongMerge> call() {
				// The query runs on the subscriber's thread, as in getAll.
				Cursor cursor = DBUtil.query(RecentSongDaoImpl.this.database, query, false, null);

				try {
					// The column lookups and row mapping below match getAll exactly, so a new
					// column must be handled here too.
					int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
					int opTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opTime");
					int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
					int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
					int songNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songName");
					int singerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerId");
					int singerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerName");
					int singerImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerImg");
					int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
					int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
					int albumImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImg");
					int albumImgMiniIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMini");
					int albumImgSmallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgSmall");
					int albumImgMediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMedium");
					int albumImgLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgLarge");
					int songExtraIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songExtraId");
					int mvIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mvId");
					int hasAccompanyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAccompany");
					int playableCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playableCode");
					int isVipSongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVipSong");
					int tryPlayableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryPlayable");
					int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
					int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
					int topicUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicUrl");
					int highestQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highestQuality");
					int supportQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportQuality");
					int formSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formSource");
					int fromSourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromSourceId");
					int songSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSize");
					int songSizeHqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeHq");
					int songSizeSqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeSq");
					int tryBeginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryBegin");
					int tryEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryEnd");
					int playedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playedTime");
					int localFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localFilePath");
					// An empty result still completes the Maybe with an empty list.
					List<RecentSongMerge> list = new ArrayList<>(cursor.getCount());

					while(cursor.moveToNext()) {
						RecentSongMerge item = new RecentSongMerge();
						item.setId(cursor.getLong(idIndex));
						item.setSongId(cursor.getString(songIdIndex));
						item.setOpTime(cursor.getLong(opTimeIndex));
						item.setPlayCount(cursor.getInt(playCountIndex));
						item.setAction(cursor.getInt(actionIndex));
						item.setSongName(cursor.getString(songNameIndex));
						item.setSingerId(cursor.getString(singerIdIndex));
						item.setSingerName(cursor.getString(singerNameIndex));
						item.setSingerImg(cursor.getString(singerImgIndex));
						item.setAlbumId(cursor.getString(albumIdIndex));
						item.setAlbumName(cursor.getString(albumNameIndex));
						item.setAlbumImg(cursor.getString(albumImgIndex));
						item.setAlbumImgMini(cursor.getString(albumImgMiniIndex));
						item.setAlbumImgSmall(cursor.getString(albumImgSmallIndex));
						item.setAlbumImgMedium(cursor.getString(albumImgMediumIndex));
						item.setAlbumImgLarge(cursor.getString(albumImgLargeIndex));
						item.setSongExtraId(cursor.getString(songExtraIdIndex));
						item.setMvId(cursor.getString(mvIdIndex));
						item.setHasAccompany(cursor.getInt(hasAccompanyIndex));
						item.setPlayableCode(cursor.getInt(playableCodeIndex));
						item.setIsVipSong(cursor.getInt(isVipSongIndex));
						item.setTryPlayable(cursor.getInt(tryPlayableIndex));
						item.setLanguage(cursor.getString(languageIndex));
						item.setDuration(cursor.getInt(durationIndex));
						item.setTopicUrl(cursor.getString(topicUrlIndex));
						item.setHighestQuality(cursor.getString(highestQualityIndex));
						item.setSupportQuality(cursor.getString(supportQualityIndex));
						item.setFormSource(cursor.getString(formSourceIndex));
						item.setFromSourceId(cursor.getString(fromSourceIdIndex));
						item.setSongSize(cursor.getLong(songSizeIndex));
						item.setSongSizeHq(cursor.getLong(songSizeHqIndex));
						item.setSongSizeSq(cursor.getLong(songSizeSqIndex));
						item.setTryBegin(cursor.getLong(tryBeginIndex));
						item.setTryEnd(cursor.getLong(tryEndIndex));
						item.setPlayedTime(cursor.getLong(playedTimeIndex));
						item.setLocalFilePath(cursor.getString(localFilePathIndex));
						list.add(item);
					}

					return list;
				} finally {
					// Only the cursor is closed per run. The bound query stays alive for any later
					// subscription until finalize releases it.
					cursor.close();
				}
			}

			// Releases the query once the callable is garbage collected
			@Override
			public void finalize() {
				query.release();
			}
		});
	}

	/**
	 * Same filter and order as queryByActionSince, capped at limit rows. Example: action 1, since
	 * 0 and limit 20 give at most the 20 newest rows with action 1. A negative limit means no cap
	 * in SQLite.
	 */
	@Override
	public Maybe<List<RecentSongMerge>> queryByActionSinceLimit(int action, long since, int limit) {
		// Three bind slots: action, since and limit, in that order.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recentsongmerge WHERE `action` = ? AND opTime >? ORDER BY opTime DESC LIMIT ?", 3);
		query.bindLong(1, action);
		query.bindLong(2, since);
		// limit is bound as a long parameter rather than written into the SQL text, so the SQL
		// string is the same for every call.
		query.bindLong(3, limit);
		return Maybe.fromCallable(new Callable<List<RecentSongMerge>>() {
			@Override
			public List<RecentSongMerge> call() {
				// Runs on subscription. The bound values come from the time this method was
				// called.
				Cursor cursor = DBUtil.query(RecentSongDaoImpl.this.database, query, false, null);

				try {
					int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
					int opTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opTime");
					int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
					int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
					int songNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songName");
					int singerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerId");
					int singerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerName");
					int singerImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singerImg");
					int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
					int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
					int albumImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImg");
					int albumImgMiniIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMini");
					int albumImgSmallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgSmall");
					int albumImgMediumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgMedium");
					int albumImgLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumImgLarge");
					int songExtraIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songExtraId");
					int mvIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mvId");
					int hasAccompanyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAccompany");
					int playableCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playableCode");
					int isVipSongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVipSong");
					int tryPlayableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryPlayable");
					int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
					int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
					int topicUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicUrl");
					int highestQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highestQuality");
					int supportQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportQuality");
					int formSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formSource");
					int fromSourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromSourceId");
					int songSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSize");
					int songSizeHqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeHq");
					int songSizeSqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSizeSq");
					int tryBeginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryBegin");
					int tryEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tryEnd");
					int playedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playedTime");
					int localFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localFilePath");
					// Sized from the returned rows, which never number more than limit.
					List<RecentSongMerge> list = new ArrayList<>(cursor.getCount());

					while(cursor.moveToNext()) {
						RecentSongMerge item = new RecentSongMerge();
						item.setId(cursor.getLong(idIndex));
						item.setSongId(cursor.getString(songIdIndex));
						item.setOpTime(cursor.getLong(opTimeIndex));
						item.setPlayCount(cursor.getInt(playCountIndex));
						item.setAction(cursor.getInt(actionIndex));
						item.setSongName(cursor.getString(songNameIndex));
						item.setSingerId(cursor.getString(singerIdIndex));
						item.setSingerName(cursor.getString(singerNameIndex));
						item.setSingerImg(cursor.getString(singerImgIndex));
						item.setAlbumId(cursor.getString(albumIdIndex));
						item.setAlbumName(cursor.getString(albumNameIndex));
						item.setAlbumImg(cursor.getString(albumImgIndex));
						item.setAlbumImgMini(cursor.getString(albumImgMiniIndex));
						item.setAlbumImgSmall(cursor.getString(albumImgSmallIndex));
						item.setAlbumImgMedium(cursor.getString(albumImgMediumIndex));
						item.setAlbumImgLarge(cursor.getString(albumImgLargeIndex));
						item.setSongExtraId(cursor.getString(songExtraIdIndex));
						item.setMvId(cursor.getString(mvIdIndex));
						item.setHasAccompany(cursor.getInt(hasAccompanyIndex));
						item.setPlayableCode(cursor.getInt(playableCodeIndex));
						item.setIsVipSong(cursor.getInt(isVipSongIndex));
						item.setTryPlayable(cursor.getInt(tryPlayableIndex));
						item.setLanguage(cursor.getString(languageIndex));
						item.setDuration(cursor.getInt(durationIndex));
						item.setTopicUrl(cursor.getString(topicUrlIndex));
						item.setHighestQuality(cursor.getString(highestQualityIndex));
						item.setSupportQuality(cursor.getString(supportQualityIndex));
						item.setFormSource(cursor.getString(formSourceIndex));
						item.setFromSourceId(cursor.getString(fromSourceIdIndex));
						item.setSongSize(cursor.getLong(songSizeIndex));
						item.setSongSizeHq(cursor.getLong(songSizeHqIndex));
						item.setSongSizeSq(cursor.getLong(songSizeSqIndex));
						item.setTryBegin(cursor.getLong(tryBeginIndex));
						item.setTryEnd(cursor.getLong(tryEndIndex));
						item.setPlayedTime(cursor.getLong(playedTimeIndex));
						item.setLocalFilePath(cursor.getString(localFilePathIndex));
						list.add(item);
					}

					// Returned rows are in descending opTime order, so the first element is the
					// newest match.
					return list;
				} finally {
					cursor.close();
				}
			}

			// Releases the query once the callable is garbage collected
			@Override
			public void finalize() {
				query.release();
			}
		});
	}

	/**
	 * Rewrites the stored row whose id equals the entity's id. An entity whose id matches no row
	 * changes nothing and inserts nothing.
	 */
	@Override
	public void update(RecentSongMerge song) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			// handle binds all 37 placeholders, the last one being the id for the WHERE clause,
			// and executes the update.
			this.updateAdapter.handle(song);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

	/**
	 * Updates each entity by id within one transaction, so either every update commits or none do.
	 */
	@Override
	public void updateList(List<RecentSongMerge> songs) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			// handleMultiple reuses the compiled update statement once per element, in list order.
			// A later element with the same id overwrites an earlier one's values.
			this.updateAdapter.handleMultiple(songs);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}
}
