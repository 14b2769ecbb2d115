package sdk.callback;

/**
 * Progress and end of a merge of recorded segments with the accompaniment.
 */
public interface MergeCallback {

    /** progress of the merge. */
    void onUpdate(int progress);

    /** The merge ended well (code 0). */
    void onCompletion(int code);

    /** The merge failed with code. */
    void onError(int code);
}
