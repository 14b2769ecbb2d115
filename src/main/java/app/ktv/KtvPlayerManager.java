/*
 * Adds karaoke controls on top of PlayerManager. Most setters forward their arguments to a
 * KtvEffectController that wraps the current player's underlying player, do nothing when that
 * controller is null, and return 0 whatever the controller does. The constructor adjusts the audio
 * session before the controller is built. playFile rebuilds the player for a new source, and
 * release frees the base player before the controller.
 */
package app.ktv;

import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.ultimatetv.util.KGLog;

import audio.ktv.KtvEffectController;
import app.player3.PlayerManager;

public class KtvPlayerManager extends PlayerManager {

   public KtvEffectController player;
   public final String TAG = "NewKtvPlayerManager" ;
   public KtvPlayerManager(){
      // When the current player already has an audio session, its id is set to 0 before the
      // controller is attached to the underlying player.
      if(currentPlayer.hasAudioSession()){
         currentPlayer.setAudioSessionId(0);
      }
      player = new KtvEffectController(currentPlayer.getPlayer());
   }

   /**
    * Only calls resetEffects on the controller; nothing here pauses the base player, and 0 is
    * returned in every case.
    */
   public int pausePlayback() {
      if(player != null){
         player.resetEffects();
      }
      return 0;
   }

   public int setEffectParams(int effectType, int effectIndex, int level) {
      if(player != null){
         player.setEffectParams(effectType, effectIndex, level);
      }
      return 0;
   }

   public void setChannelEnabled(int channel, boolean open) {
      if(player != null){
         player.setEffectEnabled(channel, open);
      }
   }

   /**
    * mixAudio 为 true 时走带增益的 EQ 设置
    */
   public void setEqualizerBands(double[] bandG, boolean sliderEq, boolean mixAudio) {

      if(player != null){
         if (!mixAudio) {
            player.setCoefficients(bandG, sliderEq);
         } else {
            player.onCoefficients(bandG, sliderEq);
         }
      }
   }

   public void setBandData(int[] bandData) {
      if(player != null){
         player.setTable(bandData);
      }
   }

   public int setPlaybackRate(int type, int semitone, int unFixedPitch) {
      if(player != null){
         player.onParams(type, semitone, unFixedPitch);
      }
      return 0;
   }

   public int setReverb(int effectIndex, int roomsize, int wetlevel, int drylevel) {
      if(player != null){
         player.setEqBand(effectIndex, roomsize, wetlevel, drylevel);
      }
      return 0;
   }

   public void setPitch(int octaves, int semis, boolean optSetSampleRate) {
      if(player != null){
         player.setEffectFlag(octaves, semis, optSetSampleRate);
      }
   }

   public int setPitchShift(int pitch, int rateChange, int tempoChange, int sampleRate) {
      if(player != null){
         player.onBand(pitch, rateChange, tempoChange, sampleRate);
      }
      return 0;
   }

   /**
    * The order matters: the old source is stopped and reset before initPlayer rebuilds a player of
    * the stored type and the new url is set. The method ends with the call to prepareAsync and
    * starts nothing itself.
    */
   public void playFile(String url) {
      stop();
      reset();
      KGLog.d(TAG, "play, path: " + url);
      initPlayer(currentPlayer.getPlayerType());
      setDataSourceWithType(url, new AudioTypeInfo());
      prepareAsync();
   }

   public void setVoiceGain(int channel, int gain) {
      if(player != null){
         player.setParam(channel, gain);
      }
   }

   public int setTempo(int tempo) {
      if(player != null){
         player.setSpeed(tempo);
      }
      return 0;
   }

   public int setMicGain(int micGain) {
      if(player != null){
         player.setEffectLevelA(micGain);
      }
      return 0;
   }

   public void setBalance(int balance) {
      if(player != null){
         player.setMode(balance);
      }
   }

   public int setVocalLevel(int level) {
      if(player != null){
         player.setEffectLevelB(level);
         player.setEffectLevelC(level);
      }
      return 0;
   }

   /**
    * Only stores the type on currentPlayer; playFile reads it back through getPlayerType when it
    * calls initPlayer.
    */
   public void setPlayerType(int type) {
      if (KGLog.DEBUG) {
         KGLog.d(TAG, "setPlayerType playerType: " + type);
      }
      currentPlayer.setPlayerType(type);
   }

   public void initWakeLocker(){
      if (player != null) {
         player.initEffects();
      }
   }

   /**
    * The base player is released before the controller that wraps it.
    */
   @Override
   public void release() {
      KGLog.d(TAG, "release");
      super.release();
      if (player != null) {
         player.releaseAll();
      }
   }

    @Override
    public String getPlayerName() {
        return "NewKtvPlayerManager:playback";
    }
}
