/*
 * Extends AudioPlayer with a queue of items of type T. It declares access to the queue as a
 * PlayList or a List, index-based navigation (next, previous, automatic next, play by index),
 * replacing, inserting, appending and enqueueing items, and an int play mode. Two loadDataSource
 * overloads load an item either plainly or from a start position with an auto-play flag.
 */
package app.player3;

import java.util.List;

import qs.playlist.PlayList;

/**
 * 通用播放列表控制接口
 */
public interface PlaylistPlayer<T> extends AudioPlayer {

    PlayList<T> getPlayQueue();

    void updateCurPlaySong(String hash, String album_id, String hardwareMD5, String md5);

    T getCurrentItem();

    T getCurrentMedia();

    T getNextItem();

    /**
     * The overload near the end of this interface also takes a start position and an autoPlay
     * flag.
     */
    void loadDataSource(T item);

    // === 播放队列操作 ===

    /**
     * 设置播放队列
     */
    boolean setQueue(List<T> list, boolean playFirst);

    /**
     * 播放列表中指定索引
     */
    void playByIndex(int index);

    /**
     * 获取当前播放 URL
     */
    String getCurrentSongId();

    /**
     * 播放下一首
     */
    void next();

    /**
     * 自动播放下一首
     */
    void autoNext();

    /**
     * 播放上一首
     */
    void previous();

    /**
     * 插入播放
     */
    void insertPlay(List<T> list);

    /**
     * 追加到现有队列末尾
     */
    boolean appendQueue(List<T> items);

    /**
     * 加入播放队列
     */
    void enqueue(List<T> items);

    // === 播放状态控制 ===
    int getCurrentIndex();

    /**
     * getCurrentIndex above reads this same index back; getNextIndex reports the index that comes
     * after it.
     */
    void setCurrentIndex(int index);

    /**
     * 获取下一首索引
     */
    int getNextIndex();

    /**
     * 获取队列数
     */
    int getQueueSize();

    /**
     * 设置播放模式
     */
    void setPlayMode(int mode);

    /**
     * 获取当前播放模式
     */
    int getPlayMode();

    /**
     * 获取当前播放队列
     */
    java.util.List<T> getQueue();

    /**
     * 从指定位置播放指定条目
     */
    void loadDataSource(T item, long startPosition, boolean autoPlay);

}
