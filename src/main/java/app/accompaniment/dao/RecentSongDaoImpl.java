package app.accompaniment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import qs.s3.v0;
import qs.s3.x0;
import qs.s3.y;
import qs.s3.z;
import qs.uf.q;
import qs.v3.b_2;
import qs.v3.c;
import qs.v3.g;
import qs.y3.j;

/**
 * DAO for the RecentSongMerge table. Each write runs in its own transaction, and each read maps
 * all 36 columns onto a new RecentSongMerge per row. SQLite table names ignore case, so
 * `RecentSongMerge` and recentsongmerge name the same table.
 */
public final class RecentSongDaoImpl implements RecentSongMergeDao {
	public final RoomDatabase database;
	public final z<RecentSongMerge> insertionAdapter;
	public final y<RecentSongMerge> deletionAdapter;
	public final y<RecentSongMerge> updateAdapter;
	/**
	 * Despite the name, the SQL behind this field matches on songId, not on the id column.
	 */
	public final x0 deleteByIdStatement;
	public final x0 deleteAllStatement;

	public RecentSongDaoImpl(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new z<RecentSongMerge>(database) {
			@Override
			public String d() {
				// nullif(?, 0) stores an id of 0 as NULL, so an entity whose id is still 0 is
				// never written under id 0. If id is an INTEGER PRIMARY KEY, SQLite then picks a
				// fresh rowid. OR REPLACE deletes any row that clashes on a unique or primary key
				// and writes this one, instead of failing.
				return "INSERT OR REPLACE INTO `RecentSongMerge` (`id`,`songId`,`opTime`,`playCount`,`action`,`songName`,`singerId`,`singerName`,`singerImg`,`albumId`,`albumName`,`albumImg`,`albumImgMini`,`albumImgSmall`,`albumImgMedium`,`albumImgLarge`,`songExtraId`,`mvId`,`hasAccompany`,`playableCode`,`isVipSong`,`tryPlayable`,`language`,`duration`,`topicUrl`,`highestQuality`,`supportQuality`,`formSource`,`fromSourceId`,`songSize`,`songSizeHq`,`songSizeSq`,`tryBegin`,`tryEnd`,`playedTime`,`localFilePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void g(j statement, RecentSongMerge song) {
				statement.N(1, song.getId());
				if (song.getSongId() == null) {
					statement.A0(2);
				} else {
					statement.e(2, song.getSongId());
				}

				statement.N(3, song.getOpTime());
				statement.N(4, song.getPlayCount());
				statement.N(5, song.getAction());
				if (song.getSongName() == null) {
					statement.A0(6);
				} else {
					statement.e(6, song.getSongName());
				}

				if (song.getSingerId() == null) {
					statement.A0(7);
				} else {
					statement.e(7, song.getSingerId());
				}

				if (song.getSingerName() == null) {
					statement.A0(8);
				} else {
					statement.e(8, song.getSingerName());
				}

				if (song.getSingerImg() == null) {
					statement.A0(9);
				} else {
					statement.e(9, song.getSingerImg());
				}

				if (song.getAlbumId() == null) {
					statement.A0(10);
				} else {
					statement.e(10, song.getAlbumId());
				}

				if (song.getAlbumName() == null) {
					statement.A0(11);
				} else {
					statement.e(11, song.getAlbumName());
				}

				if (song.getAlbumImg() == null) {
					statement.A0(12);
				} else {
					statement.e(12, song.getAlbumImg());
				}

				if (song.getAlbumImgMini() == null) {
					statement.A0(13);
				} else {
					statement.e(13, song.getAlbumImgMini());
				}

				if (song.getAlbumImgSmall() == null) {
					statement.A0(14);
				} else {
					statement.e(14, song.getAlbumImgSmall());
				}

				if (song.getAlbumImgMedium() == null) {
					statement.A0(15);
				} else {
					statement.e(15, song.getAlbumImgMedium());
				}

				if (song.getAlbumImgLarge() == null) {
					statement.A0(16);
				} else {
					statement.e(16, song.getAlbumImgLarge());
				}

				if (song.getSongExtraId() == null) {
					statement.A0(17);
				} else {
					statement.e(17, song.getSongExtraId());
				}

				if (song.getMvId() == null) {
					statement.A0(18);
				} else {
					statement.e(18, song.getMvId());
				}

				statement.N(19, song.getHasAccompany());
				statement.N(20, song.getPlayableCode());
				statement.N(21, song.getIsVipSong());
				statement.N(22, song.getTryPlayable());
				if (song.getLanguage() == null) {
					statement.A0(23);
				} else {
					statement.e(23, song.getLanguage());
				}

				statement.N(24, song.getDuration());
				if (song.getTopicUrl() == null) {
					statement.A0(25);
				} else {
					statement.e(25, song.getTopicUrl());
				}

				if (song.getHighestQuality() == null) {
					statement.A0(26);
				} else {
					statement.e(26, song.getHighestQuality());
				}

				if (song.getSupportQuality() == null) {
					statement.A0(27);
				} else {
					statement.e(27, song.getSupportQuality());
				}

				if (song.getFormSource() == null) {
					statement.A0(28);
				} else {
					statement.e(28, song.getFormSource());
				}

				if (song.getFromSourceId() == null) {
					statement.A0(29);
				} else {
					statement.e(29, song.getFromSourceId());
				}

				statement.N(30, song.getSongSize());
				statement.N(31, song.getSongSizeHq());
				statement.N(32, song.getSongSizeSq());
				statement.N(33, song.getTryBegin());
				statement.N(34, song.getTryEnd());
				statement.N(35, song.getPlayedTime());
				if (song.getLocalFilePath() == null) {
					statement.A0(36);
				} else {
					statement.e(36, song.getLocalFilePath());
				}

			}
		};
		this.deletionAdapter = new y<RecentSongMerge>(database) {
			@Override
			public String d() {
				return "DELETE FROM `RecentSongMerge` WHERE `id` = ?";
			}

			@Override
			public void g(j statement, RecentSongMerge song) {
				statement.N(1, song.getId());
			}
		};
		this.updateAdapter = new y<RecentSongMerge>(database) {
			@Override
			public String d() {
				// The SET list has 36 placeholders and WHERE adds a 37th, for 37 in all. The row
				// is found by the id bound last. id is also set from the same getter, so it keeps
				// its value. OR REPLACE deletes another row that would clash on a unique key
				// rather than failing the update.
				return "UPDATE OR REPLACE `RecentSongMerge` SET `id` = ?,`songId` = ?,`opTime` = ?,`playCount` = ?,`action` = ?,`songName` = ?,`singerId` = ?,`singerName` = ?,`singerImg` = ?,`albumId` = ?,`albumName` = ?,`albumImg` = ?,`albumImgMini` = ?,`albumImgSmall` = ?,`albumImgMedium` = ?,`albumImgLarge` = ?,`songExtraId` = ?,`mvId` = ?,`hasAccompany` = ?,`playableCode` = ?,`isVipSong` = ?,`tryPlayable` = ?,`language` = ?,`duration` = ?,`topicUrl` = ?,`highestQuality` = ?,`supportQuality` = ?,`formSource` = ?,`fromSourceId` = ?,`songSize` = ?,`songSizeHq` = ?,`songSizeSq` = ?,`tryBegin` = ?,`tryEnd` = ?,`playedTime` = ?,`localFilePath` = ? WHERE `id` = ?";
			}

			@Override
			public void g(j statement, RecentSongMerge song) {
				statement.N(1, song.getId());
				if (song.getSongId() == null) {
					statement.A0(2);
				} else {
					statement.e(2, song.getSongId());
				}

				statement.N(3, song.getOpTime());
				statement.N(4, song.getPlayCount());
				statement.N(5, song.getAction());
				if (song.getSongName() == null) {
					statement.A0(6);
				} else {
					statement.e(6, song.getSongName());
				}

				if (song.getSingerId() == null) {
					statement.A0(7);
				} else {
					statement.e(7, song.getSingerId());
				}

				if (song.getSingerName() == null) {
					statement.A0(8);
				} else {
					statement.e(8, song.getSingerName());
				}

				if (song.getSingerImg() == null) {
					statement.A0(9);
				} else {
					statement.e(9, song.getSingerImg());
				}

				if (song.getAlbumId() == null) {
					statement.A0(10);
				} else {
					statement.e(10, song.getAlbumId());
				}

				if (song.getAlbumName() == null) {
					statement.A0(11);
				} else {
					statement.e(11, song.getAlbumName());
				}

				if (song.getAlbumImg() == null) {
					statement.A0(12);
				} else {
					statement.e(12, song.getAlbumImg());
				}

				if (song.getAlbumImgMini() == null) {
					statement.A0(13);
				} else {
					statement.e(13, song.getAlbumImgMini());
				}

				if (song.getAlbumImgSmall() == null) {
					statement.A0(14);
				} else {
					statement.e(14, song.getAlbumImgSmall());
				}

				if (song.getAlbumImgMedium() == null) {
					statement.A0(15);
				} else {
					statement.e(15, song.getAlbumImgMedium());
				}

				if (song.getAlbumImgLarge() == null) {
					statement.A0(16);
				} else {
					statement.e(16, song.getAlbumImgLarge());
				}

				if (song.getSongExtraId() == null) {
					statement.A0(17);
				} else {
					statement.e(17, song.getSongExtraId());
				}

				if (song.getMvId() == null) {
					statement.A0(18);
				} else {
					statement.e(18, song.getMvId());
				}

				statement.N(19, song.getHasAccompany());
				statement.N(20, song.getPlayableCode());
				statement.N(21, song.getIsVipSong());
				statement.N(22, song.getTryPlayable());
				if (song.getLanguage() == null) {
					statement.A0(23);
				} else {
					statement.e(23, song.getLanguage());
				}

				statement.N(24, song.getDuration());
				if (song.getTopicUrl() == null) {
					statement.A0(25);
				} else {
					statement.e(25, song.getTopicUrl());
				}

				if (song.getHighestQuality() == null) {
					statement.A0(26);
				} else {
					statement.e(26, song.getHighestQuality());
				}

				if (song.getSupportQuality() == null) {
					statement.A0(27);
				} else {
					statement.e(27, song.getSupportQuality());
				}

				if (song.getFormSource() == null) {
					statement.A0(28);
				} else {
					statement.e(28, song.getFormSource());
				}

				if (song.getFromSourceId() == null) {
					statement.A0(29);
				} else {
					statement.e(29, song.getFromSourceId());
				}

				statement.N(30, song.getSongSize());
				statement.N(31, song.getSongSizeHq());
				statement.N(32, song.getSongSizeSq());
				statement.N(33, song.getTryBegin());
				statement.N(34, song.getTryEnd());
				statement.N(35, song.getPlayedTime());
				if (song.getLocalFilePath() == null) {
					statement.A0(36);
				} else {
					statement.e(36, song.getLocalFilePath());
				}

				// Binds the id again for the WHERE clause
				statement.N(37, song.getId());
			}
		};
		this.deleteByIdStatement = new x0(database) {
			@Override
			public String d() {
				// Matches by songId, so every row sharing that songId is removed, not just one.
				return "DELETE FROM recentsongmerge WHERE songId =?";
			}
		};
		this.deleteAllStatement = new x0(database) {
			@Override
			public String d() {
				// No WHERE clause: every row in the table is removed.
				return "DELETE FROM recentsongmerge";
			}
		};
	}

	@Override
	public void delete(RecentSongMerge song) {
		// Room's check that this blocking call is not made from inside a suspending transaction on
		// this database; it throws rather than risk a deadlock.
		this.database.assertNotSuspendingTransaction();
		// Each write runs between beginTransaction and endTransaction. setTransactionSuccessful
		// must stay the last step inside try. endTransaction commits only if it was reached, so an
		// exception from the write skips it and the change rolls back.
		this.database.beginTransaction();

		try {
			this.deletionAdapter.h(song);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

	@Override
	public void deleteAll() {
		this.database.assertNotSuspendingTransaction();
		// The statement is obtained before the transaction begins, and its matching f() call sits
		// in finally.
		j statement = this.deleteAllStatement.a();
		this.database.beginTransaction();

		try {
			statement.u();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// Runs after endTransaction on both the success and the failure path, so this pairs
			// with the a() call above whatever the delete did.
			this.deleteAllStatement.f(statement);
		}

	}

	@Override
	public void deleteById(String songId) {
		this.database.assertNotSuspendingTransaction();
		// The single placeholder is bound before the transaction begins, so the transaction covers
		// only the execution.
		j statement = this.deleteByIdStatement.a();
		if (songId == null) {
			statement.A0(1);
		} else {
			statement.e(1, songId);
		}

		this.database.beginTransaction();

		try {
			statement.u();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// In finally, after endTransaction, so it runs whether or not the delete threw.
			this.deleteByIdStatement.f(statement);
		}

	}

	@Override
	public void deleteList(List<RecentSongMerge> songs) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			// The whole list is deleted in one transaction: if any row fails, none of the list is
			// removed.
			this.deletionAdapter.i(songs);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

	@Override
	public void deleteBySongIds(List<String> songIds) {
		this.database.assertNotSuspendingTransaction();
		// The SQL text depends on the list size, so it is built on every call instead of being
		// held in a field like the fixed statements. The loop binds positions 1 to songIds.size();
		// three ids bind 1, 2 and 3, so the IN list must hold exactly that many placeholders. A
		// null list throws at size() before any SQL runs.
		StringBuilder builder = g.c();
		builder.append("DELETE FROM recentsongmerge WHERE songId IN (");
		g.a(builder, songIds.size());
		builder.append(")");
		j statement = this.database.compileStatement(builder.toString());
		// Positions start at 1, matching SQLite's parameter numbering.
		int index = 1;

		for (String songId : songIds) {
			if (songId == null) {
				statement.A0(index);
			} else {
				statement.e(index, songId);
			}

			++index;
		}

		// Only the execution runs inside the transaction; the SQL is built and bound before it.
		this.database.beginTransaction();

		try {
			statement.u();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

	@Override
	public q<List<RecentSongMerge>> getAll() {
		// The SQL is fixed when getAll is called. The callable opens and closes its own cursor on
		// every run, newest opTime first.
		final v0 query = v0.V("SELECT * FROM recentsongmerge ORDER BY opTime DESC", 0);
		return q.k0(new Callable<List<RecentSongMerge>>() {
			@Override
			public List<RecentSongMerge> call() {
				// The cursor is closed in finally, even if reading a column throws partway through
				// the rows.
				Cursor cursor = c.f(RecentSongDaoImpl.this.database, query, false, null);

				try {
					// Each column index is found from its name once per cursor, before the row
					// loop. The mapping therefore does not rely on the column order that SELECT *
					// returns.
					int idIndex = b_2.e(cursor, "id");
					int songIdIndex = b_2.e(cursor, "songId");
					int opTimeIndex = b_2.e(cursor, "opTime");
					int playCountIndex = b_2.e(cursor, "playCount");
					int actionIndex = b_2.e(cursor, "action");
					int songNameIndex = b_2.e(cursor, "songName");
					int singerIdIndex = b_2.e(cursor, "singerId");
					int singerNameIndex = b_2.e(cursor, "singerName");
					int singerImgIndex = b_2.e(cursor, "singerImg");
					int albumIdIndex = b_2.e(cursor, "albumId");
					int albumNameIndex = b_2.e(cursor, "albumName");
					int albumImgIndex = b_2.e(cursor, "albumImg");
					int albumImgMiniIndex = b_2.e(cursor, "albumImgMini");
					int albumImgSmallIndex = b_2.e(cursor, "albumImgSmall");
					int albumImgMediumIndex = b_2.e(cursor, "albumImgMedium");
					int albumImgLargeIndex = b_2.e(cursor, "albumImgLarge");
					int songExtraIdIndex = b_2.e(cursor, "songExtraId");
					int mvIdIndex = b_2.e(cursor, "mvId");
					int hasAccompanyIndex = b_2.e(cursor, "hasAccompany");
					int playableCodeIndex = b_2.e(cursor, "playableCode");
					int isVipSongIndex = b_2.e(cursor, "isVipSong");
					int tryPlayableIndex = b_2.e(cursor, "tryPlayable");
					int languageIndex = b_2.e(cursor, "language");
					int durationIndex = b_2.e(cursor, "duration");
					int topicUrlIndex = b_2.e(cursor, "topicUrl");
					int highestQualityIndex = b_2.e(cursor, "highestQuality");
					int supportQualityIndex = b_2.e(cursor, "supportQuality");
					int formSourceIndex = b_2.e(cursor, "formSource");
					int fromSourceIdIndex = b_2.e(cursor, "fromSourceId");
					int songSizeIndex = b_2.e(cursor, "songSize");
					int songSizeHqIndex = b_2.e(cursor, "songSizeHq");
					int songSizeSqIndex = b_2.e(cursor, "songSizeSq");
					int tryBeginIndex = b_2.e(cursor, "tryBegin");
					int tryEndIndex = b_2.e(cursor, "tryEnd");
					int playedTimeIndex = b_2.e(cursor, "playedTime");
					int localFilePathIndex = b_2.e(cursor, "localFilePath");
					// Sized to the row count so the list does not grow while it fills.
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
					cursor.close();
				}
			}

			// Releases the query once the callable is garbage collected
			@Override
			public void finalize() {
				query.h1();
			}
		});
	}

	@Override
	public List<RecentSongMerge> getBySongIds(List<String> songIds) {
		StringBuilder builder = g.c();
		builder.append("SELECT ");
		builder.append("*");
		builder.append(" FROM recentsongmerge WHERE songId IN (");
		int size = songIds.size();
		g.a(builder, size);
		builder.append(")");
		// The count passed with the SQL equals the number of ids bound in the loop below. It is 0
		// + size because no fixed parameter sits ahead of the IN list.
		v0 query = v0.V(builder.toString(), 0 + size);
		int index = 1;

		for (String songId : songIds) {
			if (songId == null) {
				query.A0(index);
			} else {
				query.e(index, songId);
			}

			++index;
		}

		this.database.assertNotSuspendingTransaction();
		// The read runs outside any transaction; finally closes the cursor and then calls h1 on
		// the query, on every exit path.
		Cursor cursor = c.f(this.database, query, false, null);

		List<RecentSongMerge> result;
		try {
			// Indices are resolved by column name once, before the loop, as in getAll.
			int idIndex = b_2.e(cursor, "id");
			int songIdIndex = b_2.e(cursor, "songId");
			int opTimeIndex = b_2.e(cursor, "opTime");
			int playCountIndex = b_2.e(cursor, "playCount");
			int actionIndex = b_2.e(cursor, "action");
			int songNameIndex = b_2.e(cursor, "songName");
			int singerIdIndex = b_2.e(cursor, "singerId");
			int singerNameIndex = b_2.e(cursor, "singerName");
			int singerImgIndex = b_2.e(cursor, "singerImg");
			int albumIdIndex = b_2.e(cursor, "albumId");
			int albumNameIndex = b_2.e(cursor, "albumName");
			int albumImgIndex = b_2.e(cursor, "albumImg");
			int albumImgMiniIndex = b_2.e(cursor, "albumImgMini");
			int albumImgSmallIndex = b_2.e(cursor, "albumImgSmall");
			int albumImgMediumIndex = b_2.e(cursor, "albumImgMedium");
			int albumImgLargeIndex = b_2.e(cursor, "albumImgLarge");
			int songExtraIdIndex = b_2.e(cursor, "songExtraId");
			int mvIdIndex = b_2.e(cursor, "mvId");
			int hasAccompanyIndex = b_2.e(cursor, "hasAccompany");
			int playableCodeIndex = b_2.e(cursor, "playableCode");
			int isVipSongIndex = b_2.e(cursor, "isVipSong");
			int tryPlayableIndex = b_2.e(cursor, "tryPlayable");
			int languageIndex = b_2.e(cursor, "language");
			int durationIndex = b_2.e(cursor, "duration");
			int topicUrlIndex = b_2.e(cursor, "topicUrl");
			int highestQualityIndex = b_2.e(cursor, "highestQuality");
			int supportQualityIndex = b_2.e(cursor, "supportQuality");
			int formSourceIndex = b_2.e(cursor, "formSource");
			int fromSourceIdIndex = b_2.e(cursor, "fromSourceId");
			int songSizeIndex = b_2.e(cursor, "songSize");
			int songSizeHqIndex = b_2.e(cursor, "songSizeHq");
			int songSizeSqIndex = b_2.e(cursor, "songSizeSq");
			int tryBeginIndex = b_2.e(cursor, "tryBegin");
			int tryEndIndex = b_2.e(cursor, "tryEnd");
			int playedTimeIndex = b_2.e(cursor, "playedTime");
			int localFilePathIndex = b_2.e(cursor, "localFilePath");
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

			result = list;
		} finally {
			cursor.close();
			query.h1();
		}

		return result;
	}

	@Override
	public RecentSongMerge getBySongId(String songId) {
		v0 query = v0.V("SELECT * FROM recentsongmerge WHERE songId = ?", 1);
		if (songId == null) {
			query.A0(1);
		} else {
			query.e(1, songId);
		}

		this.database.assertNotSuspendingTransaction();
		// As in getBySongIds, the cursor is closed and h1 is called in finally, also when a row is
		// returned from inside try.
		Cursor cursor = c.f(this.database, query, false, null);

		RecentSongMerge result;
		try {
			int idIndex = b_2.e(cursor, "id");
			int songIdIndex = b_2.e(cursor, "songId");
			int opTimeIndex = b_2.e(cursor, "opTime");
			int playCountIndex = b_2.e(cursor, "playCount");
			int actionIndex = b_2.e(cursor, "action");
			int songNameIndex = b_2.e(cursor, "songName");
			int singerIdIndex = b_2.e(cursor, "singerId");
			int singerNameIndex = b_2.e(cursor, "singerName");
			int singerImgIndex = b_2.e(cursor, "singerImg");
			int albumIdIndex = b_2.e(cursor, "albumId");
			int albumNameIndex = b_2.e(cursor, "albumName");
			int albumImgIndex = b_2.e(cursor, "albumImg");
			int albumImgMiniIndex = b_2.e(cursor, "albumImgMini");
			int albumImgSmallIndex = b_2.e(cursor, "albumImgSmall");
			int albumImgMediumIndex = b_2.e(cursor, "albumImgMedium");
			int albumImgLargeIndex = b_2.e(cursor, "albumImgLarge");
			int songExtraIdIndex = b_2.e(cursor, "songExtraId");
			int mvIdIndex = b_2.e(cursor, "mvId");
			int hasAccompanyIndex = b_2.e(cursor, "hasAccompany");
			int playableCodeIndex = b_2.e(cursor, "playableCode");
			int isVipSongIndex = b_2.e(cursor, "isVipSong");
			int tryPlayableIndex = b_2.e(cursor, "tryPlayable");
			int languageIndex = b_2.e(cursor, "language");
			int durationIndex = b_2.e(cursor, "duration");
			int topicUrlIndex = b_2.e(cursor, "topicUrl");
			int highestQualityIndex = b_2.e(cursor, "highestQuality");
			int supportQualityIndex = b_2.e(cursor, "supportQuality");
			int formSourceIndex = b_2.e(cursor, "formSource");
			int fromSourceIdIndex = b_2.e(cursor, "fromSourceId");
			int songSizeIndex = b_2.e(cursor, "songSize");
			int songSizeHqIndex = b_2.e(cursor, "songSizeHq");
			int songSizeSqIndex = b_2.e(cursor, "songSizeSq");
			int tryBeginIndex = b_2.e(cursor, "tryBegin");
			int tryEndIndex = b_2.e(cursor, "tryEnd");
			int playedTimeIndex = b_2.e(cursor, "playedTime");
			int localFilePathIndex = b_2.e(cursor, "localFilePath");
			// Only the first row is read. The query has no ORDER BY, so if several rows share the
			// songId, which one comes back is not fixed. No matching row yields null.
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
				// Returning from inside try still runs the finally block, so the cursor is closed
				// on this path too.
				return item;
			}

			result = null;
		} finally {
			cursor.close();
			query.h1();
		}

		return result;
	}

	@Override
	public long getLatestOpTime() {
		// An empty table takes the early return below and yields 0, so callers cannot tell "no
		// rows" from a stored opTime of 0. The finally block still closes the cursor on that path.
		v0 query = v0.V("SELECT opTime FROM recentsongmerge ORDER BY opTime DESC LIMIT 1", 0);
		this.database.assertNotSuspendingTransaction();
		Cursor cursor = c.f(this.database, query, false, null);

		long latest;
		try {
			if (!cursor.moveToFirst()) {
				return 0L;
			}

			latest = cursor.getLong(0);
		} finally {
			cursor.close();
			query.h1();
		}

		return latest;
	}

	@Override
	public long insert(RecentSongMerge song) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		long rowId;
		try {
			rowId = this.insertionAdapter.k(song);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

		return rowId;
	}

	@Override
	public List<Long> insertList(List<RecentSongMerge> songs) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		List<Long> rowIds;
		try {
			// All inserts share one transaction, so a failure part way through leaves none of the
			// list written. The returned ids are taken before the commit. They stand only once
			// endTransaction has committed, which happens when no exception escapes.
			rowIds = this.insertionAdapter.p(songs);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

		return rowIds;
	}

	@Override
	public q<List<RecentSongMerge>> queryByActionSince(int action, long since) {
		// opTime > ? is strict: with since = 100, a row at opTime 100 is left out and one at 101
		// is included. Results come newest first. Both values are bound once here, when the method
		// is called, so every run of the callable reads with the same action and since.
		final v0 query = v0.V("SELECT * FROM recentsongmerge WHERE `action` = ? AND opTime >? ORDER BY opTime DESC", 2);
		query.N(1, action);
		query.N(2, since);
		return q.k0(new Callable<List<RecentSongMerge>>() {
			@Override
			public List<RecentSongMerge> call() {
				// Each run opens its own cursor and closes it in finally.
				Cursor cursor = c.f(RecentSongDaoImpl.this.database, query, false, null);

				try {
					int idIndex = b_2.e(cursor, "id");
					int songIdIndex = b_2.e(cursor, "songId");
					int opTimeIndex = b_2.e(cursor, "opTime");
					int playCountIndex = b_2.e(cursor, "playCount");
					int actionIndex = b_2.e(cursor, "action");
					int songNameIndex = b_2.e(cursor, "songName");
					int singerIdIndex = b_2.e(cursor, "singerId");
					int singerNameIndex = b_2.e(cursor, "singerName");
					int singerImgIndex = b_2.e(cursor, "singerImg");
					int albumIdIndex = b_2.e(cursor, "albumId");
					int albumNameIndex = b_2.e(cursor, "albumName");
					int albumImgIndex = b_2.e(cursor, "albumImg");
					int albumImgMiniIndex = b_2.e(cursor, "albumImgMini");
					int albumImgSmallIndex = b_2.e(cursor, "albumImgSmall");
					int albumImgMediumIndex = b_2.e(cursor, "albumImgMedium");
					int albumImgLargeIndex = b_2.e(cursor, "albumImgLarge");
					int songExtraIdIndex = b_2.e(cursor, "songExtraId");
					int mvIdIndex = b_2.e(cursor, "mvId");
					int hasAccompanyIndex = b_2.e(cursor, "hasAccompany");
					int playableCodeIndex = b_2.e(cursor, "playableCode");
					int isVipSongIndex = b_2.e(cursor, "isVipSong");
					int tryPlayableIndex = b_2.e(cursor, "tryPlayable");
					int languageIndex = b_2.e(cursor, "language");
					int durationIndex = b_2.e(cursor, "duration");
					int topicUrlIndex = b_2.e(cursor, "topicUrl");
					int highestQualityIndex = b_2.e(cursor, "highestQuality");
					int supportQualityIndex = b_2.e(cursor, "supportQuality");
					int formSourceIndex = b_2.e(cursor, "formSource");
					int fromSourceIdIndex = b_2.e(cursor, "fromSourceId");
					int songSizeIndex = b_2.e(cursor, "songSize");
					int songSizeHqIndex = b_2.e(cursor, "songSizeHq");
					int songSizeSqIndex = b_2.e(cursor, "songSizeSq");
					int tryBeginIndex = b_2.e(cursor, "tryBegin");
					int tryEndIndex = b_2.e(cursor, "tryEnd");
					int playedTimeIndex = b_2.e(cursor, "playedTime");
					int localFilePathIndex = b_2.e(cursor, "localFilePath");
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
					cursor.close();
				}
			}

			// Releases the query once the callable is garbage collected
			@Override
			public void finalize() {
				query.h1();
			}
		});
	}

	@Override
	public q<List<RecentSongMerge>> queryByActionSinceLimit(int action, long since, int limit) {
		// SQLite treats a negative LIMIT as no upper bound, and a limit of 0 gives an empty list.
		// Rows are newest first, so the limit keeps the most recent ones.
		final v0 query = v0.V("SELECT * FROM recentsongmerge WHERE `action` = ? AND opTime >? ORDER BY opTime DESC LIMIT ?", 3);
		query.N(1, action);
		query.N(2, since);
		query.N(3, limit);
		return q.k0(new Callable<List<RecentSongMerge>>() {
			@Override
			public List<RecentSongMerge> call() {
				// Each run opens its own cursor and closes it in finally.
				Cursor cursor = c.f(RecentSongDaoImpl.this.database, query, false, null);

				try {
					int idIndex = b_2.e(cursor, "id");
					int songIdIndex = b_2.e(cursor, "songId");
					int opTimeIndex = b_2.e(cursor, "opTime");
					int playCountIndex = b_2.e(cursor, "playCount");
					int actionIndex = b_2.e(cursor, "action");
					int songNameIndex = b_2.e(cursor, "songName");
					int singerIdIndex = b_2.e(cursor, "singerId");
					int singerNameIndex = b_2.e(cursor, "singerName");
					int singerImgIndex = b_2.e(cursor, "singerImg");
					int albumIdIndex = b_2.e(cursor, "albumId");
					int albumNameIndex = b_2.e(cursor, "albumName");
					int albumImgIndex = b_2.e(cursor, "albumImg");
					int albumImgMiniIndex = b_2.e(cursor, "albumImgMini");
					int albumImgSmallIndex = b_2.e(cursor, "albumImgSmall");
					int albumImgMediumIndex = b_2.e(cursor, "albumImgMedium");
					int albumImgLargeIndex = b_2.e(cursor, "albumImgLarge");
					int songExtraIdIndex = b_2.e(cursor, "songExtraId");
					int mvIdIndex = b_2.e(cursor, "mvId");
					int hasAccompanyIndex = b_2.e(cursor, "hasAccompany");
					int playableCodeIndex = b_2.e(cursor, "playableCode");
					int isVipSongIndex = b_2.e(cursor, "isVipSong");
					int tryPlayableIndex = b_2.e(cursor, "tryPlayable");
					int languageIndex = b_2.e(cursor, "language");
					int durationIndex = b_2.e(cursor, "duration");
					int topicUrlIndex = b_2.e(cursor, "topicUrl");
					int highestQualityIndex = b_2.e(cursor, "highestQuality");
					int supportQualityIndex = b_2.e(cursor, "supportQuality");
					int formSourceIndex = b_2.e(cursor, "formSource");
					int fromSourceIdIndex = b_2.e(cursor, "fromSourceId");
					int songSizeIndex = b_2.e(cursor, "songSize");
					int songSizeHqIndex = b_2.e(cursor, "songSizeHq");
					int songSizeSqIndex = b_2.e(cursor, "songSizeSq");
					int tryBeginIndex = b_2.e(cursor, "tryBegin");
					int tryEndIndex = b_2.e(cursor, "tryEnd");
					int playedTimeIndex = b_2.e(cursor, "playedTime");
					int localFilePathIndex = b_2.e(cursor, "localFilePath");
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
					cursor.close();
				}
			}

			// Releases the query once the callable is garbage collected
			@Override
			public void finalize() {
				query.h1();
			}
		});
	}

	@Override
	public void update(RecentSongMerge song) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			// Matches by id, so an entity whose id has no row changes nothing.
			this.updateAdapter.h(song);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}

	@Override
	public void updateList(List<RecentSongMerge> songs) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			// The whole list is updated in one transaction; one failure rolls back every row in
			// it.
			this.updateAdapter.i(songs);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

	}
}
