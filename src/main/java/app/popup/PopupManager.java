/*
 * Contract for the popup service: set up with the Application, show or dismiss popups per request,
 * and build popups from a config.
 */
package app.popup;

import android.app.Application;

import qs.wa.RequestInfo;

public interface PopupManager {

    void init(Application application);

    void showPopup(RequestInfo requestInfo);

    void dismissPopup();

    Popup createPopup(PopupConfig<?> config);
}
