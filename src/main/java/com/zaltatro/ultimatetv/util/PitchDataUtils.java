/*
 * Loads a pitch-line text file, parses it with PitchResult into SongPitch entries, and flattens
 * those entries into an int array of time, pitch and duration triples. getPitchArray(String)
 * chains both steps, and a null from either step passes straight through as the final result.
 */
package com.zaltatro.ultimatetv.util;

import android.util.Log;

import com.zaltatro.ultimatetv.widgets.pitch.base.SongPitch;

import java.io.File;
import java.io.FileReader;
import java.util.List;

import qs.pitch.PitchResult;

public class PitchDataUtils {

    public static final String TAG = "PitchDataUtils";


    /**
     * 将高线集合转为int[]
     */
    public static int[] getPitchArray(List<SongPitch> pitchLst) {
        // Null or empty input gives null rather than an empty array, so callers must check for
        // null.
        if (pitchLst == null || pitchLst.size() <= 0) {
            return null;
        }
        int size = pitchLst.size();
        // Three ints per entry; for two entries the six slots hold time0, pitch0, duration0,
        // time1, pitch1, duration1.
        int[] pitchArray = new int[size * 3];
        int i = 0;

        for (SongPitch songPitch : pitchLst) {

            pitchArray[3 * i] = songPitch.getTime();
            pitchArray[3 * i + 1] = songPitch.getPitch();
            pitchArray[3 * i + 2] = songPitch.getDuration();
            i++;
        }
        return pitchArray;
    }


    /**
     * 根据音高线文件名读取文件，并转为highlinelist。
     */
    public static List<SongPitch> getSongPitchLst(String pitchFile) {
        // pitchFile must be non-null; an empty name logs and returns null.
        if (pitchFile.isEmpty()) {
            Log.e(TAG, "initPitch->读取音高线文件名为空  pitchFile is Empty!");
            return null;
        }
        File file = new File(pitchFile);
        if (!file.exists() || !file.isFile()) {
            Log.e(TAG, "initPitch->读取音高线文件 文件不存在， pitchFile is not exists!");
            return null;
        }
        // If reading throws, this stays empty, so the empty-content check below returns null.
        String laststr = "";
        try {
            char[] buffer = new char[4096];
            StringBuilder sb = new StringBuilder();
            FileReader reader = new FileReader(file);
            try {
                int length;
                // Reads in 4096-char chunks until read returns -1; finally closes the reader even
                // when reading fails.
                while ((length = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, length);
                }
                laststr = sb.toString();
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.e("文件", "读取字符流失败");
        }
        if (laststr.isEmpty()) {
            Log.e(TAG, "initPitch->读取音高线文件 读取内容为空， pitchFile read content is null !");
            return null;
        }
        // Null comes back when parsing yields no result or no pitch list.
        PitchResult highLine = PitchResult.parse(laststr);
        if (highLine != null && highLine.getPitchList() != null) {
            return highLine.getPitchList().getPitches();
        }
        return null;
    }


    /**
     * The argument is a file path handed to getSongPitchLst.
     */
    public static int[] getPitchArray(String highline) {
        return getPitchArray(getSongPitchLst(highline));
    }

}
