/*
 * Static helpers for null-aware equality and array membership, dp/px conversion by screen density,
 * reading a cursor column by name with a default, index-tolerant list access, and splitting a list
 * into fixed-size pages.
 */
package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

public class Util {

    /**
     * Two nulls are equal; otherwise o1.equals decides, so a non-null o1 against null is false.
     */
    public static boolean areEqual(@Nullable Object o1, @Nullable Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    /**
     * Uses areEqual, so a null item matches a null element. The items array itself must be
     * non-null for the loop.
     */
    public static boolean contains(Object[] items, @Nullable Object item) {
        for (Object arrayItem : items) {
            if (areEqual(arrayItem, item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to nearest: 3 dp at density 1.5 is
     * 4.5 + 0.5, which gives 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the default for a null cursor, an empty name or a missing column. Otherwise it reads
     * the cursor's current row, so the cursor must already be positioned.
     */
    public static int getCursorIntValue(Cursor cur, String name, int defalt) {
        if (cur != null && !TextUtils.isEmpty(name)) {
            int index = cur.getColumnIndex(name);
            if (index >= 0) {
                return cur.getInt(index);
            }
        }
        return defalt;
    }

    public static String getCursorStringValue(Cursor cur, String name, String defalt) {
        if (cur != null && !TextUtils.isEmpty(name)) {
            int index = cur.getColumnIndex(name);
            if (index >= 0) {
                return cur.getString(index);
            }
        }
        return defalt;
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * An out-of-range index or a null list returns null, which looks the same as a stored null
     * element.
     */
    public static <T> T safeListGet(List<T> list, int index) {
        try {
            return list.get(index);
        } catch (Throwable e) {
            return null;
        }
    }

    public static <T> List<List<T>> splitList(List<T> list, int size) {
        int listSize = list.size();
        // Ceiling division: 7 items with size 3 gives (7 + 2) / 3 = 3 pages.
        int page = (listSize + (size - 1)) / size;// 页数
        List<List<T>> listArray = new ArrayList<List<T>>();
        List<T> subList;
        for (int i = 0; i < page; i++) {
            subList = new ArrayList<T>();
            for (int j = 0; j < listSize; j++) {
                // Element j goes to page ceil((j + 1) / size). With size 3, indexes 0-2 go to page
                // 1, 3-5 to page 2 and 6 to page 3. The break at a page's last index ends the
                // scan, and earlier indexes are visited but skipped.
                int pageIndex = ((j + 1) + (size - 1)) / size;
                if (pageIndex == (i + 1)) {
                    subList.add(list.get(j));
                }

                if ((j + 1) == ((i + 1) * size)) {
                    break;
                }
            }
            listArray.add(subList);
        }
        return listArray;
    }

}
