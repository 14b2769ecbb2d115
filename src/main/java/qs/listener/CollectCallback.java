package qs.listener;

/**
 * Told when a favourite was added or removed.
 */
public interface CollectCallback {

    void onChanged();
}
