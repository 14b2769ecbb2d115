package app.program.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.ultimatetv.IUltimateLivePlayer;
import com.zaltatro.ultimatetv.entity.Program;
import com.zaltatro.ultimatetv.entity.ProgramList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.kugou.network.KugouApiHelper;
import app.kugou.network.LiveRoomInfoLoader;
import app.player.LivePlayerUtil;

/**
 * Live TV: the programme list (as ProgramPresenter loads it), the room of the first programme (as the
 * list's play action looks it up) and its playback (as LivePlayerPresenter starts it), answered by the
 * content-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class)
public class LiveProgramPlayTest {

    @After
    public void release() {
        LivePlayerUtil.release();
    }

    @Test
    public void theFirstListedProgrammePlaysItsRoomsStream() throws Exception {
        ProgramList list = OnTheLauncher.await(KugouApiHelper::getPremiereList);
        assertTrue(list.list.size() > 1);
        Program room = OnTheLauncher.await(cb -> LiveRoomInfoLoader.fetchLiveRoom(list.list.get(0).roomId, cb));

        AtomicReference<String> state = new AtomicReference<>("");
        LivePlayerUtil.setCurLiveProtocol(8);
        LivePlayerUtil.init(RuntimeEnvironment.getApplication(), room.roomId);
        LivePlayerUtil.loadRoomAndPlay(room.roomId, "", "", new IUltimateLivePlayer.Callback() {
            public void onLoadError(int error, String msg) {
                state.set("load error " + error + " " + msg);
            }

            public void onPlayError(int error, String msg) {
                state.set("play error " + error + " " + msg);
            }

            public void onPrepared() {
                state.set("prepared");
            }

            public void onReceiveLiveSize(int width, int height) {
            }

            public void onPlayStart() {
            }

            public void onPlayPause() {
            }

            public void onPlayComplete() {
            }

            public void onBufferingEnd() {
            }

            public void onBufferingStart() {
            }

            public void onBufferingUpdate(int var) {
            }

            public void OnFirstFrameRendered() {
            }

            public void onReceiveLiveSupportQualityInfoList(List<IUltimateLivePlayer.VideoQualityInfo> view) {
            }

            public void OnLiveRoomStatus(boolean roomStatus) {
                if (!roomStatus) {
                    state.set("room closed");
                }
            }
        });
        OnTheLauncher.waitFor(() -> !state.get().isEmpty());
        assertEquals("prepared", state.get());
        assertTrue(StandInsApplication.content.calls().contains("/media/live/" + room.roomId + ".avi"));
    }
}
