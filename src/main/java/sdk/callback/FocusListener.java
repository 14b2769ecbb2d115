package sdk.callback;

/**
 * Told when the player focus of the listener id changes (focusChange is the new state).
 */
public interface FocusListener {

    void onFocusChange(int focusChange, String id);
}
