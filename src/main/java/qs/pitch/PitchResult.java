/*
 * Turns a JSON pitch response into a PitchResult holding a source type and a list of timed pitch
 * entries. A non-zero code gives null; a body without "pitch" is read from its "data" object, or,
 * if that is absent too, yields only pitch_from_type; unparsable JSON gives a default result with
 * no list. The pitch string is Base64-decoded, DES-decrypted, Base64-decoded again and gunzipped
 * into comma-separated entries of "start duration flags". pitchOffset is never set by parse.
 */
package qs.pitch;

import android.text.TextUtils;
import android.util.Base64;

import com.zaltatro.ultimatetv.util.Base64Util;
import com.zaltatro.ultimatetv.util.DESHelper;
import com.zaltatro.ultimatetv.util.GZipUtil;
import com.zaltatro.ultimatetv.util.StringUtil;
import com.zaltatro.ultimatetv.widgets.pitch.base.SongPitch;
import com.zaltatro.ultimatetv.widgets.pitch.base.SongPitchList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PitchResult {

    public int pitchFromType;
    public int pitchOffset;
    public SongPitchList pitchList;

    public static PitchResult parse(String result) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("code");
            // optInt gives 0 when "code" is absent, so a body with no code is treated as success.
            if (code != 0) {
                return null;
            }
            if (!jsonObject.has("pitch")) {
                if (jsonObject.has("data")) {
                    jsonObject = jsonObject.getJSONObject("data");
                } else {
                    PitchResult pitchResult = new PitchResult();
                    pitchResult.setPitchFromType(jsonObject.optInt("pitch_from_type", 0));
                    pitchResult.setPitchList(null);
                    return pitchResult;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            PitchResult pitchResult = new PitchResult();
            pitchResult.setPitchList(null);
            return pitchResult;
        }
        int pitchFromType = jsonObject.optInt("pitch_from_type", 0);
        String pitch = jsonObject.optString("pitch");
        String decodeValue = null;
        try {
            byte[] data = DESHelper.decrypt(Base64Util.decode(pitch)).getBytes("UTF-8");
            decodeValue = new String(GZipUtil.ungzip(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decodeValue = null;
        } catch (Exception e) {
            e.printStackTrace();
            decodeValue = null;
        }
        // Any decoding failure keeps the type but drops the list, so callers can tell this case
        // from the null returned for a non-zero code.
        if (decodeValue == null) {
            PitchResult pitchResult = new PitchResult();
            pitchResult.setPitchFromType(pitchFromType);
            pitchResult.setPitchList(null);
            return pitchResult;
        }
        SongPitchList songPitchList = new SongPitchList();
        List<SongPitch> list = new ArrayList<>();
        // Empty entries are skipped; an entry with fewer than three space-separated fields keeps
        // SongPitch defaults for the missing ones.
        String[] pitchs = decodeValue.split(",");
        for (String entry : pitchs) {
            if (!TextUtils.isEmpty(entry)) {
                String[] strs = entry.split(" ");
                SongPitch pitch1 = new SongPitch();
                int length = strs.length;
                if (0 < length) {
                    pitch1.setStartTime(StringUtil.toInt(strs[0], 0));
                }
                if (1 < length) {
                    pitch1.setDuration(StringUtil.toInt(strs[1], 0));
                }
                if (2 < length) {
                    int[] decode = decodePitchFlags(StringUtil.toInt(strs[2], 0));
                    pitch1.setPitchFlag(decode[0]);
                    pitch1.setPitch(decode[1]);
                }
                list.add(pitch1);
            }
        }
        songPitchList.setPitches(list);

        PitchResult pitchResult = new PitchResult();
        pitchResult.setPitchFromType(pitchFromType);
        pitchResult.setPitchList(songPitchList);
        return pitchResult;
    }

    public int getPitchOffset() {
        return pitchOffset;
    }

    public void setPitchOffset(int pitchOffset) {
        this.pitchOffset = pitchOffset;
    }

    public void setPitchList(SongPitchList pitchList) {
        this.pitchList = pitchList;
    }

    public int getPitchFromType() {
        return pitchFromType;
    }

    public void setPitchFromType(int pitchFromType) {
        this.pitchFromType = pitchFromType;
    }

    public SongPitchList getPitchList() {
        return pitchList;
    }

    /**
     * Bits 8–14 give the flag and bits 16–22 the pitch; other bits are dropped. Example: 0x2A0500
     * gives flag 0x05 = 5 and pitch 0x2A = 42.
     */
    public static int[] decodePitchFlags(int intValue) {
        int[] pitchFlags = new int[2];
        pitchFlags[0] = (intValue & 0x007f00) >> 8;
        pitchFlags[1] = (intValue & 0x7f0000) >> 16;
        return pitchFlags;
    }
}
