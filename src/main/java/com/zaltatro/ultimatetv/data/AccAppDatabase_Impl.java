package com.zaltatro.ultimatetv.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.accompaniment.dao.AccSungDao;
import app.accompaniment.dao.AccSungDaoImpl;
import app.accompaniment.dao.AccToSingDao;
import app.accompaniment.dao.AccToSingDaoImpl;
import app.accompaniment.dao.AccompanimentDao;
import app.accompaniment.dao.AccompanimentDaoImpl;
import app.accompaniment.dao.FavAccDao;
import app.accompaniment.dao.FavAccInfoDaoImpl;
import app.accompaniment.dao.LyricDao;
import app.accompaniment.dao.LyricDaoImpl;
import app.accompaniment.dao.MvDao;
import app.accompaniment.dao.MvInfoDaoImpl;
import app.accompaniment.dao.PitchInfoDao;
import app.accompaniment.dao.PitchInfoDaoImpl;
import app.accompaniment.dao.SingerPhotoDao;
import app.accompaniment.dao.SingerPhotoDaoImpl;
import app.accompaniment.dao.SongDescDao;
import app.accompaniment.dao.SongDescDaoImpl;
import app.accompaniment.dao.UserDao;
import app.accompaniment.dao.UserDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database for the ten accompaniment, lyric, MV, pitch, singer photo, user, favourite and
 * song description tables. Each DAO is built lazily, only once per database object.
 */
public final class AccAppDatabase_Impl extends AccAppDatabase {
	/**
	 * Each DAO field starts null and is set once by its getter. Because the field is volatile, a
	 * thread that reads it without taking the lock still sees the fully built instance.
	 */
	public volatile AccompanimentDao accompanimentDao;

	public volatile AccToSingDao accToSingDao;

	public volatile AccSungDao accSungDao;

	public volatile LyricDao lyricDao;

	public volatile MvDao mvDao;

	public volatile PitchInfoDao pitchDao;

	public volatile SingerPhotoDao singerPhotoDao;

	public volatile UserDao userDao;

	public volatile FavAccDao favAccDao;

	public volatile SongDescDao songDescDao;

	@Override
	public qs.y3.f createOpenHelper(DatabaseConfiguration _configuration) {
		// 26 is the schema version handed to Room's delegate. The tables created, dropped and
		// checked inside this delegate all describe that one version.
		final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(26) {
			@Override
			public void a(qs.y3.e _db) {
				// Creates every table of the schema. IF NOT EXISTS makes a second run harmless,
				// but an existing table keeps its old columns, and the validation method would
				// then report the difference. Every column here must match, name, type and NOT
				// NULL alike, an expected entry in the validation method.
				_db.q("CREATE TABLE IF NOT EXISTS `AccompanimentInfo` (`accId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `singerId` TEXT, `albumURL` TEXT, `albumURLLarge` TEXT, `url` TEXT, `duration` INTEGER NOT NULL, `bitRate` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `hasOriginal` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasPitch` INTEGER NOT NULL, `isHQ` INTEGER NOT NULL, `hasMv` INTEGER NOT NULL, `adjust` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `localPath` TEXT, `hqLocalPath` TEXT, `trialLeft` INTEGER NOT NULL, `freeToken` TEXT, `freeTokenExpire` TEXT, `formSource` TEXT, `fromSourceId` TEXT, `accAdjustVolume` REAL NOT NULL, `originAdjustVolume` REAL NOT NULL, PRIMARY KEY(`accId`))");
				// id is assigned by AUTOINCREMENT, and accId may be NULL and is not unique, so the
				// same accompaniment can appear in several rows here.
				_db.q("CREATE TABLE IF NOT EXISTS `AccToSing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accId` TEXT, `orderTime` INTEGER NOT NULL)");
				// This table has the AccompanimentInfo columns plus sungTime, listed in another
				// order. accId is the key, so each accompaniment has at most one row here.
				_db.q("CREATE TABLE IF NOT EXISTS `AccSung` (`albumURLLarge` TEXT, `localPath` TEXT, `hqLocalPath` TEXT, `trialLeft` INTEGER NOT NULL, `freeToken` TEXT, `freeTokenExpire` TEXT, `sungTime` INTEGER NOT NULL, `accId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `singerId` TEXT, `albumURL` TEXT, `url` TEXT, `duration` INTEGER NOT NULL, `bitRate` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `hasOriginal` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasPitch` INTEGER NOT NULL, `isHQ` INTEGER NOT NULL, `hasMv` INTEGER NOT NULL, `adjust` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `formSource` TEXT, `fromSourceId` TEXT, `accAdjustVolume` REAL NOT NULL, `originAdjustVolume` REAL NOT NULL, PRIMARY KEY(`accId`))");
				_db.q("CREATE TABLE IF NOT EXISTS `LyricInfo` (`accId` TEXT NOT NULL, `krcId` TEXT, `adjust` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `content` TEXT, `fmt` TEXT, `lyricFilePath` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
				_db.q("CREATE TABLE IF NOT EXISTS `MvInfo` (`mvId` TEXT NOT NULL, `accId` TEXT, `mvName` TEXT, `singerName` TEXT, `duration` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `mvUrlFhd` TEXT, `mvUrlQHd` TEXT, `mvUrlHd` TEXT, `mvUrlLd` TEXT, `mvUrlSd` TEXT, `mvSizeFhd` INTEGER NOT NULL, `mvSizeQHd` INTEGER NOT NULL, `mvSizeHd` INTEGER NOT NULL, `mvSizeLd` INTEGER NOT NULL, `mvSizeSd` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `offset` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`mvId`))");
				_db.q("CREATE TABLE IF NOT EXISTS `PitchInfo` (`accId` TEXT NOT NULL, `md5` TEXT, `offset` INTEGER NOT NULL, `type` INTEGER NOT NULL, `pitch` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
				_db.q("CREATE TABLE IF NOT EXISTS `SingerPhotoInfo` (`singerId` TEXT NOT NULL, `singerName` TEXT, `singerImg` TEXT, `list` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`singerId`))");
				_db.q("CREATE TABLE IF NOT EXISTS `User` (`userId` TEXT NOT NULL, `token` TEXT, `expireTime` INTEGER NOT NULL, `nickName` TEXT, `avatar` TEXT, `isVip` INTEGER NOT NULL, `isSuVip` INTEGER NOT NULL, `suVipEndTime` TEXT, `vipEndTime` TEXT, `carVipEndTime` TEXT, `svipEndTime` TEXT, `isVipForKSing` INTEGER NOT NULL, `vipEndTimeForKSing` TEXT, `tvVipEndTime` TEXT, `voiceBoxVipEndTime` TEXT, `deviceVipType` TEXT, `bookVipEndTime` TEXT, `isLogin` INTEGER NOT NULL, `kugouUserId` TEXT, `kugouToken` TEXT, PRIMARY KEY(`userId`))");
				// The key spans accId and userId together, so one accompaniment can be stored once
				// per user but never twice for the same user.
				_db.q("CREATE TABLE IF NOT EXISTS `FavAccInfo` (`accId` TEXT NOT NULL, `userId` TEXT NOT NULL, `playlistId` TEXT, `songId` TEXT, `songExtraId` TEXT, PRIMARY KEY(`accId`, `userId`))");
				_db.q("CREATE TABLE IF NOT EXISTS `SongDescInfo` (`songId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `tryUrl` TEXT, `songUrl` TEXT, `songUrlHq` TEXT, `songUrlSq` TEXT, `songUrlPq` TEXT, `songUrlVq` TEXT, `songUrlMq` TEXT, `songUrlDolbySq` TEXT, `songSize` INTEGER NOT NULL, `songSizeHq` INTEGER NOT NULL, `songSizeSq` INTEGER NOT NULL, `songSizePq` INTEGER NOT NULL, `songSizeVq` INTEGER NOT NULL, `songSizeMq` INTEGER NOT NULL, `songSizeDolbySq` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `trySize` INTEGER NOT NULL, `tryBeginPos` INTEGER NOT NULL, `tryEndPos` INTEGER NOT NULL, `tryPlayable` INTEGER NOT NULL, `isVipUser` INTEGER NOT NULL, `isVipSong` INTEGER NOT NULL, `singerId` TEXT, `singerImg` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMini` TEXT, `albumImgSmall` TEXT, `albumImgMedium` TEXT, `albumImgLarge` TEXT, `mvId` TEXT, `songSupportQuality` TEXT, PRIMARY KEY(`songId`))");
				_db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// The hash written here is the same literal passed to the RoomOpenHelper
				// constructor at the end of the delegate. INSERT OR REPLACE keeps a single row for
				// this id, so running the creation statements again overwrites the stored hash
				// instead of adding a second row. Any change to a CREATE statement belongs with a
				// matching change to both copies of the hash and to the expected columns in the
				// validation method.
				_db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a783b1a24908690729c65337eb517299')");
			}

			@Override
			public void b(qs.y3.e _db) {
				_db.q("DROP TABLE IF EXISTS `AccompanimentInfo`");
				_db.q("DROP TABLE IF EXISTS `AccToSing`");
				_db.q("DROP TABLE IF EXISTS `AccSung`");
				_db.q("DROP TABLE IF EXISTS `LyricInfo`");
				_db.q("DROP TABLE IF EXISTS `MvInfo`");
				_db.q("DROP TABLE IF EXISTS `PitchInfo`");
				_db.q("DROP TABLE IF EXISTS `SingerPhotoInfo`");
				_db.q("DROP TABLE IF EXISTS `User`");
				_db.q("DROP TABLE IF EXISTS `FavAccInfo`");
				_db.q("DROP TABLE IF EXISTS `SongDescInfo`");
				// The tables are dropped first and the callbacks are told afterwards. IF EXISTS
				// makes a table that is already gone a silent no-op rather than an error.
				if (mCallbacks != null) {
					// The size is read once before looping, so a callback added while this loop
					// runs is not called in this pass. The same holds for the other two callback
					// loops.
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).b(_db);
					}
				}
			}

			@Override
			public void c(qs.y3.e _db) {
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).a(_db);
					}
				}
			}

			@Override
			public void d(qs.y3.e _db) {
				// mDatabase is assigned before the invalidation tracker is set up and before the
				// callbacks run, so both of them see the opened database.
				mDatabase = _db;
				internalInitInvalidationTracker(_db);
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).c(_db);
					}
				}
			}

			@Override
			public void e(qs.y3.e _db) {
			}

			@Override
			public void f(qs.y3.e _db) {
				qs.v3.c.b(_db);
			}

			@Override
			public RoomOpenHelper.ValidationResult g(qs.y3.e _db) {
				// The HashMap capacity equals the column count of the table, 27 here, matching the
				// CREATE statement.
				final HashMap<String, qs.v3.h.a_2> _columnsAccompanimentInfo = new HashMap<String, qs.v3.h.a_2>(27);
				// In each entry the boolean is true exactly where the CREATE statement says NOT
				// NULL. The number is 1 only for the primary-key column and 0 for every other
				// column.
				_columnsAccompanimentInfo.put("accId", new qs.v3.h.a_2("accId", "TEXT", true, 1, null, 1));
				_columnsAccompanimentInfo.put("songName", new qs.v3.h.a_2("songName", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("singerName", new qs.v3.h.a_2("singerName", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("singerId", new qs.v3.h.a_2("singerId", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("albumURL", new qs.v3.h.a_2("albumURL", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("albumURLLarge", new qs.v3.h.a_2("albumURLLarge", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("url", new qs.v3.h.a_2("url", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("duration", new qs.v3.h.a_2("duration", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("bitRate", new qs.v3.h.a_2("bitRate", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("fileSize", new qs.v3.h.a_2("fileSize", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("hasOriginal", new qs.v3.h.a_2("hasOriginal", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("playableCode", new qs.v3.h.a_2("playableCode", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("hasPitch", new qs.v3.h.a_2("hasPitch", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("isHQ", new qs.v3.h.a_2("isHQ", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("hasMv", new qs.v3.h.a_2("hasMv", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("adjust", new qs.v3.h.a_2("adjust", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("status", new qs.v3.h.a_2("status", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("updateTime", new qs.v3.h.a_2("updateTime", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("localPath", new qs.v3.h.a_2("localPath", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("hqLocalPath", new qs.v3.h.a_2("hqLocalPath", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("trialLeft", new qs.v3.h.a_2("trialLeft", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("freeToken", new qs.v3.h.a_2("freeToken", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("freeTokenExpire", new qs.v3.h.a_2("freeTokenExpire", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("formSource", new qs.v3.h.a_2("formSource", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("fromSourceId", new qs.v3.h.a_2("fromSourceId", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("accAdjustVolume", new qs.v3.h.a_2("accAdjustVolume", "REAL", true, 0, null, 1));
				_columnsAccompanimentInfo.put("originAdjustVolume", new qs.v3.h.a_2("originAdjustVolume", "REAL", true, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysAccompanimentInfo = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesAccompanimentInfo = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoAccompanimentInfo = new qs.v3.h("AccompanimentInfo", _columnsAccompanimentInfo, _foreignKeysAccompanimentInfo, _indicesAccompanimentInfo);
				final qs.v3.h _existingAccompanimentInfo = qs.v3.h.a(_db, "AccompanimentInfo");
				if (!_infoAccompanimentInfo.equals(_existingAccompanimentInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "AccompanimentInfo(com.zaltatro.ultimatetv.data.entity.AccompanimentInfo).\n"
							+ " Expected:\n" + _infoAccompanimentInfo + "\n"
							+ " Found:\n" + _existingAccompanimentInfo);
				}
				final HashMap<String, qs.v3.h.a_2> _columnsAccToSing = new HashMap<String, qs.v3.h.a_2>(3);
				_columnsAccToSing.put("id", new qs.v3.h.a_2("id", "INTEGER", true, 1, null, 1));
				_columnsAccToSing.put("accId", new qs.v3.h.a_2("accId", "TEXT", false, 0, null, 1));
				_columnsAccToSing.put("orderTime", new qs.v3.h.a_2("orderTime", "INTEGER", true, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysAccToSing = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesAccToSing = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoAccToSing = new qs.v3.h("AccToSing", _columnsAccToSing, _foreignKeysAccToSing, _indicesAccToSing);
				final qs.v3.h _existingAccToSing = qs.v3.h.a(_db, "AccToSing");
				if (!_infoAccToSing.equals(_existingAccToSing)) {
					return new RoomOpenHelper.ValidationResult(false, "AccToSing(com.zaltatro.ultimatetv.data.entity.AccToSing).\n"
							+ " Expected:\n" + _infoAccToSing + "\n"
							+ " Found:\n" + _existingAccToSing);
				}
				// Entries are keyed by column name in a HashMap, so putting them in CREATE order
				// or in any other order gives the same map.
				final HashMap<String, qs.v3.h.a_2> _columnsAccSung = new HashMap<String, qs.v3.h.a_2>(28);
				_columnsAccSung.put("albumURLLarge", new qs.v3.h.a_2("albumURLLarge", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("localPath", new qs.v3.h.a_2("localPath", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("hqLocalPath", new qs.v3.h.a_2("hqLocalPath", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("trialLeft", new qs.v3.h.a_2("trialLeft", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("freeToken", new qs.v3.h.a_2("freeToken", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("freeTokenExpire", new qs.v3.h.a_2("freeTokenExpire", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("sungTime", new qs.v3.h.a_2("sungTime", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("accId", new qs.v3.h.a_2("accId", "TEXT", true, 1, null, 1));
				_columnsAccSung.put("songName", new qs.v3.h.a_2("songName", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("singerName", new qs.v3.h.a_2("singerName", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("singerId", new qs.v3.h.a_2("singerId", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("albumURL", new qs.v3.h.a_2("albumURL", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("url", new qs.v3.h.a_2("url", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("duration", new qs.v3.h.a_2("duration", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("bitRate", new qs.v3.h.a_2("bitRate", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("fileSize", new qs.v3.h.a_2("fileSize", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("hasOriginal", new qs.v3.h.a_2("hasOriginal", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("playableCode", new qs.v3.h.a_2("playableCode", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("hasPitch", new qs.v3.h.a_2("hasPitch", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("isHQ", new qs.v3.h.a_2("isHQ", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("hasMv", new qs.v3.h.a_2("hasMv", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("adjust", new qs.v3.h.a_2("adjust", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("status", new qs.v3.h.a_2("status", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("updateTime", new qs.v3.h.a_2("updateTime", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("formSource", new qs.v3.h.a_2("formSource", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("fromSourceId", new qs.v3.h.a_2("fromSourceId", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("accAdjustVolume", new qs.v3.h.a_2("accAdjustVolume", "REAL", true, 0, null, 1));
				_columnsAccSung.put("originAdjustVolume", new qs.v3.h.a_2("originAdjustVolume", "REAL", true, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysAccSung = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesAccSung = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoAccSung = new qs.v3.h("AccSung", _columnsAccSung, _foreignKeysAccSung, _indicesAccSung);
				final qs.v3.h _existingAccSung = qs.v3.h.a(_db, "AccSung");
				if (!_infoAccSung.equals(_existingAccSung)) {
					return new RoomOpenHelper.ValidationResult(false, "AccSung(com.zaltatro.ultimatetv.data.entity.AccSung).\n"
							+ " Expected:\n" + _infoAccSung + "\n"
							+ " Found:\n" + _existingAccSung);
				}
				final HashMap<String, qs.v3.h.a_2> _columnsLyricInfo = new HashMap<String, qs.v3.h.a_2>(8);
				_columnsLyricInfo.put("accId", new qs.v3.h.a_2("accId", "TEXT", true, 1, null, 1));
				_columnsLyricInfo.put("krcId", new qs.v3.h.a_2("krcId", "TEXT", false, 0, null, 1));
				_columnsLyricInfo.put("adjust", new qs.v3.h.a_2("adjust", "INTEGER", true, 0, null, 1));
				_columnsLyricInfo.put("contentType", new qs.v3.h.a_2("contentType", "INTEGER", true, 0, null, 1));
				_columnsLyricInfo.put("content", new qs.v3.h.a_2("content", "TEXT", false, 0, null, 1));
				_columnsLyricInfo.put("fmt", new qs.v3.h.a_2("fmt", "TEXT", false, 0, null, 1));
				_columnsLyricInfo.put("lyricFilePath", new qs.v3.h.a_2("lyricFilePath", "TEXT", false, 0, null, 1));
				_columnsLyricInfo.put("updateTime", new qs.v3.h.a_2("updateTime", "INTEGER", true, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysLyricInfo = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesLyricInfo = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoLyricInfo = new qs.v3.h("LyricInfo", _columnsLyricInfo, _foreignKeysLyricInfo, _indicesLyricInfo);
				final qs.v3.h _existingLyricInfo = qs.v3.h.a(_db, "LyricInfo");
				if (!_infoLyricInfo.equals(_existingLyricInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "LyricInfo(com.zaltatro.ultimatetv.data.entity.LyricInfo).\n"
							+ " Expected:\n" + _infoLyricInfo + "\n"
							+ " Found:\n" + _existingLyricInfo);
				}
				final HashMap<String, qs.v3.h.a_2> _columnsMvInfo = new HashMap<String, qs.v3.h.a_2>(20);
				_columnsMvInfo.put("mvId", new qs.v3.h.a_2("mvId", "TEXT", true, 1, null, 1));
				_columnsMvInfo.put("accId", new qs.v3.h.a_2("accId", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvName", new qs.v3.h.a_2("mvName", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("singerName", new qs.v3.h.a_2("singerName", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("duration", new qs.v3.h.a_2("duration", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("width", new qs.v3.h.a_2("width", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("height", new qs.v3.h.a_2("height", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvUrlFhd", new qs.v3.h.a_2("mvUrlFhd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvUrlQHd", new qs.v3.h.a_2("mvUrlQHd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvUrlHd", new qs.v3.h.a_2("mvUrlHd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvUrlLd", new qs.v3.h.a_2("mvUrlLd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvUrlSd", new qs.v3.h.a_2("mvUrlSd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvSizeFhd", new qs.v3.h.a_2("mvSizeFhd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvSizeQHd", new qs.v3.h.a_2("mvSizeQHd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvSizeHd", new qs.v3.h.a_2("mvSizeHd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvSizeLd", new qs.v3.h.a_2("mvSizeLd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvSizeSd", new qs.v3.h.a_2("mvSizeSd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("playableCode", new qs.v3.h.a_2("playableCode", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("offset", new qs.v3.h.a_2("offset", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("updateTime", new qs.v3.h.a_2("updateTime", "INTEGER", true, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysMvInfo = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesMvInfo = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoMvInfo = new qs.v3.h("MvInfo", _columnsMvInfo, _foreignKeysMvInfo, _indicesMvInfo);
				final qs.v3.h _existingMvInfo = qs.v3.h.a(_db, "MvInfo");
				if (!_infoMvInfo.equals(_existingMvInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "MvInfo(com.zaltatro.ultimatetv.data.entity.MvInfo).\n"
							+ " Expected:\n" + _infoMvInfo + "\n"
							+ " Found:\n" + _existingMvInfo);
				}
				final HashMap<String, qs.v3.h.a_2> _columnsPitchInfo = new HashMap<String, qs.v3.h.a_2>(6);
				_columnsPitchInfo.put("accId", new qs.v3.h.a_2("accId", "TEXT", true, 1, null, 1));
				_columnsPitchInfo.put("md5", new qs.v3.h.a_2("md5", "TEXT", false, 0, null, 1));
				_columnsPitchInfo.put("offset", new qs.v3.h.a_2("offset", "INTEGER", true, 0, null, 1));
				_columnsPitchInfo.put("type", new qs.v3.h.a_2("type", "INTEGER", true, 0, null, 1));
				_columnsPitchInfo.put("pitch", new qs.v3.h.a_2("pitch", "TEXT", false, 0, null, 1));
				_columnsPitchInfo.put("updateTime", new qs.v3.h.a_2("updateTime", "INTEGER", true, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysPitchInfo = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesPitchInfo = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoPitchInfo = new qs.v3.h("PitchInfo", _columnsPitchInfo, _foreignKeysPitchInfo, _indicesPitchInfo);
				final qs.v3.h _existingPitchInfo = qs.v3.h.a(_db, "PitchInfo");
				if (!_infoPitchInfo.equals(_existingPitchInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "PitchInfo(com.zaltatro.ultimatetv.data.entity.PitchInfo).\n"
							+ " Expected:\n" + _infoPitchInfo + "\n"
							+ " Found:\n" + _existingPitchInfo);
				}
				final HashMap<String, qs.v3.h.a_2> _columnsSingerPhotoInfo = new HashMap<String, qs.v3.h.a_2>(5);
				_columnsSingerPhotoInfo.put("singerId", new qs.v3.h.a_2("singerId", "TEXT", true, 1, null, 1));
				_columnsSingerPhotoInfo.put("singerName", new qs.v3.h.a_2("singerName", "TEXT", false, 0, null, 1));
				_columnsSingerPhotoInfo.put("singerImg", new qs.v3.h.a_2("singerImg", "TEXT", false, 0, null, 1));
				_columnsSingerPhotoInfo.put("list", new qs.v3.h.a_2("list", "TEXT", false, 0, null, 1));
				_columnsSingerPhotoInfo.put("updateTime", new qs.v3.h.a_2("updateTime", "INTEGER", true, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysSingerPhotoInfo = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesSingerPhotoInfo = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoSingerPhotoInfo = new qs.v3.h("SingerPhotoInfo", _columnsSingerPhotoInfo, _foreignKeysSingerPhotoInfo, _indicesSingerPhotoInfo);
				final qs.v3.h _existingSingerPhotoInfo = qs.v3.h.a(_db, "SingerPhotoInfo");
				if (!_infoSingerPhotoInfo.equals(_existingSingerPhotoInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "SingerPhotoInfo(com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo).\n"
							+ " Expected:\n" + _infoSingerPhotoInfo + "\n"
							+ " Found:\n" + _existingSingerPhotoInfo);
				}
				final HashMap<String, qs.v3.h.a_2> _columnsUser = new HashMap<String, qs.v3.h.a_2>(20);
				_columnsUser.put("userId", new qs.v3.h.a_2("userId", "TEXT", true, 1, null, 1));
				_columnsUser.put("token", new qs.v3.h.a_2("token", "TEXT", false, 0, null, 1));
				_columnsUser.put("expireTime", new qs.v3.h.a_2("expireTime", "INTEGER", true, 0, null, 1));
				_columnsUser.put("nickName", new qs.v3.h.a_2("nickName", "TEXT", false, 0, null, 1));
				_columnsUser.put("avatar", new qs.v3.h.a_2("avatar", "TEXT", false, 0, null, 1));
				_columnsUser.put("isVip", new qs.v3.h.a_2("isVip", "INTEGER", true, 0, null, 1));
				_columnsUser.put("isSuVip", new qs.v3.h.a_2("isSuVip", "INTEGER", true, 0, null, 1));
				_columnsUser.put("suVipEndTime", new qs.v3.h.a_2("suVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("vipEndTime", new qs.v3.h.a_2("vipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("carVipEndTime", new qs.v3.h.a_2("carVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("svipEndTime", new qs.v3.h.a_2("svipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("isVipForKSing", new qs.v3.h.a_2("isVipForKSing", "INTEGER", true, 0, null, 1));
				_columnsUser.put("vipEndTimeForKSing", new qs.v3.h.a_2("vipEndTimeForKSing", "TEXT", false, 0, null, 1));
				_columnsUser.put("tvVipEndTime", new qs.v3.h.a_2("tvVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("voiceBoxVipEndTime", new qs.v3.h.a_2("voiceBoxVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("deviceVipType", new qs.v3.h.a_2("deviceVipType", "TEXT", false, 0, null, 1));
				_columnsUser.put("bookVipEndTime", new qs.v3.h.a_2("bookVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("isLogin", new qs.v3.h.a_2("isLogin", "INTEGER", true, 0, null, 1));
				_columnsUser.put("kugouUserId", new qs.v3.h.a_2("kugouUserId", "TEXT", false, 0, null, 1));
				_columnsUser.put("kugouToken", new qs.v3.h.a_2("kugouToken", "TEXT", false, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysUser = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesUser = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoUser = new qs.v3.h("User", _columnsUser, _foreignKeysUser, _indicesUser);
				final qs.v3.h _existingUser = qs.v3.h.a(_db, "User");
				if (!_infoUser.equals(_existingUser)) {
					return new RoomOpenHelper.ValidationResult(false, "User(com.zaltatro.ultimatetv.data.entity.User).\n"
							+ " Expected:\n" + _infoUser + "\n"
							+ " Found:\n" + _existingUser);
				}
				final HashMap<String, qs.v3.h.a_2> _columnsFavAccInfo = new HashMap<String, qs.v3.h.a_2>(5);
				// 1 and 2 follow the order of PRIMARY KEY(`accId`, `userId`) in the CREATE
				// statement, accId first and userId second.
				_columnsFavAccInfo.put("accId", new qs.v3.h.a_2("accId", "TEXT", true, 1, null, 1));
				_columnsFavAccInfo.put("userId", new qs.v3.h.a_2("userId", "TEXT", true, 2, null, 1));
				_columnsFavAccInfo.put("playlistId", new qs.v3.h.a_2("playlistId", "TEXT", false, 0, null, 1));
				_columnsFavAccInfo.put("songId", new qs.v3.h.a_2("songId", "TEXT", false, 0, null, 1));
				_columnsFavAccInfo.put("songExtraId", new qs.v3.h.a_2("songExtraId", "TEXT", false, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysFavAccInfo = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesFavAccInfo = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoFavAccInfo = new qs.v3.h("FavAccInfo", _columnsFavAccInfo, _foreignKeysFavAccInfo, _indicesFavAccInfo);
				final qs.v3.h _existingFavAccInfo = qs.v3.h.a(_db, "FavAccInfo");
				if (!_infoFavAccInfo.equals(_existingFavAccInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "FavAccInfo(com.zaltatro.ultimatetv.data.entity.FavAccInfo).\n"
							+ " Expected:\n" + _infoFavAccInfo + "\n"
							+ " Found:\n" + _existingFavAccInfo);
				}
				final HashMap<String, qs.v3.h.a_2> _columnsSongDescInfo = new HashMap<String, qs.v3.h.a_2>(37);
				_columnsSongDescInfo.put("songId", new qs.v3.h.a_2("songId", "TEXT", true, 1, null, 1));
				_columnsSongDescInfo.put("songName", new qs.v3.h.a_2("songName", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("singerName", new qs.v3.h.a_2("singerName", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("tryUrl", new qs.v3.h.a_2("tryUrl", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrl", new qs.v3.h.a_2("songUrl", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlHq", new qs.v3.h.a_2("songUrlHq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlSq", new qs.v3.h.a_2("songUrlSq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlPq", new qs.v3.h.a_2("songUrlPq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlVq", new qs.v3.h.a_2("songUrlVq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlMq", new qs.v3.h.a_2("songUrlMq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlDolbySq", new qs.v3.h.a_2("songUrlDolbySq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songSize", new qs.v3.h.a_2("songSize", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeHq", new qs.v3.h.a_2("songSizeHq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeSq", new qs.v3.h.a_2("songSizeSq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizePq", new qs.v3.h.a_2("songSizePq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeVq", new qs.v3.h.a_2("songSizeVq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeMq", new qs.v3.h.a_2("songSizeMq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeDolbySq", new qs.v3.h.a_2("songSizeDolbySq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("duration", new qs.v3.h.a_2("duration", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("playableCode", new qs.v3.h.a_2("playableCode", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("trySize", new qs.v3.h.a_2("trySize", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("tryBeginPos", new qs.v3.h.a_2("tryBeginPos", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("tryEndPos", new qs.v3.h.a_2("tryEndPos", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("tryPlayable", new qs.v3.h.a_2("tryPlayable", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("isVipUser", new qs.v3.h.a_2("isVipUser", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("isVipSong", new qs.v3.h.a_2("isVipSong", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("singerId", new qs.v3.h.a_2("singerId", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("singerImg", new qs.v3.h.a_2("singerImg", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumId", new qs.v3.h.a_2("albumId", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumName", new qs.v3.h.a_2("albumName", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImg", new qs.v3.h.a_2("albumImg", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImgMini", new qs.v3.h.a_2("albumImgMini", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImgSmall", new qs.v3.h.a_2("albumImgSmall", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImgMedium", new qs.v3.h.a_2("albumImgMedium", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImgLarge", new qs.v3.h.a_2("albumImgLarge", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("mvId", new qs.v3.h.a_2("mvId", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songSupportQuality", new qs.v3.h.a_2("songSupportQuality", "TEXT", false, 0, null, 1));
				final HashSet<qs.v3.h.b_2> _foreignKeysSongDescInfo = new HashSet<qs.v3.h.b_2>(0);
				final HashSet<qs.v3.h.d> _indicesSongDescInfo = new HashSet<qs.v3.h.d>(0);
				final qs.v3.h _infoSongDescInfo = new qs.v3.h("SongDescInfo", _columnsSongDescInfo, _foreignKeysSongDescInfo, _indicesSongDescInfo);
				final qs.v3.h _existingSongDescInfo = qs.v3.h.a(_db, "SongDescInfo");
				if (!_infoSongDescInfo.equals(_existingSongDescInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "SongDescInfo(com.zaltatro.ultimatetv.data.entity.SongDescInfo).\n"
							+ " Expected:\n" + _infoSongDescInfo + "\n"
							+ " Found:\n" + _existingSongDescInfo);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "a783b1a24908690729c65337eb517299", "6ed93e041f2122e698e78e2c29237c68");
		final qs.y3.f.b_2 _sqliteConfig = qs.y3.f.b_2.a(_configuration.b)
				.c(_configuration.c)
				.b(_openCallback)
				.a();
		final qs.y3.f _helper = _configuration.a.a(_sqliteConfig);
		return _helper;
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// These ten names are the same tables that are created, dropped and cleared in this class.
		// No table is mapped to a shadow table and no view is registered, so both maps are empty.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccompanimentInfo", "AccToSing", "AccSung", "LyricInfo", "MvInfo", "PitchInfo", "SingerPhotoInfo", "User", "FavAccInfo", "SongDescInfo");
	}

	@Override
	public void clearAllTables() {
		// Clearing is refused on the main thread before any table is touched.
		super.assertNotMainThread();
		final qs.y3.e _db = super.getOpenHelper().h0();
		try {
			// All ten deletes share one transaction, so either every table is emptied or, if one
			// fails, none is. No table declares foreign keys, since every foreign-key set in the
			// validation is empty, so the order of the deletes does not matter.
			super.beginTransaction();
			_db.q("DELETE FROM `AccompanimentInfo`");
			_db.q("DELETE FROM `AccToSing`");
			_db.q("DELETE FROM `AccSung`");
			_db.q("DELETE FROM `LyricInfo`");
			_db.q("DELETE FROM `MvInfo`");
			_db.q("DELETE FROM `PitchInfo`");
			_db.q("DELETE FROM `SingerPhotoInfo`");
			_db.q("DELETE FROM `User`");
			_db.q("DELETE FROM `FavAccInfo`");
			_db.q("DELETE FROM `SongDescInfo`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// This runs in the finally block, so it happens even when a delete throws and the
			// transaction is rolled back. A FULL checkpoint copies write-ahead log content back
			// into the main database file. Only that side effect is wanted, so the returned result
			// is closed at once.
			_db.j0("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite refuses VACUUM inside an open transaction, which is why it comes after
			// endTransaction and only behind this check.
			if (!_db.I0()) {
				_db.q("VACUUM");
			}
		}
	}

	@Override
	public AccompanimentDao getAccompanimentDao() {
		// This is double-checked locking. The first check lets callers skip the lock once the DAO
		// exists, and the second check under the lock stops two threads from each building one.
		// Every getter locks on this same object, so each getter always returns one shared
		// instance.
		if (accompanimentDao != null) {
			return accompanimentDao;
		} else {
			synchronized(this) {
				if(accompanimentDao == null) {
					accompanimentDao = new AccompanimentDaoImpl(this);
				}
				return accompanimentDao;
			}
		}
	}

	@Override
	public AccToSingDao getAccToSingDao() {
		if (accToSingDao != null) {
			return accToSingDao;
		} else {
			synchronized(this) {
				if(accToSingDao == null) {
					accToSingDao = new AccToSingDaoImpl(this);
				}
				return accToSingDao;
			}
		}
	}

	@Override
	public AccSungDao getAccSungDao() {
		if (accSungDao != null) {
			return accSungDao;
		} else {
			synchronized(this) {
				if(accSungDao == null) {
					accSungDao = new AccSungDaoImpl(this);
				}
				return accSungDao;
			}
		}
	}

	@Override
	public LyricDao getLyricDao() {
		if (lyricDao != null) {
			return lyricDao;
		} else {
			synchronized(this) {
				if(lyricDao == null) {
					lyricDao = new LyricDaoImpl(this);
				}
				return lyricDao;
			}
		}
	}

	@Override
	public MvDao getMvDao() {
		if (mvDao != null) {
			return mvDao;
		} else {
			synchronized(this) {
				if(mvDao == null) {
					mvDao = new MvInfoDaoImpl(this);
				}
				return mvDao;
			}
		}
	}

	@Override
	public PitchInfoDao getPitchDao() {
		if (pitchDao != null) {
			return pitchDao;
		} else {
			synchronized(this) {
				if(pitchDao == null) {
					pitchDao = new PitchInfoDaoImpl(this);
				}
				return pitchDao;
			}
		}
	}

	@Override
	public SingerPhotoDao getSingerPhotoDao() {
		if (singerPhotoDao != null) {
			return singerPhotoDao;
		} else {
			synchronized(this) {
				if(singerPhotoDao == null) {
					singerPhotoDao = new SingerPhotoDaoImpl(this);
				}
				return singerPhotoDao;
			}
		}
	}

	@Override
	public SongDescDao getSongDescDao() {
		if (songDescDao != null) {
			return songDescDao;
		} else {
			synchronized(this) {
				if(songDescDao == null) {
					songDescDao = new SongDescDaoImpl(this);
				}
				return songDescDao;
			}
		}
	}

	@Override
	public UserDao getUserDao() {
		if (userDao != null) {
			return userDao;
		} else {
			synchronized(this) {
				if(userDao == null) {
					userDao = new UserDaoImpl(this);
				}
				return userDao;
			}
		}
	}

	@Override
	public FavAccDao getFavAccDao() {
		if (favAccDao != null) {
			return favAccDao;
		} else {
			synchronized(this) {
				if(favAccDao == null) {
					favAccDao = new FavAccInfoDaoImpl(this);
				}
				return favAccDao;
			}
		}
	}
}
