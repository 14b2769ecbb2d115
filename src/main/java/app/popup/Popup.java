package app.popup;

/**
 * A popup that PopupManager builds from a PopupConfig.
 */
public interface Popup {
}
