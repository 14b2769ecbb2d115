package com.zaltatro.ultimatetv.data.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * One row of the merged recent list (recent.db, table RecentSongMerge): a song's plays on this
 * device, anonymous and under the user, joined with the user's cloud record. action 1 = shown,
 * 0 = deleted.
 */
@Entity
public class RecentSongMerge extends RecentSong {

    /** Time of the last play or change, in seconds. */
    public long opTime;

    public int playCount;

    public int action;

    public RecentSongMerge() {
    }

    /**
     * Joins the sources of one song; any of them may be null. The song's fields come from the
     * user's row, else the anonymous row, else the cloud row. The count is the anonymous plays
     * plus the cloud count when the cloud shows the song (it holds the user's plays), else plus
     * the user's local plays; the action is the cloud's, but a song with plays stays shown; the
     * operation time is the latest of the three.
     */
    @Ignore
    public RecentSongMerge(RecentSongLocal anonymous, RecentSongLocal user, RecentSongCloud cloud) {
        RecentSongLocal local = user != null ? user : anonymous;
        if (local != null) {
            RecentSongLocal.copySong(local, this);
        } else if (cloud != null) {
            setSongId(cloud.getSongId());
            setSongName(cloud.getSongName());
            setSingerName(cloud.getSingerName());
            setAlbumId(cloud.getAlbumId());
            setAlbumName(cloud.getAlbumName());
            setAlbumImg(cloud.getAlbumImg());
            setAlbumImgMedium(cloud.getAlbumImgMedium());
            setMvId(cloud.getMvId());
            setPlayableCode(cloud.getPlayableCode());
            setIsVipSong(cloud.getIsVipSong());
        }
        if (user != null && anonymous != null && user.getPlayedTime() < anonymous.getPlayedTime()) {
            setPlayedTime(anonymous.getPlayedTime());
        }
        int anonymousCount = anonymous != null ? anonymous.getPlayCount() : 0;
        int userCount = user != null ? user.getPlayCount() : 0;
        if (cloud != null && cloud.getAction() == 1) {
            playCount = anonymousCount + cloud.getPlayCount();
            action = 1;
        } else {
            playCount = anonymousCount + userCount;
            action = cloud == null || playCount > 0 ? 1 : cloud.getAction();
        }
        opTime = Math.max(anonymous != null ? anonymous.getOpTime() : 0,
                Math.max(user != null ? user.getOpTime() : 0, cloud != null ? cloud.getOpTime() : 0));
    }

    public long getOpTime() {
        return opTime;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "RecentSongMerge{action=" + action + ", playCount=" + playCount + ", opTime=" + opTime + ", " + super.toString() + '}';
    }
}
