package com.zaltatro.ultimatetv.wxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.wxa.WebSocketManager;
import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/** A phone binds with the code the TV shows, and the song it picks reaches the TV's queue. */
@RunWith(RobolectricTestRunner.class)
public class WxAppletManagerTest {

    private OperatorServer server;

    @Before
    public void startTheOperatorStandIn() throws Exception {
        server = OperatorSetting.start();
    }

    @After
    public void stop() {
        WebSocketManager.getInstance().disconnect();
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aSongPickedOnThePhoneReachesTheTv() throws Exception {
        AtomicReference<String> code = new AtomicReference<>();
        AtomicBoolean bound = new AtomicBoolean();
        List<Accompaniment> picked = new CopyOnWriteArrayList<>();
        WxAppletManager manager = WxAppletManager.getInstance();
        manager.addWXAppletControlImpl(new Control() {
            @Override
            public void onAddToSingAcc(Accompaniment accompaniment) {
                picked.add(accompaniment);
            }
        });

        assertTrue(WebSocketManager.getInstance().connect());
        waitFor(() -> WebSocketManager.getInstance().isConnected());
        manager.getIdentityCode(new WxAppletManager.WxAppletCallback() {
            public void onWxaDisconnected() {
            }

            public void onIdentifyCodeReceived(String identifyCode) {
                code.set(identifyCode);
            }

            public void onBindFailed() {
            }

            public void bindSuccess() {
                bound.set(true);
            }
        });
        waitFor(() -> code.get() != null);

        String cid = server.bindPhone(code.get());
        assertNotNull(cid);
        waitFor(bound::get);
        Map<String, String> song = new HashMap<>();
        song.put("song_id", "50001");
        song.put("song_name", "Blue River Morning");
        song.put("singer_name", "Lina Park");
        assertTrue(server.sendCommand(cid, "insertonesong", song));
        waitFor(() -> !picked.isEmpty());

        assertEquals("50001", picked.get(0).getAccId());
        assertEquals("phone", picked.get(0).getFormSource());
    }

    /** Takes no part in the other commands. */
    private abstract static class Control implements IWxAppletControl {
        public void onConnectSucess() {
        }

        public void onConnectFailed(int type, String msg) {
        }

        public void onSwitchAccState() {
        }

        public void onPlayOrPause() {
        }

        public void onResetPlay() {
        }

        public void onUpMicVolume() {
        }

        public void onDownMicVolume() {
        }

        public void onUpVolume() {
        }

        public void onDownVolume() {
        }

        public void onChangeEffect() {
        }

        public void onClearToSingAccList() {
        }

        public void onClearSungAccList() {
        }

        public void onTopToSingAcc(int position) {
        }

        public void onDeleteToSingAcc(int position) {
        }

        public void onPlayNextToSingAcc() {
        }
    }
}
