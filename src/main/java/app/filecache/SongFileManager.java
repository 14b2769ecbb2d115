/*
 * Looks up song and MV files in a local file cache and falls back to the download engine. On the
 * lookup path, findCachedStream and isCachedLocally search the file database for a completed
 * record whose file on disk matches the recorded size. On the fetch path, getMusicStream,
 * downloadMusicIfNeed and downloadMv hand the file to DownloadManager when nothing matches. Cache
 * records are found by a fileKey, usually built from song id, quality type, file type, a number
 * derived from the parent directory and a cache flag, so keys built any other way miss existing
 * records. Engine streams handed out here go back through releaseStream, and callers reach one
 * shared object through getInstance.
 */
package app.filecache;

import android.text.TextUtils;

import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.data.entity.SongDescInfo;
import com.zaltatro.ultimatetv.download.SongDownloadHelper;
import com.zaltatro.ultimatetv.framework.entity.StreamResult;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFileDownloadInfo;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.cache.CacheDirManager;
import qs.playlist.MvInfo2;
import app.stream.FileStream;

/**
 * 歌曲文件管理
 */
public class SongFileManager {

    public static final String TAG = "KGSDKFileManager";

    //单例
    public static volatile SongFileManager instance;

    /**
     * Returns a local stream for the highest-quality completed cached copy of the song, or null
     * when none fits. It first rewrites the caller's fileKey from its own fields and parent
     * directory, so kgFile is changed even when the result is null. With qualityStrictMode only
     * copies of exactly the requested qualityType are kept.
     */
    private StreamResult findCachedStream(KGFile kgFile, boolean qualityStrictMode)
    {
        kgFile.setFileKey(computeFileKey(kgFile));
        if (KGLog.DEBUG)
        {
            KGLog.d("KGSDKFileManager", "getMusicStreamFromCache paramKgFile:" + kgFile);
        }

        //查询本地该歌曲的下载记录
        List<KGFile> kgFiles = FileAppDatabase.getInstance().getFileDao().getBySongId(kgFile.getSongId());
        // Only null counts as a miss here; an empty list falls through and ends at the
        // empty-candidates check below.
        if (kgFiles == null)
        {
            //没有命中本地缓存
            KGLog.w(TAG, "getMusicStreamFromCache can not find kgFiles : " + kgFile.getSongId());
            return null;
        }

        // -2 为试听音质，不能从缓存播放
        if (kgFile.getQualityType() == -2)
        {
            if (KGLog.DEBUG)
            {
                KGLog.w(TAG, "getMusicStreamFromCache QUALITY_TRY can not play from cache, songId:" + kgFile.getSongId());
            }
            return null;
        }

        //查找可用的缓存文件，包含全部下载完成的
        List<KGFile> candidateFiles = new ArrayList<>();
        if (KGLog.DEBUG)
        {
            KGLog.d("KGSDKFileManager", "getMusicStreamFromCache kgFiles size:" + kgFiles.size());
        }
        for (KGFile completed : kgFiles)
        {
            // playableCode stays 0 when the song has no description record, so a song without one
            // is treated as playable.
            int playableCode = 0;
            // The description is read by the requested song id, not by the loop item, so the same
            // record is read on each pass and a non-zero playableCode excludes every cached copy.
            SongDescInfo details = AccAppDatabase.getDatabase().getSongDescDao().getBySongId(kgFile.getSongId());
            if (details != null)
            {
                playableCode = details.getPlayableCode();
                if (KGLog.DEBUG)
                {
                    KGLog.d(TAG, "getMusicStreamFromCache playCode: " + playableCode);
                }
            }

            // A copy becomes a candidate only when it is playable and isCachedLocally confirms
            // download state, recorded size and size on disk; that call may also fill in the loop
            // item's file path.
            if (playableCode == 0 && isCachedLocally(completed))
            {
                if (KGLog.DEBUG)
                {
                    KGLog.d(TAG, "getMusicStreamFromCache matched completed=" + completed.getSongName());
                }
                candidateFiles.add(completed);
            }
        }
        if (candidateFiles.size() == 0)
        {
            if (KGLog.DEBUG) KGLog.d(TAG, "getMusicStreamFromCache no match cache , candidateFiles is empty");
            return null;
        }

        final int requireQualityType = kgFile.getQualityType();
        if (KGLog.DEBUG)
        {
            KGLog.d(TAG, "getMusicStreamFromCache requireQualityType=" + requireQualityType);
        }

        //qualityStrictMode 为true说明，该文件必须是指定音质
        if (qualityStrictMode)
        {
            if (KGLog.DEBUG)
            {
                KGLog.d(TAG, "qualityStrictMode=true");
            }
            // Example: a request for qualityType 2 with cached copies of 1 and 3 leaves no
            // candidate and returns null, even though a higher quality is cached.
            List<KGFile> qualityFilterResults = new ArrayList<>();
            for (KGFile kgFileTmp : candidateFiles)
            {
                if (kgFileTmp.getQualityType() == requireQualityType)
                {
                    qualityFilterResults.add(kgFileTmp);
                }
            }
            //清空之前的,将正确的加入候选者中
            candidateFiles.clear();
            candidateFiles.addAll(qualityFilterResults);
            if (candidateFiles.size() == 0)
            {
                if (KGLog.DEBUG)
                {
                    KGLog.d(TAG, "getMusicStreamFromCache qualityStrictMode no match cache , candidateFiles is empty");
                }
                return null;
            }
        }

        //取音质最高的那个文件
        Collections.sort(candidateFiles, (o1, o2) -> {
            // Sorts descending by qualityType, so index 0 holds the highest; e.g. types 1, 3, 2
            // become 3, 2, 1.
            return o2.getQualityType() - o1.getQualityType();
        });
        KGFile targetKGFile = candidateFiles.get(0);

        //存在可用文件
        if (KGLog.DEBUG)
        {
            KGLog.i(TAG, "getMusicStreamFromCache match cache , fileKey:" +
                    targetKGFile.getFileKey() +
                    " fileType:" +
                    targetKGFile.getFileType() +
                    " songName:" +
                    targetKGFile.getSongName());
        }

        // The result is marked local and carries the file path; downloadMusicIfNeed releases its
        // engine stream at once because it only needs the check.
        return makeLocalStream(targetKGFile.getFilePath());
    }

    /**
     * Joins the five parts with underscores and writes the flag as 1 or 0; e.g. song 123, quality
     * 2, file type 1, directory code 7 and cache true give 123_2_1_7_1.
     */
    private String generateDownloadFileKey(String songId, int qualityType, int fileType, int qualityCode, boolean isCache) {
        String strKey = songId
                + "_" + qualityType
                + "_" + fileType
                + "_" + qualityCode
                + "_" + (isCache ? 1 : 0);
        if (KGLog.DEBUG)
        {
            KGLog.d("KGSDKFileManager", "generateDownloadFileKey:" + strKey);
        }
        return strKey;
    }

    /**
     * Builds a callback that only logs state changes and progress at verbose level and keeps no
     * state.
     */
    private DownloadManager.DownloadCallback createDownloadListener()
    {
        return new DownloadManager.DownloadCallback(){

            @Override
            public void onDownloadStateChange(String fileKey, int downloadState, DownloadStateInfo stateInfo) {
                KGLog.v(TAG, "onDownloadStateChange key:" + fileKey + " , state:" + downloadState);
            }

            @Override
            public void onDownloadProgressChange(String fileKey, long bytesWritten, long totalSize) {
                KGLog.v(TAG, "onDownloadProgressChange key:" + fileKey + " , downloadSize:" + bytesWritten + " , fileSize:" + totalSize);
            }
        };
    }

    /**
     * The directory becomes a number that is part of the fileKey, so one file in a different
     * directory gets a different key. Null, empty and lyricDir give 0, mvDir gives 3,
     * and any unlisted directory gives 100.
     */
    private int toQualityCode(String path) {
        // Matching is exact string equality, so a path with a trailing separator, or a different
        // spelling of the same directory, falls to the 100 case.
        if (!TextUtils.isEmpty(path) && !CacheDirManager.lyricDir.equals(path)) {
            if (CacheDirManager.recordDir.equals(path)) {
                return 1;
            } else if (CacheDirManager.accDir.equals(path)) {
                return 2;
            } else if (CacheDirManager.mvDir.equals(path)) {
                return 3;
            } else if (CacheDirManager.opusDir.equals(path)) {
                return 4;
            } else if (CacheDirManager.tmpDir.equals(path)) {
                return 5;
            } else if (CacheDirManager.logDir.equals(path)) {
                return 6;
            } else if (CacheDirManager.dwlDir.equals(path)) {
                return 7;
            } else {
                // Every unlisted non-empty path shares code 100, so two unlisted directories
                // produce the same key for the same song fields.
                return CacheDirManager.monitorDataDir.equals(path) ? 8 : 100;
            }
        } else {
            return 0;
        }
    }

    /**
     * Takes the key from the file's parent directory, not the full path, and always sets the cache
     * flag; an empty path gives a null directory, which toQualityCode maps to 0. Example: a file
     * directly inside CacheDirManager.accDir gives directory code 2.
     */
    private String computeFileKey(KGFile kgFile)
    {
        String filePath = null;
        if (!TextUtils.isEmpty(kgFile.getFilePath()))
        {
            File targetFile = new File(kgFile.getFilePath());
            filePath = targetFile.getParent();
        }
        return buildFileKey(kgFile.getSongId(), kgFile.getQualityType(), kgFile.getFileType(), filePath, true);
    }

    /**
     * Double-checked lazy creation. The lock is taken on DownloadManager.class, so it is shared
     * with any other code that locks that class.
     */
    public static SongFileManager getInstance()
    {
        if (instance == null)
        {
            synchronized (DownloadManager.class)
            {
                if (instance == null)
                {
                    instance = new SongFileManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs only when old download-info records exist. Each file record that has a key and a
     * non-empty file on disk is cloned, given a key rebuilt from its current parent directory, and
     * re-added through DownloadManager. Every record, moved or not, is then deleted, and all
     * download-info rows are cleared. An empty file table still leads to the download-info rows
     * being cleared.
     */
    private void moveLegacyDownloadData()
    {
        //获取下载信息
        List<KGFileDownloadInfo> downInfos = FileAppDatabase.getInstance().getDownloadInfoDao().getAll();
        if (downInfos != null && downInfos.size() > 0)
        {
            // 获取已下载的数据
            List<KGFile> kugouFiles = FileAppDatabase.getInstance().getFileDao().getAll();
            if (kugouFiles != null && kugouFiles.size() > 0)
            {
                //已下载完成的数据搬家
                for (Iterator<KGFile> iterator = kugouFiles.iterator(); iterator.hasNext(); )
                {
                    KGFile item = iterator.next();
                    KGLog.i(TAG, "moveDownloadSongDataIfNeed kgFile = " + item);
                    // Records without a key are skipped for moving but still deleted below, as are
                    // records whose file is missing or empty.
                    if (item != null && !TextUtils.isEmpty(item.getFileKey()))
                    {
                        //如果该目录下文件存在，且文件大小大于0
                        if (FileUtil.isFileExists(item.getFilePath()) && FileUtil.getSize(item.getFilePath()) > 0)
                        {
                            // 走下载逻辑将文件挪到新目录
                            KGFile moveFile = item.cloneNew();
                            String oldFileKey = item.getFileKey();
                            // Built with the cache flag set, so the new key matches what
                            // computeFileKey builds for a file in the same directory.
                            String newFileKey = buildFileKeyFromPath(moveFile.getSongId(), moveFile.getQualityType(), moveFile.getFileType(), moveFile.getFilePath(), true);
                            KGLog.i(TAG, "moveDownloadSongDataIfNeed move data, oldFileKey = " + oldFileKey + " , newFileKey = " + newFileKey + ", song = " + item.getSongName());
                            moveFile.setFileKey(newFileKey);
                            // No callback is passed, so this method learns nothing about whether
                            // the re-add succeeds before the old record is deleted.
                            DownloadManager.getInstance().addDownloadFile(moveFile, null);
                        }
                        else
                        {
                            KGLog.e(TAG, "moveDownloadSongDataIfNeed move data fail, oldFileKey = " + item.getFileKey() + ", song = " + item.getSongName());
                        }
                    }
                    // 删除旧缓存
                    FileAppDatabase.getInstance().getFileDao().delete(item);
                }
            }
            else
            {
                KGLog.d(TAG, "moveDownloadSongDataIfNeed downloadFile is empty");
            }
            //删除下载历史信息
            FileAppDatabase.getInstance().getDownloadInfoDao().deleteAll();
        }
        else
        {
            KGLog.d(TAG, "moveDownloadSongDataIfNeed no data to move");
        }
    }

    /**
     * Forwards the bytes for the key straight to the engine and returns its result unchanged, with
     * no checks in this class.
     */
    public int writeStreamData(String fileKey, byte[] data)
    {
        return DownloadEngineManager.getInstance().getDownloadEngine().writeStreamData(fileKey, data);
    }

    /**
     * 从歌曲文件管理中获取文件流指针，播放使用
     * @param downloadCallback 下载状态回调
     * @return 文件流指针
     */
    public StreamResult getMusicStream(KGFile kgFile, DownloadManager.DownloadCallback downloadCallback) {

        // A null file reports state 6 with an empty key and returns an empty StreamResult without
        // touching the cache or the engine.
        if (kgFile == null)
        {
            if (KGLog.DEBUG) KGLog.w(TAG, "getMusicStream kgFile == null");
            if (downloadCallback != null)
            {
                downloadCallback.onDownloadStateChange("", 6, null);
            }
            return new StreamResult();
        }

        //从本地缓存文件中获取
        StreamResult localStreamPtr = findCachedStream(kgFile, true);
        // Strict mode serves only the exact requested quality from cache; any other cached quality
        // still leads to a download. findCachedStream has already rewritten kgFile's fileKey,
        // which the log below prints.
        if (localStreamPtr != null)
        {
            //存在可用文件
            KGLog.i(TAG, "getMusicStream use local cache, fileKey: " + kgFile.getFileKey() + " , localStreamPtr: " + localStreamPtr.getStreamPtr());

            if (downloadCallback != null)
            {
                // State 5 with an empty key reports a local stream; 5 is also the downloadState
                // that isCachedLocally requires.
                downloadCallback.onDownloadStateChange("", 5, null);
            }
            return localStreamPtr;
        }

        //插并且下载
        if (KGLog.DEBUG)
        {
            KGLog.i(TAG, "getMusicStream insert kgFile to db , fileKey: " + kgFile.getFileKey() + " , songId:" + kgFile.getSongId());
        }

        // The key returned here, not kgFile's, names the network stream opened below; the meaning
        // of the two flags lies in DownloadManager.
        String fileKey = DownloadManager.getInstance().addDownloadFileWithFlags(kgFile, true, false, downloadCallback);
        if (KGLog.DEBUG)
        {
            KGLog.d(TAG, "getMusicStream addDownloadFile, fileKey:" + fileKey);
        }

        if (TextUtils.isEmpty(fileKey))
        {
            KGLog.e(TAG, "getMusicStream fileKey is empty");
            if (downloadCallback != null)
            {
                downloadCallback.onDownloadStateChange("", 6, null);
            }
            // Returns a zero pointer marked non-local instead of null, so callers must test the
            // pointer.
            return new StreamResult(0, false, null);
        }

        long netStreamPtr = DownloadEngineManager.getInstance().getDownloadEngine().createNetStream(fileKey);
        if (KGLog.DEBUG)
        {
            KGLog.w(TAG, "getMusicStream from net , streamPtr:" + netStreamPtr);
        }
        // A pointer of zero or below reports state 6, but the StreamResult is returned either way,
        // carrying the pointer as the engine gave it.
        if (netStreamPtr <= 0 && downloadCallback != null)
        {
            downloadCallback.onDownloadStateChange("", 6, null);
        }

        return new StreamResult(netStreamPtr, false, null);
    }

    /**
     * Opens an engine stream over an existing path and marks the result local. The pointer is not
     * tested here, so a failed open still yields a StreamResult whose pointer the caller must
     * check.
     */
    public StreamResult makeLocalStream(String filePath)
    {
        long streamResult = DownloadEngineManager.getInstance().getDownloadEngine().createLocalStream(filePath);
        if (KGLog.DEBUG)
        {
            KGLog.d(TAG, "makeLocalStream:" + filePath + " , engineStream:" + streamResult);
        }
        return new StreamResult(streamResult, true, filePath);
    }

    /**
     * Looks up one exact record by fileKey rather than by song id. For fileType 2 the key uses the
     * download path's directory code; for any other type it uses an empty path, which maps to code
     * 0. Returns the record only when isCachedLocally confirms it, otherwise null.
     */
    public KGFile findCachedFileByType(KGFile kgFile, int fileType)
    {
        String downloadPath = "";
        //获取此文件是否有缓存
        if (fileType == 2)
        {
            downloadPath = SongDownloadHelper.getInstance().getDownloadPath();
        }
        String fileKey = buildFileKey(kgFile.getSongId(), kgFile.getQualityType(), fileType, downloadPath, true);
        KGFile cacheKGFile = FileAppDatabase.getInstance().getFileDao().findByFileKey(fileKey);
        // A null record from the query makes isCachedLocally return false, so no null reaches the
        // log line.
        if (SongFileManager.getInstance().isCachedLocally(cacheKGFile))
        {
            if (KGLog.DEBUG)
            {
                KGLog.d(TAG, "findSongCachedKGFileByFileType find the cacheFile, fileKey:" + cacheKGFile.getFileKey() +
                        "  songName:" + cacheKGFile.getSongName() + "  fileType:" + fileType);
            }
            return cacheKGFile;
        }
        return null;
    }

    /**
     * 由歌曲id、音质、文件类型、所在目录和是否缓存生成fileKey
     */
    public String buildFileKey(String songId, int qualityType, int fileType, String path, boolean storageClear)
    {
        // path must be the directory itself, not a file inside it; buildFileKeyFromPath converts a
        // file path first.
        return generateDownloadFileKey(songId, qualityType, fileType, toQualityCode(path), storageClear);
    }

    /**
     * Returns a playable location for an MV. On a complete cached copy it returns the local file
     * path; when a download is queued and the engine's MV proxy is running it returns a proxy URL;
     * otherwise it returns null. The listener hears state 5 only on the cache hit.
     */
    public String downloadMv(MvInfo2 mvInfo,
                             boolean isCache,
                             int fileType,
                             boolean recordLogStats,
                             DownloadManager.DownloadCallback downloadListener)
    {
        if (mvInfo == null)
        {
            KGLog.w(TAG, "downloadMVWithProxy downloadEngine is null or mv is null !");
            return null;
        }
        String url = mvInfo.getUri();
        // A URL starting with the loopback http prefix is treated as a proxy URL, as the log says,
        // and is rejected like an empty one.
        if (TextUtils.isEmpty(url) || url.startsWith("http://127.0.0.1"))
        {
            KGLog.w(TAG, "downloadMVWithProxy url is empty or url is proxy url !");
            return null;
        }

        String strListenUrlFileKey = null; //音质文件的key

        String downloadPath = CacheDirManager.mvDir;
        // Only an id that parses to a positive number gets a structured key; otherwise the key
        // falls back to the MD5 of the URL.
        if (StringUtil.toInt(mvInfo.getId(), 0) > 0)
        {
            strListenUrlFileKey = buildFileKey(mvInfo.getId(), mvInfo.getQuality(), fileType, downloadPath, isCache);
        }

        if (TextUtils.isEmpty(strListenUrlFileKey))
        {
            strListenUrlFileKey = MD5Util.getStrMD5(url);
        }

        String extName = "";
        // The extension is whatever follows the last dot, and anything over six characters is
        // dropped. Example: clip.mp4 gives .mp4, but mp4?x=1 is seven characters and is dropped.
        // With no dot, lastIndexOf gives -1 and the whole URL is taken, which is usually too long.
        String tmpExtName = url.substring(url.lastIndexOf(".") + 1);
        if (tmpExtName != null && tmpExtName.length() <= 6)
        {
            extName = "." + tmpExtName;
        }

        //生成新的KGFile 对象
        KGFile kGFile = new KGFile();
        kGFile.setSongId(mvInfo.getId());
        kGFile.setQualityType(mvInfo.getQuality());
        kGFile.setFileUrl(url);
        kGFile.setFileKey(strListenUrlFileKey);
        // The path is mvDir, then the key, then the extension, so the key also names the file on
        // disk.
        String newFileUrl = downloadPath + File.separator + strListenUrlFileKey + extName;
        kGFile.setFilePath(newFileUrl);
        kGFile.setClassId(2);
        kGFile.setFileType(fileType);

        // Checked on this freshly built object, whose store state decides whether the stored
        // record for the key is read before the sizes are compared.
        if (isCachedLocally(kGFile))
        {
            if (KGLog.DEBUG)
            {
                KGLog.v(TAG, "downloadMVWithProxy match cache:" + kGFile.getFileKey());
            }
            if (downloadListener != null) downloadListener.onDownloadStateChange(kGFile.getFileKey(), 5, null);
            return kGFile.getFilePath();
        }

        //加入下载
        String newFileKey = DownloadManager.getInstance().addDownloadFileFull(kGFile, recordLogStats, false, isCache, true, downloadListener);
        if (KGLog.DEBUG)
        {
            KGLog.d(TAG, "downloadMVWithProxy addDownloadFile, fileKey:" + newFileKey);
        }

        if (!TextUtils.isEmpty(newFileKey))
        {
            String proxyUrl = DownloadManager.getInstance().getFileProxyUrl(newFileKey);
            //mv代理是否在运行
            boolean isProxyRunning = DownloadEngineManager.getInstance().getDownloadEngine().isMvProxyRunning();
            // A queued download with a stopped proxy still ends in null.
            if (isProxyRunning)
            {
                if (KGLog.DEBUG)
                {
                    KGLog.i(TAG, "downloadMVWithProxy mVProxyRunning is running,  proxyUrl = " + proxyUrl);
                }

                return proxyUrl;
            }
        }

        if (KGLog.DEBUG)
        {
            KGLog.w(TAG, "downloadMVWithProxy proxyUrl = null");
        }

        return null;
    }

    /**
     * Runs the legacy move on the thread pool, so the caller does not wait for the database and
     * file work.
     */
    public void scheduleMoveLegacyData()
    {
        //增加老数据搬家逻辑
        KGThreadPool.schedule(() -> {
            moveLegacyDownloadData();
        });
    }

    /**
     * Passes any pointer to the engine without checking it; downloadMusicIfNeed calls it only for
     * pointers above zero.
     */
    public void releaseStream(long streamPtr)
    {
        if (KGLog.DEBUG)
        {
            KGLog.d(TAG, "releaseStream:"+streamPtr);
        }
        DownloadEngineManager.getInstance().getDownloadEngine().releaseStream(streamPtr);
    }

    /**
     * 如果本地缓存了该歌曲，则复用
     * 否则发起一个下载任务用于缓存
     */
    public void downloadMusicIfNeed(KGFile kgFile)
    {
        if (kgFile == null)
        {
            KGLog.w(TAG, "downloadMusicIfNeed fail, kgFile is null");
            return;
        }

        //判断本地缓存，如果存在本地缓存，则跳过
        StreamResult localStreamPtr = findCachedStream(kgFile, true);
        // The cache check opens a real stream, so it is released at once; this method only needs
        // to know that a copy exists.
        if (localStreamPtr != null)
        {
            //存在可用文件
            if (KGLog.DEBUG)
            {
                KGLog.d(TAG, "downloadMusicIfNeed has cache file, no need download, fileKey:" +
                        kgFile.getFileKey() +
                        " , songName:" + kgFile.getSongName());
            }
            if (localStreamPtr.getStreamPtr() > 0)
            {
                releaseStream(localStreamPtr.getStreamPtr());
            }

            return;
        }

        //不存在本地缓存，则调用下载引擎下载
        if (KGLog.DEBUG)
        {
            KGLog.d(TAG, "downloadMusicIfNeed do download, kgFile:" + kgFile);
        }
        // The callback only logs at debug level, so the caller learns nothing about how the
        // download ends.
        DownloadManager.getInstance().addDownloadFile(kgFile, new DownloadManager.DownloadCallback() {
            @Override
            public void onDownloadStateChange(String strSongFileKey, int eFileState, DownloadStateInfo stateInfo) {
                if (KGLog.DEBUG)
                {
                    KGLog.d(TAG, "downloadMusicIfNeed onDownloadStateChange fileKey:" + strSongFileKey + " state:" + eFileState);
                }
            }

            @Override
            public void onDownloadProgressChange(String strSongFileKey, long lDownSize, long lFileSize) {
                if (KGLog.DEBUG)
                {
                    KGLog.d(TAG, "downloadMusicIfNeed onDownloadProgressChange fileKey:" + strSongFileKey + " downloadSize:" + lDownSize + " fileSize:" + lFileSize);
                }
            }
        });
    }

    /**
     * 由文件路径所在的目录生成fileKey
     * @param fileUrl 文件路径
     */
    public String buildFileKeyFromPath(String songId,
                                       int qualityType,
                                       int fileType,
                                       String fileUrl,
                                       boolean storageClear)
    {
        String filePath = null;
        if (!TextUtils.isEmpty(fileUrl))
        {
            // getParent of a bare file name with no separator is null, which toQualityCode maps to
            // 0.
            File tmp = new File(fileUrl);
            filePath = tmp.getParent();
        }
        return buildFileKey(songId, qualityType, fileType, filePath, storageClear);
    }

    public FileStream getEngineInfo(String fileKey)
    {
        // Returns the engine's FileStream for the key exactly as the engine gives it.
        return DownloadEngineManager.getInstance().getDownloadEngine().getFileStream(fileKey);
    }

    /**
     * Returns true only when the record is in download state 5, has a positive recorded size, and
     * its file exists with exactly that size. An object with storeState 0 is replaced for the
     * check by the database record under its key; any other store state is checked as given.
     * Example: 4,000,000 bytes recorded but 3,999,000 on disk gives false.
     */
    public boolean isCachedLocally(KGFile kgFile)
    {
        if (kgFile == null)
        {
            return false;
        }
        String fileKey = kgFile.getFileKey();
        boolean result = false;
        if (!TextUtils.isEmpty(fileKey))
        {
            //未入库的文件从数据库查询
            KGFile cachedKGFile = kgFile;
            if (kgFile.getStoreState() == 0)
            {
                cachedKGFile = FileAppDatabase.getInstance().getFileDao().findByFileKey(fileKey);
                if (KGLog.DEBUG)
                {
                    KGLog.d(TAG, "isFileMatchLocalCache kgFile is not form db");
                }
            }
            //下载完成且本地文件大小一致
            if (cachedKGFile != null &&
                    cachedKGFile.getDownloadState() == 5 &&
                    cachedKGFile.getFileSize() > 0 &&
                    FileUtil.isExist(cachedKGFile.getFilePath()) &&
                    FileUtil.getSize(cachedKGFile.getFilePath()) == cachedKGFile.getFileSize())
            {
                result = true;
                // When a database-resolved check passes and the caller's object has no path, the
                // stored path is copied onto it, so later code can open the file.
                if (kgFile.getStoreState() == 0 && TextUtils.isEmpty(kgFile.getFilePath()))
                {
                    kgFile.setFilePath(cachedKGFile.getFilePath());
                }
            }
            // Reassigning the parameter only changes which object the debug log reads the size
            // from; the caller's reference is unaffected.
            kgFile = cachedKGFile;
        }
        else
        {
            KGLog.e(TAG, "isFileMatchLocalCache fileKey is null or empty");
        }

        if (KGLog.DEBUG)
        {
            KGLog.i(TAG, "isFileMatchLocalCache"+" fileKey："+ fileKey + " , fileSize: "
                    +(kgFile!=null?kgFile.getFileSize():0L)+" , result: "+result);
        }
        return result;
    }

}
