package app.cache;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.util.FileMD5Util;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;

import app.kugou.convert.AudioInfoUtil;
import app.filecache.SongFileManager;
import app.stream.FileStream;

/**
 * Computes hashes of music files.
 */
public class HashCalculator {

    public static final  String TAG = "CalcHashManager";

    /**
     * Compute the music hash of a file
     */
    public static String calcMusicHash(String fileName) {
        //Compute and return kgHash
        if (TextUtils.isEmpty(fileName)) {
            // Order of attempts: hash stored inside an encrypted m4a, then the KGHASH id3v2 tag,
            // then a computed hash. An empty or null name gives null.
            return null;
        }
        //Encrypted m4a files carry the KGHASH themselves
        String hash = null;
        if(FileUtil.isM4aPathOfEncrypt(fileName)){
            hash = FileUtil.readMp3HashFromM4a(fileName);
        }
        //Read from id3v2 header
        if (TextUtils.isEmpty(hash)) {
            hash = AudioInfoUtil.getInstance().getKgHash(fileName);
            if (KGLog.DEBUG) {
                if (!TextUtils.isEmpty(hash)) {
                    KGLog.d(TAG, "calcMusicHash id3-KGHASH: " + hash + ", " + fileName);
                }
            }
        }
        if (TextUtils.isEmpty(hash)) {
            hash = calcFileHash(fileName);
        }
        return hash;
    }

    /**
     * Encrypted files are hashed through the FileStream from SongFileManager rather than over
     * their raw bytes on disk.
     */
    public static String calcFileHash(String filePath) {
        String Hash="";
        if (FileUtil.isRealEncryptedFile(filePath)) {
            //Calculate stream hash
            Hash = HashCalculator.calcStreamHash(filePath);
        } else {
            //Calculate file hash
            Hash = FileMD5Util.getInstance().getFileHash(new File(filePath));
        }
        return Hash;
    }

    /**
     * Opens the encrypted file as a FileStream and computes the hash of its content
     */
    public static String calcStreamHash(String filePath) {
        // Returns "" when no stream is available or reading throws; the exception is only printed.
        String fileHashStr="";
        try {
            FileStream engineFileInfo = SongFileManager.getInstance().getEngineInfo(filePath);
            if(engineFileInfo!=null){
                // Compute the stream MD5 of the file
                fileHashStr=FileMD5Util.getInstance().getStreamHash(engineFileInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileHashStr;
    }
}
