/*
 * Single-method callback that receives a list of RecentSongLocal entries through notify.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;

import java.util.List;

@Keep
public interface SyncRecentRecordCallback {
    void notify(List<RecentSongLocal> songLocal);
}
