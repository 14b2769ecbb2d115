package com.zaltatro.ultimatetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.RecentSyncDatabase;
import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.RecentUploadData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.signedrequest.PlayHistoryRequests;
import api.signedrequest.UserRequests;
import app.cache.RecentSyncManager;
import standin.content.ContentServer;
import standin.content.HostSetting;

/**
 * Play history synced with the content-server stand-in for a signed-in user: a play on this device
 * is uploaded and marked so, and the history list joins it with what the server already held (newest
 * first).
 */
@RunWith(RobolectricTestRunner.class)
public class RecentSyncCloudTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = HostSetting.start();
        AccAppDatabase.instance = null;
        RecentSyncDatabase.instance = null;
        RecentSyncManager.instance = null;
    }

    @After
    public void stop() {
        UserManager.getInstance().clearUser(false);
        RecentSyncDatabase.instance.close();
        server.stop();
    }

    @Test
    public void aPlayIsUploadedAndJoinedWithTheServersHistory() throws Exception {
        KgQRCodeUrl qr = UserRequests.getUserQrCode().blockingFirst().getData();
        String userId = server.confirmLogin(qr.getTicket(), null);
        UserManager.getInstance().saveUserAuth(UserRequests.authorizeQrCode(qr.getTicket()).blockingFirst().getData());
        // What another device of the same user played earlier.
        RecentUploadData earlier = new RecentUploadData();
        earlier.setSongId("30005");
        earlier.setActionType(1);
        earlier.setPlayCount(3);
        earlier.setOpTime(System.currentTimeMillis() / 1000 - 100);
        assertTrue(PlayHistoryRequests.uploadPlayHistory(new RecentUploadData[]{earlier}).blockingFirst().isSuccess());

        RecentSong song = new RecentSong();
        song.setSongId("30001");
        song.setSongName("Blue River Morning");
        song.setPlayedTime(System.currentTimeMillis());
        UltimateTv tv = UltimateTv.getInstance();
        tv.insertOrUpdate(RecentSongLocal.fromRecentSong(song));

        tv.setIsOnlyLocalRecent(false);
        LinkedBlockingQueue<List<RecentSongLocal>> answers = new LinkedBlockingQueue<>();
        tv.getRecent(answers::add);
        List<String> ids = new ArrayList<>();
        for (List<RecentSongLocal> list; ids.size() < 2 && (list = answers.poll(10, TimeUnit.SECONDS)) != null; ) {
            ids.clear();
            for (RecentSongLocal s : list) {
                ids.add(s.getSongId());
            }
        }
        assertEquals(List.of("30001", "30005"), ids);

        RecentSongCloud cloud = null;
        for (int i = 0; i < 100 && (cloud == null || !cloud.isUpload()); i++) {
            Thread.sleep(50);
            cloud = RecentSyncDatabase.getInstance().getCloudSongDao().getSong(userId, "30001");
        }
        assertTrue(cloud.isUpload());
    }

    @Test
    public void theHistoryIsStillAnsweredAfterASyncThatFailed() throws Exception {
        KgQRCodeUrl qr = UserRequests.getUserQrCode().blockingFirst().getData();
        server.confirmLogin(qr.getTicket(), null);
        UserManager.getInstance().saveUserAuth(UserRequests.authorizeQrCode(qr.getTicket()).blockingFirst().getData());
        UltimateTv tv = UltimateTv.getInstance();
        tv.setIsOnlyLocalRecent(false);
        // The TV loses the content server: the history sync that follows fails.
        server.stop();

        LinkedBlockingQueue<List<RecentSongLocal>> first = new LinkedBlockingQueue<>();
        tv.getRecent(first::add);
        assertTrue(first.poll(10, TimeUnit.SECONDS) != null);
        // The failed sync ends; the first request hears its end.
        first.poll(10, TimeUnit.SECONDS);

        LinkedBlockingQueue<List<RecentSongLocal>> second = new LinkedBlockingQueue<>();
        tv.getRecent(second::add);
        assertTrue(second.poll(10, TimeUnit.SECONDS) != null);
    }
}
