/*
 * Callback receiving a loaded list of Accompaniment entries in one call.
 */
package player.listener;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.List;

public interface AccompanimentListCallback {
  void onAccompanimentsLoaded(List<Accompaniment> accompaniments);
}
