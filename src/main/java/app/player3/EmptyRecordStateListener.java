package app.player3;

/**
 * Do-nothing PlaybackListener for RecordStateDispatcher. Subclasses override only the callbacks
 * they need.
 */
public class EmptyRecordStateListener implements PlaybackListener {
    @Override
    public void onStart() {
        // Not IMPL
    }

    @Override
    public void onProgress(int value, int duration) {
        // Not IMPL
    }

    @Override
    public void onCompletion() {
        // Not IMPL
    }

    @Override
    public void onInfo(int action, int param) {
        // Not IMPL
    }

    @Override
    public void onPause() {
        // Not IMPL
    }

    @Override
    public void onPrepared() {
        // Not IMPL
    }
}
