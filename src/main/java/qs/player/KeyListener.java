/*
 * Key handler contract; onKeyDown returns a boolean for each KeyEvent.
 */
package qs.player;

import android.view.KeyEvent;

public interface KeyListener {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
