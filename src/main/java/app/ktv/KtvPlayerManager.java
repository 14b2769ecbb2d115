package app.ktv;

import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.ultimatetv.util.KGLog;

import audio.ktv.KtvEffectController;
import app.player3.PlayerManager;

/**
 * A player manager whose effect calls go to a KtvEffectController wrapped around the current
 * player's engine.
 */
public class KtvPlayerManager extends PlayerManager {

   public KtvEffectController player;
   public final String TAG = "NewKtvPlayerManager" ;
   public KtvPlayerManager(){
      // An existing audio session id is set to 0 before the engine is wrapped.
      if(currentPlayer.hasAudioSession()){
         currentPlayer.setAudioSessionId(0);
      }
      player = new KtvEffectController(currentPlayer.getEngine());
   }

   /**
    * Every int-returning setter returns 0, whether or not the controller exists.
    */
   public int pausePlayback() {
      if(player != null){
         player.pause();
      }
      return 0;
   }

   public int setEffectParams(int effectType, int effectIndex, int level) {
      if(player != null){
         player.setMixEffect(effectType, effectIndex, level);
      }
      return 0;
   }

   public void setChannelEnabled(int channel, boolean open) {
      if(player != null){
         player.setChannelEnabled(channel, open);
      }
   }

   /**
    * mixAudio 为 true 时走带增益的 EQ 设置
    */
   public void setEqualizerBands(double[] bandG, boolean sliderEq, boolean mixAudio) {

      if(player != null){
         if (!mixAudio) {
            player.setEqualizer(bandG, sliderEq);
         } else {
            player.setEqualizerWithGain(bandG, sliderEq);
         }
      }
   }

   public void setBandData(int[] bandData) {
      if(player != null){
         player.setBandData(bandData);
      }
   }

   public int setPlaybackRate(int type, int semitone, int unFixedPitch) {
      if(player != null){
         player.setPlaybackRate(type, semitone, unFixedPitch);
      }
      return 0;
   }

   public int setReverb(int effectIndex, int roomsize, int wetlevel, int drylevel) {
      if(player != null){
         player.setReverb(effectIndex, roomsize, wetlevel, drylevel);
      }
      return 0;
   }

   public void setPitch(int octaves, int semis, boolean optSetSampleRate) {
      if(player != null){
         player.setPitch(octaves, semis, optSetSampleRate);
      }
   }

   public int setPitchShift(int pitch, int rateChange, int tempoChange, int sampleRate) {
      if(player != null){
         player.setPitchShift(pitch, rateChange, tempoChange, sampleRate);
      }
      return 0;
   }

   public void playFile(String url) {
      // The previous playback is stopped and reset before the player is initialised with the new
      // source, so no two sources play at once.
      stop();
      reset();
      KGLog.d(TAG, "play, path: " + url);
      initPlayer();
      setDataSource(url, new AudioTypeInfo());
      start();
   }

   public void setVoiceGain(int channel, int gain) {
      if(player != null){
         player.setVoiceGain(channel, gain);
      }
   }

   public int setTempo(int tempo) {
      if(player != null){
         player.setTempo(tempo);
      }
      return 0;
   }

   public int setMicGain(int micGain) {
      if(player != null){
         player.setMicGain(micGain);
      }
      return 0;
   }

   public void setBalance(int balance) {
      if(player != null){
         player.setBalance(balance);
      }
   }

   public int setVocalLevel(int level) {
      if(player != null){
         // Main and background volume always get the same level.
         player.setMainVolume(level);
         player.setBgmVolume(level);
      }
      return 0;
   }

   public void setPlayerType(int type) {
      if (KGLog.DEBUG) {
         KGLog.d(TAG, "setPlayerType playerType: " + type);
      }
      currentPlayer.setPlayerType(type);
   }

   public void initWakeLocker(){
      if (player != null) {
         player.initWakeLocker();
      }
   }

   @Override
   public void release() {
      KGLog.d(TAG, "release");
      // The base player is released first, then the effect controller is cleaned.
      super.release();
      if (player != null) {
         player.clean();
      }
   }

    @Override
    public String getPlayerName() {
        return "NewKtvPlayerManager:playback";
    }
}
