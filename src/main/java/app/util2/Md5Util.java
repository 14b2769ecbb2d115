/*
 * Computes MD5 digests as hex text in three ways: of a string's bytes in lower-case digits, of a
 * file's whole content through a read-only memory mapping in upper-case digits, and of a parameter
 * map. signParams builds a sorted query string, appends a trailing key and passes the result to
 * md5. Failures return an empty string or null rather than throwing.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

/**
 * MD5加密工具类
 *
 */
public class Md5Util {
	private Md5Util() {
		super();
	}

	/**
	 * MD5加密
	 * @param content 要加密的内容
	 * @return String 加密后的内容
	 */
	public static String md5(String content) {
		StringBuilder stringBuilder = new StringBuilder();
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			byte[] bytes = messageDigest.digest(content.getBytes());
			int i;
			for (byte aByte : bytes) {
				// Maps the signed byte to 0..255 and pads values below 16 so each byte gives two
				// digits, e.g. -1 gives "ff" and 10 gives "0a".
				i = aByte;
				if (i < 0) {
					i += 256;
				}
				if (i < 16) {
					stringBuilder.append("0");
				}
				stringBuilder.append(Integer.toHexString(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}

	public static String fileMd5(File file) {
		try {
			FileInputStream in = new FileInputStream(file);
			String md5;
			try {
				FileChannel channel = in.getChannel();
				// Maps the file's full length, so a zero-length file gives the digest of no data.
				ByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
				md5 = bufferToHex(byteBuffer);
			} catch (Throwable e) {
				try {
					in.close();
				} catch (Throwable ignored) {
				}
				throw e;
			}
			in.close();
			return md5;
		} catch (IOException e) {
			return "";
		}
	}

	public static String signParams(Map<String, String> param, String sign) {
		StringBuilder localStringBuilder = new StringBuilder();
		// Sorting the keys makes the output independent of the map's iteration order.
		String[] arr = param.keySet().toArray(new String[0]);
		Arrays.sort(arr);
		int i = arr.length;
		int j = 0;
		while (j < i) {
			String k = arr[j];
			// Skips the two signature keys and empty values, and trims the rest. {b=" 2 ", a="1",
			// sign="x"} gives "a=1&b=2".
			if (!k.equals("sign") && !k.equals("sign_type")) {
				if (!TextUtils.isEmpty(param.get(k))) {
					String str = k;
					localStringBuilder.append(str).append("=").append(param.get(k).trim()).append("&");
				}
			}
			j += 1;
		}
		if (localStringBuilder.length() > 0) {
			// Drops the trailing '&'. When no pair qualifies, the builder is empty and nothing is
			// removed.
			localStringBuilder.deleteCharAt(localStringBuilder.length() - 1);
		}
		String stringSignTemp = "";
		if (!TextUtils.isEmpty(localStringBuilder.toString())) {
			stringSignTemp = localStringBuilder.toString();
		}
		// The key is appended with no separator, so "a=1&b=2" with "k" hashes "a=1&b=2k".
		stringSignTemp = stringSignTemp + sign;
		try {
			return md5(stringSignTemp);
		} catch (Exception e) {
			return null;
		}
	}

	private static String bufferToHex(ByteBuffer buffer) {
		try {
			char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(buffer);
			byte[] bytes = md5.digest();
			int length = bytes.length;
			char[] chars = new char[length * 2];
			int k = 0;
			for (byte aByte : bytes) {
				// The byte widens with sign extension, and the mask keeps only the high nibble, so
				// negative bytes still index 0..15.
				chars[k++] = hexDigits[aByte >>> 4 & 0xf];
				chars[k++] = hexDigits[aByte & 0xf];
			}
			return new String(chars);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}
}
