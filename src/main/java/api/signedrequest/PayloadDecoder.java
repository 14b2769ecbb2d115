/*
 * Turns a Base64 payload into text: it Base64-decodes, drops the first 4 bytes, XORs the rest with
 * KeyTable.XOR_KEY and reads ByteCodec.decode's output as UTF-8.
 */
package api.signedrequest;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.util.Base64Util;

import java.io.UnsupportedEncodingException;

import app.codec.ByteCodec;
import app.lyric2.KeyTable;

public class PayloadDecoder {

    public static String decodePayload(String payload) {
        if(TextUtils.isEmpty(payload)) return "";
        byte[] decodePayload = Base64Util.decode(payload);
        // Null, empty or 4-byte-or-shorter input yields "", while a 10-byte decode leaves 6 bytes
        // to unmask.
        if(decodePayload.length <= 4) return "";
        // skip the 4-byte prefix, then unmask the rest with the 16-byte key table
        byte[] tmp = new byte[decodePayload.length - 4];
        System.arraycopy(decodePayload, 4, tmp, 0, tmp.length);
        for (int i = 0; i < tmp.length; i++) {
            // i % 16 wraps the key, so i = 16 reuses XOR_KEY[0].
            tmp[i] = (byte) (tmp[i] ^ KeyTable.XOR_KEY[i % 16]);
        }

        byte[] output = ByteCodec.decode(tmp);
        String tag = null;
        try {
            tag = new String(output, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(tag)) {
            tag = tag.replace("", "");
            tag = tag.replace("", "");
        }

        return tag;
    }
}
