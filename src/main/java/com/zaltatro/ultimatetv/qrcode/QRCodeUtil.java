/*
 * Builds QR code bitmaps with ZXing and Android graphics, and turns Base64 image bytes back into a
 * Bitmap. The full createQRCodeBitmap overload does the work: it checks the input, collects
 * encoding hints, encodes to a BitMatrix, paints each module into an ARGB pixel array, and can
 * then centre a logo by calling addLogo. The shorter overloads only fill in defaults.
 */
package com.zaltatro.ultimatetv.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Hashtable;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.MultiFormatWriter;

@Keep
public class QRCodeUtil {
    /**
     * Base64转Bitmap
     * @param qrCode 经过Base64编码后的二维码图片数据
     * @return Bitmap，需要检查为null
     */
    public static Bitmap QRCodeBase64ToBitmap(@Nullable String qrCode) {
        if (qrCode == null) {
            return null;
        }
        // Android's Base64.decode throws IllegalArgumentException on malformed input rather than
        // returning null, and nothing here catches it.
        byte[] data = Base64.decode(qrCode, Base64.DEFAULT);
        if (data == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * 给二维码图片加上logo图
     * @param src   源二维码图片
     * @param logo  logo图
     * @param percent 大小比例，可以使用默认值 0.2f
     * @return 加入logo后的新图
     */
    @Nullable
    public static Bitmap addLogo(@Nullable Bitmap src, @Nullable Bitmap logo, float percent) {
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        // Ratios outside 0 to 1 fall back to 0.2; a ratio of 0 is accepted and shrinks the logo to
        // nothing.
        if (percent < 0 || percent > 1) {
            percent = 0.2f;
        }
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // The copy goes into a new bitmap the size of src, so src itself is left unchanged.
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0f, 0f, null);
        // Each axis is scaled separately so that the logo covers percent of that source dimension.
        // For example, a 400x400 code with a 100x100 logo at 0.2 gives 400*0.2/100 = 0.8 on both
        // axes; a logo with a different aspect ratio is stretched.
        float scaleX = srcWidth*percent/logoWidth;
        float scaleY = srcHeight*percent/logoHeight;
        // Scaling about the centre keeps the centred logo centred. In the example, the logo is
        // drawn from 150 to 250 on each axis, which maps to 160 to 240, an 80x80 square in the
        // middle.
        canvas.scale(scaleX, scaleY, srcWidth/2, srcHeight/2);
        int x = srcWidth/2-logoWidth/2;
        int y = srcHeight/2-logoHeight/2;
        canvas.drawBitmap(logo, x, y, null);
        return bitmap;
    }

    /**
     * 生成二维码图片
     * @param baseString 原数据(URL或json格式)
     * @param size   二维码宽高,即输出图片的宽高
     * @return 二维码图片(非800*600的正方形图片)
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String baseString, int size) {
        // Unlike the other short overloads, this one asks for error level L with a margin of 2
        // instead of M with 4; the code is black on white.
        return createQRCodeBitmap(baseString, size, "UTF-8", "L", "2",
                0xFF000000, 0xFFFFFFFF, null, null, 0f);
    }

    /**
     * 生成二维码图片
     * @param baseString 原数据(URL或json格式)
     * @param size   二维码宽高,即输出图片的宽高
     * @param codeColor  二维码码点颜色
     * @param backgroundColor 二维码背景颜色
     * @return 二维码图片(非800*600的正方形图片)
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String baseString, int size,
            @ColorInt int codeColor, @ColorInt int backgroundColor) {
        return createQRCodeBitmap(baseString, size, "UTF-8", "M", "4",
                codeColor, backgroundColor, null, null, 0f);
    }

    /**
     * 生成二维码图片
     * @param baseString 原数据(URL或json格式)
     * @param size   二维码宽高,即输出图片的宽高
     * @param logoBitmap  logo图
     * @return 二维码图片(非800*600的正方形图片)
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String baseString, int size, @Nullable Bitmap logoBitmap, float scale) {
        return createQRCodeBitmap(baseString, size, "UTF-8", "M", "4", 0xFF000000, 0xFFFFFFFF,
                null, logoBitmap, scale);
    }

    /**
     * 生成二维码图片
     * @param baseString 原数据(URL或json格式)
     * @param size   二维码宽高,即输出图片的宽高
     * @param insertBitmap 用于填充二维码码点颜色的图片
     * @return 二维码图片(非800*600的正方形图片)
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String baseString, int size, Bitmap insertBitmap) {
        return createQRCodeBitmap(baseString, size, "UTF-8", "M", "4",
                0xFF000000, 0xFFFFFFFF, insertBitmap, null, 0f);
    }

    /**
     * 生成二维码图片
     * @param baseString 原数据(URL或json格式)
     * @param size   二维码宽高,即输出图片的宽高
     * @param characterSet 字符转码格式,支持格式[CHARACTER_SET]
     * @param errorCorrectionLevel 容错级别:分为 L、M、Q、H, 其中 L(低) 7%、M(中) 15%、Q(较高) 25%、H(高) 30%
     * @param margin 空白边距(二维码于四边的空白区域)
     * @param insertBitmap 用于填充二维码码点颜色的图片
     * @param logoBitmap logo图
     * @return 二维码图片(非800*600的正方形图片)
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String baseString, int size,
            @Nullable String characterSet, @Nullable String errorCorrectionLevel,
            @Nullable String margin, @ColorInt int codeColor, @ColorInt int backgroundColor,
            @Nullable Bitmap insertBitmap, @Nullable Bitmap logoBitmap, float scale) {
        // Null or empty text, or a size of zero or less, returns null without encoding.
        if (TextUtils.isEmpty(baseString)) {
            return null;
        }
        if (size <= 0) {
            return null;
        }
        try {
            // Only non-empty hint strings are added, so a null hint leaves that setting at ZXing's
            // default.
            Hashtable<EncodeHintType, String> tables = new Hashtable<EncodeHintType, String>();
            if (!TextUtils.isEmpty(characterSet)) {
                tables.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                tables.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                tables.put(EncodeHintType.MARGIN, margin);
            }

            // A WriterException, such as text too long for the chosen error level, becomes a null
            // result below.
            BitMatrix matrix = new MultiFormatWriter().encode(baseString, BarcodeFormat.QR_CODE,
                    size, size, tables);

            Bitmap insert = null;
            if (insertBitmap != null) {
                // Scaling the fill image to exactly size by size lets getPixel read the same
                // coordinates as the matrix.
                insert = Bitmap.createScaledBitmap(insertBitmap, size, size, false);
            }

            // Pixels are stored row by row at index y*size+x, matching the stride passed to
            // setPixels. With size 200, the module at x=5, y=2 lands at 405.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Dark modules take the fill image's pixel at the same spot, or codeColor when
                    // there is no fill image. Light modules take backgroundColor.
                    if (matrix.get(x, y)) {
                        if (insert != null) {
                            pixels[y * size + x] = insert.getPixel(x, y);
                        } else {
                            pixels[y * size + x] = codeColor;
                        }
                    } else {
                        pixels[y * size + x] = backgroundColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            // addLogo returns a new bitmap that replaces the plain code.
            if (logoBitmap != null) {
                bitmap = addLogo(bitmap, logoBitmap, scale);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

    }
}
