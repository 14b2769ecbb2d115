/*
 * Enables the AR room stage and loads a scene into it. The world gains from the room setting go in
 * first. Then every speaker currently loaded is removed and the setting's speakers are added.
 * Effect data is used when present, and a fixed scene otherwise.
 */
package effect.preset;

import app.audio.effect.KgCoreEffectController;
import app.eq.EqManager;
import com.zaltatro.common.player.kugouplayer.effect.ViperAREffect;
import com.zaltatro.ultimatetv.entity.ViperNetEffectParam;

import java.util.List;

/**
 * 场景感设置
 * <p/>
 */
public class ArRoomEffect extends ViperNetEffectBase {
    /**
     * Only the first three entries of getEffectGains are read, so that array must hold at least
     * three. The speaker status bytes are decoded only to collect the ids that must be removed.
     */
    private void applyArParams(EqManager.ARRoomSetting arRoomSetting) {
        float[] arRoom = arRoomSetting.getEffectGains();
        KgCoreEffectController mgr = (KgCoreEffectController) player.getController();
        mgr.setViperArWorld(arRoom[0], arRoom[1], arRoom[2], arRoomSetting.getChangeValue());
        List<ViperAREffect.SpeakElement> sps = ViperAREffect.bytesToSpeakElementList(mgr.getViperArSpeakersStatus());
        // 先移除已加载的声源，再加载新的
        if (sps != null && !sps.isEmpty()) {
            // The loaded ids are gathered into one array so they can all be removed in a single
            // batch call.
            int[] id = new int[sps.size()];
            for (int i = 0; i < sps.size(); i++) {
                id[i] = sps.get(i).id;
            }
            mgr.batchRemoveViperArSpeaker(id);
        }

        mgr.batchAddViperArSpeaker(ViperAREffect.speakerObjectsSerialize(arRoomSetting.getSpeakerObjects()));
    }

    @Override
    public int getEffectType() {
        return 8;
    }

    @Override
    public void disableEffect() {
        ((KgCoreEffectController) player.getController()).setViperArEnabled(false);
    }

    @Override
    public void enableEffect() {
        ((KgCoreEffectController) player.getController()).setViperArEnabled(true);
        int shift = 0;
        if (effect != null) {
            ViperNetEffectParam param = effect.param;
            applyArParams(new EqManager.ARRoomSetting(shift, param.arRoomSceneIdConcert, param.position));
        } else {
            // These fallback scene id and position values fill the same slots as
            // arRoomSceneIdConcert and position when no effect was loaded.
            applyArParams(new EqManager.ARRoomSetting(shift, "viper_arroom_scene_id_concert", 8));
        }
    }
}
