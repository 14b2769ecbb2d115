/*
 * Predicate that decides, from a request's RequestInfo, whether a popup matches.
 */
package app.popup;

import qs.wa.RequestInfo;

public interface PopupFilter {
    boolean matches(RequestInfo requestInfo);
}
