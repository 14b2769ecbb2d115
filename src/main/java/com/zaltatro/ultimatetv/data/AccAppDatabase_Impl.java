/*
 * Defines and opens a Room-managed SQLite database of ten tables (accompaniments, the to-sing
 * queue, sung history, lyrics, MVs, pitch data, singer photos, users, favourites and song
 * descriptions) and serves ten DAOs over it. createOpenHelper hands Room an open-helper delegate
 * whose callbacks create, drop, validate and open that schema. onOpen stores the live database and
 * starts the invalidation tracker that createInvalidationTracker builds over the same ten table
 * names. clearAllTables empties all ten tables in one transaction and then compacts the file. Each
 * DAO getter creates its DAO at most once per database instance, using the instance itself as the
 * lock.
 */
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
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database class; the abstract DAO getters of AccAppDatabase are answered here, and each
 * returned DAO is constructed with this instance so it runs its queries through this database's
 * open helper.
 */
public final class AccAppDatabase_Impl extends AccAppDatabase {
	/**
	 * Holds the AccompanimentDaoImpl built by getAccompanimentDao; null until that first call,
	 * volatile so a thread that skips the lock still sees a fully built object.
	 */
	public volatile AccompanimentDao accompanimentDao;

	/**
	 * Lazily filled by getAccToSingDao; stays null until first requested.
	 */
	public volatile AccToSingDao accToSingDao;

	/**
	 * Lazily filled by getAccSungDao with an AccSungDaoImpl.
	 */
	public volatile AccSungDao accSungDao;

	/**
	 * Lazily filled by getLyricDao with a LyricDaoImpl.
	 */
	public volatile LyricDao lyricDao;

	/**
	 * Lazily filled by getMvDao, which stores an MvInfoDaoImpl here.
	 */
	public volatile MvDao mvDao;

	/**
	 * Lazily filled by getPitchDao with a PitchInfoDaoImpl.
	 */
	public volatile PitchInfoDao pitchDao;

	/**
	 * Lazily filled by getSingerPhotoDao with a SingerPhotoDaoImpl.
	 */
	public volatile SingerPhotoDao singerPhotoDao;

	/**
	 * Lazily filled by getUserDao with a UserDaoImpl.
	 */
	public volatile UserDao userDao;

	/**
	 * Lazily filled by getFavAccDao, which stores a FavAccInfoDaoImpl here.
	 */
	public volatile FavAccDao favAccDao;

	/**
	 * Lazily filled by getSongDescDao with a SongDescDaoImpl.
	 */
	public volatile SongDescDao songDescDao;

	/**
	 * Builds the open helper that Room uses for every connection: the delegate below supplies the
	 * schema callbacks, and the configuration's factory turns them into the actual helper.
	 */
	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
		// The delegate is built with schema version 26, and the two hash strings passed after its
		// body let RoomOpenHelper check on open that the stored schema hash matches this code's
		// schema.
		final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(26) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// One row per accId, since accId is the non-null primary key; the two REAL columns
				// are the only floating-point values, and every INTEGER column here is NOT NULL
				// while most TEXT columns may be null.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `AccompanimentInfo` (`accId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `singerId` TEXT, `albumURL` TEXT, `albumURLLarge` TEXT, `url` TEXT, `duration` INTEGER NOT NULL, `bitRate` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `hasOriginal` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasPitch` INTEGER NOT NULL, `isHQ` INTEGER NOT NULL, `hasMv` INTEGER NOT NULL, `adjust` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `localPath` TEXT, `hqLocalPath` TEXT, `trialLeft` INTEGER NOT NULL, `freeToken` TEXT, `freeTokenExpire` TEXT, `formSource` TEXT, `fromSourceId` TEXT, `accAdjustVolume` REAL NOT NULL, `originAdjustVolume` REAL NOT NULL, PRIMARY KEY(`accId`))");
				// AUTOINCREMENT keeps SQLite from reusing an id after rows are deleted, and accId
				// is neither unique nor required, so the same accompaniment can appear in several
				// rows with different orderTime values.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `AccToSing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accId` TEXT, `orderTime` INTEGER NOT NULL)");
				// Carries the same columns as AccompanimentInfo in a different order plus
				// sungTime, and is keyed by accId, so inserting the same accompaniment twice
				// targets one row rather than adding a second.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `AccSung` (`albumURLLarge` TEXT, `localPath` TEXT, `hqLocalPath` TEXT, `trialLeft` INTEGER NOT NULL, `freeToken` TEXT, `freeTokenExpire` TEXT, `sungTime` INTEGER NOT NULL, `accId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `singerId` TEXT, `albumURL` TEXT, `url` TEXT, `duration` INTEGER NOT NULL, `bitRate` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `hasOriginal` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasPitch` INTEGER NOT NULL, `isHQ` INTEGER NOT NULL, `hasMv` INTEGER NOT NULL, `adjust` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `formSource` TEXT, `fromSourceId` TEXT, `accAdjustVolume` REAL NOT NULL, `originAdjustVolume` REAL NOT NULL, PRIMARY KEY(`accId`))");
				// Keyed by accId, so each accompaniment has at most one lyric row.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `LyricInfo` (`accId` TEXT NOT NULL, `krcId` TEXT, `adjust` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `content` TEXT, `fmt` TEXT, `lyricFilePath` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
				// Keyed by mvId, while accId is an ordinary nullable column, so several MV rows
				// may point at the same accompaniment or at none.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `MvInfo` (`mvId` TEXT NOT NULL, `accId` TEXT, `mvName` TEXT, `singerName` TEXT, `duration` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `mvUrlFhd` TEXT, `mvUrlQHd` TEXT, `mvUrlHd` TEXT, `mvUrlLd` TEXT, `mvUrlSd` TEXT, `mvSizeFhd` INTEGER NOT NULL, `mvSizeQHd` INTEGER NOT NULL, `mvSizeHd` INTEGER NOT NULL, `mvSizeLd` INTEGER NOT NULL, `mvSizeSd` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `offset` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`mvId`))");
				// Keyed by accId, giving at most one pitch row per accompaniment.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `PitchInfo` (`accId` TEXT NOT NULL, `md5` TEXT, `offset` INTEGER NOT NULL, `type` INTEGER NOT NULL, `pitch` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
				// Keyed by singerId; list is stored as a single TEXT value.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `SingerPhotoInfo` (`singerId` TEXT NOT NULL, `singerName` TEXT, `singerImg` TEXT, `list` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`singerId`))");
				// Keyed by userId; the flag and expireTime columns are NOT NULL integers, while
				// the end-time columns are nullable TEXT.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` TEXT NOT NULL, `token` TEXT, `expireTime` INTEGER NOT NULL, `nickName` TEXT, `avatar` TEXT, `isVip` INTEGER NOT NULL, `isSuVip` INTEGER NOT NULL, `suVipEndTime` TEXT, `vipEndTime` TEXT, `carVipEndTime` TEXT, `svipEndTime` TEXT, `isVipForKSing` INTEGER NOT NULL, `vipEndTimeForKSing` TEXT, `tvVipEndTime` TEXT, `voiceBoxVipEndTime` TEXT, `deviceVipType` TEXT, `bookVipEndTime` TEXT, `isLogin` INTEGER NOT NULL, `kugouUserId` TEXT, `kugouToken` TEXT, PRIMARY KEY(`userId`))");
				// The two-column primary key means one favourite row per (accId, userId) pair:
				// user A and user B can both keep accompaniment X, but A cannot hold X twice.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `FavAccInfo` (`accId` TEXT NOT NULL, `userId` TEXT NOT NULL, `playlistId` TEXT, `songId` TEXT, `songExtraId` TEXT, PRIMARY KEY(`accId`, `userId`))");
				// Keyed by songId, with 37 columns: one URL and one NOT NULL size per quality
				// level, plus trial-play range fields and album image variants.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `SongDescInfo` (`songId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `tryUrl` TEXT, `songUrl` TEXT, `songUrlHq` TEXT, `songUrlSq` TEXT, `songUrlPq` TEXT, `songUrlVq` TEXT, `songUrlMq` TEXT, `songUrlDolbySq` TEXT, `songSize` INTEGER NOT NULL, `songSizeHq` INTEGER NOT NULL, `songSizeSq` INTEGER NOT NULL, `songSizePq` INTEGER NOT NULL, `songSizeVq` INTEGER NOT NULL, `songSizeMq` INTEGER NOT NULL, `songSizeDolbySq` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `trySize` INTEGER NOT NULL, `tryBeginPos` INTEGER NOT NULL, `tryEndPos` INTEGER NOT NULL, `tryPlayable` INTEGER NOT NULL, `isVipUser` INTEGER NOT NULL, `isVipSong` INTEGER NOT NULL, `singerId` TEXT, `singerImg` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMini` TEXT, `albumImgSmall` TEXT, `albumImgMedium` TEXT, `albumImgLarge` TEXT, `mvId` TEXT, `songSupportQuality` TEXT, PRIMARY KEY(`songId`))");
				// Room's bookkeeping table for the schema identity hash; created with IF NOT
				// EXISTS so re-running createAllTables leaves an existing one alone.
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE on the fixed id keeps exactly one row here, overwritten each
				// time, and its hash must equal the identity hash passed to RoomOpenHelper or the
				// open check fails.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a783b1a24908690729c65337eb517299')");
			}

			// Drops each of the ten tables used when Room performs a destructive migration, then
			// tells registered callbacks; no foreign keys exist between the tables, so the drop
			// order does not matter.
			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `AccompanimentInfo`");
				_db.execSQL("DROP TABLE IF EXISTS `AccToSing`");
				_db.execSQL("DROP TABLE IF EXISTS `AccSung`");
				_db.execSQL("DROP TABLE IF EXISTS `LyricInfo`");
				_db.execSQL("DROP TABLE IF EXISTS `MvInfo`");
				_db.execSQL("DROP TABLE IF EXISTS `PitchInfo`");
				_db.execSQL("DROP TABLE IF EXISTS `SingerPhotoInfo`");
				_db.execSQL("DROP TABLE IF EXISTS `User`");
				_db.execSQL("DROP TABLE IF EXISTS `FavAccInfo`");
				_db.execSQL("DROP TABLE IF EXISTS `SongDescInfo`");
				// The null test skips notification when no callback list exists; the size is read
				// once before the loop.
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onDestructiveMigration(_db);
					}
				}
			}

			// Runs only after createAllTables on a brand-new database, and just forwards to the
			// registered callbacks.
			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			// Runs on every open after creation, migration and validation have passed.
			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// mDatabase must be set before the invalidation tracker is initialised and before
				// callbacks run, so both see the live connection rather than a null one.
				mDatabase = _db;
				internalInitInvalidationTracker(_db);
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			// Nothing is needed after a migration in this schema.
			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			// Removes full-text-search sync triggers before migration steps run, so migrations do
			// not trip over triggers tied to the old schema.
			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				DBUtil.dropFtsSyncTriggers(_db);
			}

			// Checks each table in turn against the columns this code expects and returns at the
			// first mismatch, so later tables are not checked once one fails; a false result makes
			// the open fail with the message built here.
			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				// Each TableInfo.Column records name, SQL type, NOT NULL flag and primary-key
				// position, where 0 means not part of the key and 1 is the first key column.
				final HashMap<String, TableInfo.Column> _columnsAccompanimentInfo = new HashMap<String, TableInfo.Column>(27);
				_columnsAccompanimentInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, 1));
				_columnsAccompanimentInfo.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("albumURL", new TableInfo.Column("albumURL", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("albumURLLarge", new TableInfo.Column("albumURLLarge", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("bitRate", new TableInfo.Column("bitRate", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("hasOriginal", new TableInfo.Column("hasOriginal", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("hasPitch", new TableInfo.Column("hasPitch", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("isHQ", new TableInfo.Column("isHQ", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("hasMv", new TableInfo.Column("hasMv", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("adjust", new TableInfo.Column("adjust", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("hqLocalPath", new TableInfo.Column("hqLocalPath", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("trialLeft", new TableInfo.Column("trialLeft", "INTEGER", true, 0, null, 1));
				_columnsAccompanimentInfo.put("freeToken", new TableInfo.Column("freeToken", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("freeTokenExpire", new TableInfo.Column("freeTokenExpire", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("formSource", new TableInfo.Column("formSource", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("fromSourceId", new TableInfo.Column("fromSourceId", "TEXT", false, 0, null, 1));
				_columnsAccompanimentInfo.put("accAdjustVolume", new TableInfo.Column("accAdjustVolume", "REAL", true, 0, null, 1));
				_columnsAccompanimentInfo.put("originAdjustVolume", new TableInfo.Column("originAdjustVolume", "REAL", true, 0, null, 1));
				// No foreign keys or indices are expected, so both sets are empty and any index
				// added to the database by other means would make the comparison fail.
				final HashSet<TableInfo.ForeignKey> _foreignKeysAccompanimentInfo = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesAccompanimentInfo = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoAccompanimentInfo = new TableInfo("AccompanimentInfo", _columnsAccompanimentInfo, _foreignKeysAccompanimentInfo, _indicesAccompanimentInfo);
				// TableInfo.read inspects the table as it exists in the database file, producing a
				// value comparable with the expected one built above.
				final TableInfo _existingAccompanimentInfo = TableInfo.read(_db, "AccompanimentInfo");
				// Comparison goes through the column maps keyed by name, so column order in the
				// CREATE statement does not affect validation.
				if (!_infoAccompanimentInfo.equals(_existingAccompanimentInfo)) {
					// Message format is the table name, the entity class in parentheses, then the
					// expected and found table descriptions on separate lines, which lets a failed
					// open show exactly which column differs.
					return new RoomOpenHelper.ValidationResult(false, "AccompanimentInfo(com.zaltatro.ultimatetv.data.entity.AccompanimentInfo).\n"
							+ " Expected:\n" + _infoAccompanimentInfo + "\n"
							+ " Found:\n" + _existingAccompanimentInfo);
				}
				// Although AccToSing's id is declared AUTOINCREMENT, validation only checks that
				// it is a NOT NULL INTEGER at key position 1.
				final HashMap<String, TableInfo.Column> _columnsAccToSing = new HashMap<String, TableInfo.Column>(3);
				_columnsAccToSing.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				_columnsAccToSing.put("accId", new TableInfo.Column("accId", "TEXT", false, 0, null, 1));
				_columnsAccToSing.put("orderTime", new TableInfo.Column("orderTime", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysAccToSing = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesAccToSing = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoAccToSing = new TableInfo("AccToSing", _columnsAccToSing, _foreignKeysAccToSing, _indicesAccToSing);
				final TableInfo _existingAccToSing = TableInfo.read(_db, "AccToSing");
				if (!_infoAccToSing.equals(_existingAccToSing)) {
					return new RoomOpenHelper.ValidationResult(false, "AccToSing(com.zaltatro.ultimatetv.data.entity.AccToSing).\n"
							+ " Expected:\n" + _infoAccToSing + "\n"
							+ " Found:\n" + _existingAccToSing);
				}
				// AccSung is checked with 28 columns, the 27 shared with AccompanimentInfo plus
				// sungTime; the map order differs from AccompanimentInfo but only the names and
				// attributes matter.
				final HashMap<String, TableInfo.Column> _columnsAccSung = new HashMap<String, TableInfo.Column>(28);
				_columnsAccSung.put("albumURLLarge", new TableInfo.Column("albumURLLarge", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("hqLocalPath", new TableInfo.Column("hqLocalPath", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("trialLeft", new TableInfo.Column("trialLeft", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("freeToken", new TableInfo.Column("freeToken", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("freeTokenExpire", new TableInfo.Column("freeTokenExpire", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("sungTime", new TableInfo.Column("sungTime", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, 1));
				_columnsAccSung.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("albumURL", new TableInfo.Column("albumURL", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("bitRate", new TableInfo.Column("bitRate", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("hasOriginal", new TableInfo.Column("hasOriginal", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("hasPitch", new TableInfo.Column("hasPitch", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("isHQ", new TableInfo.Column("isHQ", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("hasMv", new TableInfo.Column("hasMv", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("adjust", new TableInfo.Column("adjust", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
				_columnsAccSung.put("formSource", new TableInfo.Column("formSource", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("fromSourceId", new TableInfo.Column("fromSourceId", "TEXT", false, 0, null, 1));
				_columnsAccSung.put("accAdjustVolume", new TableInfo.Column("accAdjustVolume", "REAL", true, 0, null, 1));
				_columnsAccSung.put("originAdjustVolume", new TableInfo.Column("originAdjustVolume", "REAL", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysAccSung = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesAccSung = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoAccSung = new TableInfo("AccSung", _columnsAccSung, _foreignKeysAccSung, _indicesAccSung);
				final TableInfo _existingAccSung = TableInfo.read(_db, "AccSung");
				if (!_infoAccSung.equals(_existingAccSung)) {
					return new RoomOpenHelper.ValidationResult(false, "AccSung(com.zaltatro.ultimatetv.data.entity.AccSung).\n"
							+ " Expected:\n" + _infoAccSung + "\n"
							+ " Found:\n" + _existingAccSung);
				}
				// LyricInfo expects eight columns with accId as its only key column.
				final HashMap<String, TableInfo.Column> _columnsLyricInfo = new HashMap<String, TableInfo.Column>(8);
				_columnsLyricInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, 1));
				_columnsLyricInfo.put("krcId", new TableInfo.Column("krcId", "TEXT", false, 0, null, 1));
				_columnsLyricInfo.put("adjust", new TableInfo.Column("adjust", "INTEGER", true, 0, null, 1));
				_columnsLyricInfo.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, 1));
				_columnsLyricInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
				_columnsLyricInfo.put("fmt", new TableInfo.Column("fmt", "TEXT", false, 0, null, 1));
				_columnsLyricInfo.put("lyricFilePath", new TableInfo.Column("lyricFilePath", "TEXT", false, 0, null, 1));
				_columnsLyricInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysLyricInfo = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesLyricInfo = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoLyricInfo = new TableInfo("LyricInfo", _columnsLyricInfo, _foreignKeysLyricInfo, _indicesLyricInfo);
				final TableInfo _existingLyricInfo = TableInfo.read(_db, "LyricInfo");
				if (!_infoLyricInfo.equals(_existingLyricInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "LyricInfo(com.zaltatro.ultimatetv.data.entity.LyricInfo).\n"
							+ " Expected:\n" + _infoLyricInfo + "\n"
							+ " Found:\n" + _existingLyricInfo);
				}
				// MvInfo expects twenty columns; mvId alone forms the key.
				final HashMap<String, TableInfo.Column> _columnsMvInfo = new HashMap<String, TableInfo.Column>(20);
				_columnsMvInfo.put("mvId", new TableInfo.Column("mvId", "TEXT", true, 1, null, 1));
				_columnsMvInfo.put("accId", new TableInfo.Column("accId", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvName", new TableInfo.Column("mvName", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvUrlFhd", new TableInfo.Column("mvUrlFhd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvUrlQHd", new TableInfo.Column("mvUrlQHd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvUrlHd", new TableInfo.Column("mvUrlHd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvUrlLd", new TableInfo.Column("mvUrlLd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvUrlSd", new TableInfo.Column("mvUrlSd", "TEXT", false, 0, null, 1));
				_columnsMvInfo.put("mvSizeFhd", new TableInfo.Column("mvSizeFhd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvSizeQHd", new TableInfo.Column("mvSizeQHd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvSizeHd", new TableInfo.Column("mvSizeHd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvSizeLd", new TableInfo.Column("mvSizeLd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("mvSizeSd", new TableInfo.Column("mvSizeSd", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, 1));
				_columnsMvInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysMvInfo = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesMvInfo = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoMvInfo = new TableInfo("MvInfo", _columnsMvInfo, _foreignKeysMvInfo, _indicesMvInfo);
				final TableInfo _existingMvInfo = TableInfo.read(_db, "MvInfo");
				if (!_infoMvInfo.equals(_existingMvInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "MvInfo(com.zaltatro.ultimatetv.data.entity.MvInfo).\n"
							+ " Expected:\n" + _infoMvInfo + "\n"
							+ " Found:\n" + _existingMvInfo);
				}
				// PitchInfo expects six columns keyed by accId.
				final HashMap<String, TableInfo.Column> _columnsPitchInfo = new HashMap<String, TableInfo.Column>(6);
				_columnsPitchInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, 1));
				_columnsPitchInfo.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, 1));
				_columnsPitchInfo.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, 1));
				_columnsPitchInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
				_columnsPitchInfo.put("pitch", new TableInfo.Column("pitch", "TEXT", false, 0, null, 1));
				_columnsPitchInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysPitchInfo = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesPitchInfo = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoPitchInfo = new TableInfo("PitchInfo", _columnsPitchInfo, _foreignKeysPitchInfo, _indicesPitchInfo);
				final TableInfo _existingPitchInfo = TableInfo.read(_db, "PitchInfo");
				if (!_infoPitchInfo.equals(_existingPitchInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "PitchInfo(com.zaltatro.ultimatetv.data.entity.PitchInfo).\n"
							+ " Expected:\n" + _infoPitchInfo + "\n"
							+ " Found:\n" + _existingPitchInfo);
				}
				// SingerPhotoInfo expects five columns keyed by singerId.
				final HashMap<String, TableInfo.Column> _columnsSingerPhotoInfo = new HashMap<String, TableInfo.Column>(5);
				_columnsSingerPhotoInfo.put("singerId", new TableInfo.Column("singerId", "TEXT", true, 1, null, 1));
				_columnsSingerPhotoInfo.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, 1));
				_columnsSingerPhotoInfo.put("singerImg", new TableInfo.Column("singerImg", "TEXT", false, 0, null, 1));
				_columnsSingerPhotoInfo.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
				_columnsSingerPhotoInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysSingerPhotoInfo = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesSingerPhotoInfo = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoSingerPhotoInfo = new TableInfo("SingerPhotoInfo", _columnsSingerPhotoInfo, _foreignKeysSingerPhotoInfo, _indicesSingerPhotoInfo);
				final TableInfo _existingSingerPhotoInfo = TableInfo.read(_db, "SingerPhotoInfo");
				if (!_infoSingerPhotoInfo.equals(_existingSingerPhotoInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "SingerPhotoInfo(com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo).\n"
							+ " Expected:\n" + _infoSingerPhotoInfo + "\n"
							+ " Found:\n" + _existingSingerPhotoInfo);
				}
				// User expects twenty columns keyed by userId.
				final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(20);
				_columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
				_columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
				_columnsUser.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, 1));
				_columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
				_columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
				_columnsUser.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, null, 1));
				_columnsUser.put("isSuVip", new TableInfo.Column("isSuVip", "INTEGER", true, 0, null, 1));
				_columnsUser.put("suVipEndTime", new TableInfo.Column("suVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("vipEndTime", new TableInfo.Column("vipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("carVipEndTime", new TableInfo.Column("carVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("svipEndTime", new TableInfo.Column("svipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("isVipForKSing", new TableInfo.Column("isVipForKSing", "INTEGER", true, 0, null, 1));
				_columnsUser.put("vipEndTimeForKSing", new TableInfo.Column("vipEndTimeForKSing", "TEXT", false, 0, null, 1));
				_columnsUser.put("tvVipEndTime", new TableInfo.Column("tvVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("voiceBoxVipEndTime", new TableInfo.Column("voiceBoxVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("deviceVipType", new TableInfo.Column("deviceVipType", "TEXT", false, 0, null, 1));
				_columnsUser.put("bookVipEndTime", new TableInfo.Column("bookVipEndTime", "TEXT", false, 0, null, 1));
				_columnsUser.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, 1));
				_columnsUser.put("kugouUserId", new TableInfo.Column("kugouUserId", "TEXT", false, 0, null, 1));
				_columnsUser.put("kugouToken", new TableInfo.Column("kugouToken", "TEXT", false, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
				final TableInfo _existingUser = TableInfo.read(_db, "User");
				if (!_infoUser.equals(_existingUser)) {
					return new RoomOpenHelper.ValidationResult(false, "User(com.zaltatro.ultimatetv.data.entity.User).\n"
							+ " Expected:\n" + _infoUser + "\n"
							+ " Found:\n" + _existingUser);
				}
				// FavAccInfo's key positions show the composite key order: accId is position 1 and
				// userId position 2, matching PRIMARY KEY(`accId`, `userId`) in createAllTables.
				final HashMap<String, TableInfo.Column> _columnsFavAccInfo = new HashMap<String, TableInfo.Column>(5);
				_columnsFavAccInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, 1));
				_columnsFavAccInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
				_columnsFavAccInfo.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, 1));
				_columnsFavAccInfo.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, 1));
				_columnsFavAccInfo.put("songExtraId", new TableInfo.Column("songExtraId", "TEXT", false, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysFavAccInfo = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesFavAccInfo = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoFavAccInfo = new TableInfo("FavAccInfo", _columnsFavAccInfo, _foreignKeysFavAccInfo, _indicesFavAccInfo);
				final TableInfo _existingFavAccInfo = TableInfo.read(_db, "FavAccInfo");
				if (!_infoFavAccInfo.equals(_existingFavAccInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "FavAccInfo(com.zaltatro.ultimatetv.data.entity.FavAccInfo).\n"
							+ " Expected:\n" + _infoFavAccInfo + "\n"
							+ " Found:\n" + _existingFavAccInfo);
				}
				// SongDescInfo expects 37 columns, the largest map here, keyed by songId.
				final HashMap<String, TableInfo.Column> _columnsSongDescInfo = new HashMap<String, TableInfo.Column>(37);
				_columnsSongDescInfo.put("songId", new TableInfo.Column("songId", "TEXT", true, 1, null, 1));
				_columnsSongDescInfo.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("tryUrl", new TableInfo.Column("tryUrl", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrl", new TableInfo.Column("songUrl", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlHq", new TableInfo.Column("songUrlHq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlSq", new TableInfo.Column("songUrlSq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlPq", new TableInfo.Column("songUrlPq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlVq", new TableInfo.Column("songUrlVq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlMq", new TableInfo.Column("songUrlMq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songUrlDolbySq", new TableInfo.Column("songUrlDolbySq", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songSize", new TableInfo.Column("songSize", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeHq", new TableInfo.Column("songSizeHq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeSq", new TableInfo.Column("songSizeSq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizePq", new TableInfo.Column("songSizePq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeVq", new TableInfo.Column("songSizeVq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeMq", new TableInfo.Column("songSizeMq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("songSizeDolbySq", new TableInfo.Column("songSizeDolbySq", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("trySize", new TableInfo.Column("trySize", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("tryBeginPos", new TableInfo.Column("tryBeginPos", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("tryEndPos", new TableInfo.Column("tryEndPos", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("tryPlayable", new TableInfo.Column("tryPlayable", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("isVipUser", new TableInfo.Column("isVipUser", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, 1));
				_columnsSongDescInfo.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("singerImg", new TableInfo.Column("singerImg", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImgMini", new TableInfo.Column("albumImgMini", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImgSmall", new TableInfo.Column("albumImgSmall", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("albumImgLarge", new TableInfo.Column("albumImgLarge", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, 1));
				_columnsSongDescInfo.put("songSupportQuality", new TableInfo.Column("songSupportQuality", "TEXT", false, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysSongDescInfo = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesSongDescInfo = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoSongDescInfo = new TableInfo("SongDescInfo", _columnsSongDescInfo, _foreignKeysSongDescInfo, _indicesSongDescInfo);
				final TableInfo _existingSongDescInfo = TableInfo.read(_db, "SongDescInfo");
				if (!_infoSongDescInfo.equals(_existingSongDescInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "SongDescInfo(com.zaltatro.ultimatetv.data.entity.SongDescInfo).\n"
							+ " Expected:\n" + _infoSongDescInfo + "\n"
							+ " Found:\n" + _existingSongDescInfo);
				}
				// Reached only when all ten tables matched.
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "a783b1a24908690729c65337eb517299", "6ed93e041f2122e698e78e2c29237c68");
		// The context, database name and callback come from Room's configuration; SQLite open
		// helpers treat a null name as an in-memory database.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context)
				.name(_configuration.name)
				.callback(_openCallback)
				.build();
		// The factory supplied in the configuration decides the concrete SQLite implementation;
		// this class only passes it the configuration.
		final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	/**
	 * The tracker watches exactly the ten table names listed, so observers of a table not named
	 * here would never be notified of its changes.
	 */
	@Override
	public InvalidationTracker createInvalidationTracker() {
		// Both maps are empty because the schema has no full-text shadow tables and no views.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccompanimentInfo", "AccToSing", "AccSung", "LyricInfo", "MvInfo", "PitchInfo", "SingerPhotoInfo", "User", "FavAccInfo", "SongDescInfo");
	}

	/**
	 * Deletes all rows from all ten tables but keeps the tables themselves, then shrinks the file.
	 */
	@Override
	public void clearAllTables() {
		// Refuses to run on the main thread, since the deletes and the VACUUM below can block.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// Wrapping the deletes in one transaction makes them all-or-nothing: if any DELETE
			// throws, setTransactionSuccessful is never reached and the whole clear rolls back.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `AccompanimentInfo`");
			_db.execSQL("DELETE FROM `AccToSing`");
			_db.execSQL("DELETE FROM `AccSung`");
			_db.execSQL("DELETE FROM `LyricInfo`");
			_db.execSQL("DELETE FROM `MvInfo`");
			_db.execSQL("DELETE FROM `PitchInfo`");
			_db.execSQL("DELETE FROM `SingerPhotoInfo`");
			_db.execSQL("DELETE FROM `User`");
			_db.execSQL("DELETE FROM `FavAccInfo`");
			_db.execSQL("DELETE FROM `SongDescInfo`");
			super.setTransactionSuccessful();
		} finally {
			// Runs even after a failed delete, so the transaction is always ended and the cleanup
			// below still runs.
			super.endTransaction();
			// The checkpoint moves pending write-ahead-log pages into the main file; the cursor is
			// closed at once because only the side effect is wanted.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped when the caller had an
			// outer transaction still open.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	/**
	 * Double-checked lazy creation: the first null test avoids locking once the DAO exists, and
	 * the second, inside the lock, stops two threads that both saw null from building two
	 * instances.
	 */
	@Override
	public AccompanimentDao getAccompanimentDao() {
		if (accompanimentDao != null) {
			return accompanimentDao;
		} else {
			// All getters lock on this same instance, so creating one DAO briefly blocks creation
			// of any other.
			synchronized(this) {
				if(accompanimentDao == null) {
					accompanimentDao = new AccompanimentDaoImpl(this);
				}
				return accompanimentDao;
			}
		}
	}

	/**
	 * Same lazy pattern as getAccompanimentDao, returning the single AccToSingDaoImpl for this
	 * database.
	 */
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

	/**
	 * Lazily builds the AccSungDaoImpl once and returns that same object on later calls.
	 */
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

	/**
	 * Lazily builds the LyricDaoImpl once; later calls return the cached field without taking the
	 * lock.
	 */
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

	/**
	 * The MvDao type is backed by MvInfoDaoImpl, created at most once under the instance lock.
	 */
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

	/**
	 * Lazily builds the PitchInfoDaoImpl once for this database.
	 */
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

	/**
	 * Lazily builds the SingerPhotoDaoImpl once for this database.
	 */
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

	/**
	 * Lazily builds the SongDescDaoImpl once for this database.
	 */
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

	/**
	 * Lazily builds the UserDaoImpl once for this database.
	 */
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

	/**
	 * The FavAccDao type is backed by FavAccInfoDaoImpl, created at most once under the instance
	 * lock.
	 */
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
