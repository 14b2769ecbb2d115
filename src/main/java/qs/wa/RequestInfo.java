package qs.wa;

/**
 * The request a popup is shown for; PopupManager shows it and PopupFilter matches it.
 */
public class RequestInfo {
}
