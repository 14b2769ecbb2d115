/*
 * Keeps an ordered copy-on-write list of items and a cursor, currentIndex, and moves that cursor
 * for next and previous in sequential, loop or random mode. Random mode takes its order from a
 * ShuffleQueue, which gets the new size after adds and inserts and is queried through next,
 * previous and their peek forms. Items that implement Playable can be flagged as inserted. A run
 * of flagged items right after the cursor plays in order even in random mode, and insertNext and
 * insertNextAll queue new items behind that run. The reorder and insert methods adjust
 * currentIndex so it keeps pointing at the same item.
 */
package qs.playlist;

import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.annotation.NonNull;

import app.player3.ShuffleQueue;

/**
 * T is unconstrained. Only items that implement Playable take part in the inserted-item logic; all
 * others count as never inserted.
 */
public class PlayList<T> {

    public static final String TAG = "kge";

    public static final int MODE_SEQUENTIAL = 1;
    public static final int MODE_LOOP = 2;
    public static final int MODE_RANDOM = 3;

    /**
     * advanceInternal calls this when a sequential advance, or a manual advance in loop mode,
     * wraps from the last item back to 0. It passes the index before the wrap and the list size.
     */
    public interface OnCycleListener {
        void onCycle(int fromIndex, int total);
    }

    /**
     * Holds one of the MODE_ constants. With any other value the navigation switches take no case
     * and the cursor stays where it is, except in peekNextIndex, whose default branch returns
     * NO_INDEX.
     */
    public int playMode = MODE_SEQUENTIAL;
    /**
     * getNextIndex writes this cache. While nextLocked is true, that method returns the cached
     * value unchanged instead of recomputing it.
     */
    public int nextIndex = 0;
    /**
     * NO_INDEX means nothing is selected. clear, and so setList and replaceList, reset the cursor
     * to it; setCurrentIndex leaves it there only for an empty list.
     */
    public int currentIndex = NO_INDEX;
    /**
     * Counts items that the insert methods flagged as inserted. Advancing onto an inserted item
     * clears its flag without decrementing this count, and unmarkInserted zeroes it when a current
     * item exists.
     */
    public int insertCount = 0;
    public boolean nextLocked = false;
    /**
     * Created lazily by appendBuffered and set back to null on flush.
     */
    public ArrayList<T> pendingList = null;
    public static final int NO_INDEX = -1;

    /**
     * Copy-on-write, so callers can iterate getItems while the list changes without
     * ConcurrentModificationException. setList swaps in a new instance, so a list obtained earlier
     * stops reflecting later changes.
     */
    @NonNull
    public List<T> items = new CopyOnWriteArrayList<>();
    /**
     * The random-order source. Adds and inserts pass it the new size through reset; the move and
     * swap methods leave it untouched.
     */
    public ShuffleQueue shuffler = new ShuffleQueue();
    public OnCycleListener cycleListener;

    public interface Playable {
        boolean isInserted();
        void setInserted(boolean inserted);
    }

    /**
     * setCurrentIndex calls this before the cursor moves. It clears the inserted flag on the
     * current item and on each consecutive flagged item after it, stopping at the first unflagged
     * one, then forces insertCount to 0 and clears the flag on startIndex. If the current item is
     * not flagged, the walk stops at once and only the target's flag is cleared.
     */
    private void unmarkInserted(int startIndex) {
        if (items.size() <= 0) {
            return;
        }
        if (currentIndex >= 0) {
            for (int i = currentIndex; i < items.size(); i++) {
                if (!isInsertPlay(items.get(i))) {
                    break;
                }
                setInsertPlay(items.get(i), false);
                insertCount--;
            }
            insertCount = 0;
        }
        if (startIndex >= 0 && startIndex < items.size()) {
            setInsertPlay(items.get(startIndex), false);
        }
    }

    /**
     * Random mode rebuilds the shuffle for the new size, and other modes drop it. Only the random
     * branches of navigation ever consult shuffler.
     */
    private void notifyListChanged() {
        if (playMode == MODE_RANDOM) {
            shuffler.reset(items.size());
        } else {
            shuffler.clear();
        }
    }

    /**
     * Null and non-Playable items are never treated as inserted, so a list of plain objects never
     * takes the in-order path in random mode.
     */
    private boolean isInsertPlay(T item) {
        if (item == null) {
            return false;
        }
        if (item instanceof Playable) {
            return ((Playable) item).isInserted();
        }
        return false;
    }

    public void setInsertPlay(T item, boolean inserted) {
        if (item instanceof Playable) {
            ((Playable) item).setInserted(inserted);
        }
    }

    public List<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    /**
     * Compares the size with currentIndex + 1. With 4 items and currentIndex 3 this is true, and
     * an empty list with currentIndex NO_INDEX also gives 0 == 0, which is true.
     */
    public boolean isAtEnd() {
        return items.size() == currentIndex + 1;
    }

    /**
     * Returns null rather than throwing when the list is empty, nothing is selected or the index
     * is past the end. Any exception from get is also turned into null.
     */
    public T getCurrentItem() {
        try {
            if (items.size() > 0 && currentIndex != NO_INDEX && currentIndex < items.size()) {
                return items.get(currentIndex);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public int getPlayMode() {
        return playMode;
    }

    /**
     * Switching modes rebuilds or drops the shuffle but leaves currentIndex as it is.
     */
    public void setPlayMode(int mode) {
        playMode = mode;
        notifyListChanged();
    }

    /**
     * Unlike notifyListChanged, add and addAll reset the shuffle in every mode, not only random
     * mode. They leave currentIndex alone.
     */
    public void addAll(List<T> newItems) {
        if (newItems == null) {
            return;
        }
        items.addAll(newItems);
        shuffler.reset(items.size());
    }

    public void add(T item) {
        items.add(item);
        shuffler.reset(items.size());
    }

    /**
     * playNext (manual) and autoNext (automatic) both use this. In sequential mode, and in loop
     * mode when manual, it steps forward and wraps to 0 after the last item, firing cycleListener
     * before the wrap. Random mode plays a flagged item right after the cursor in order, and
     * otherwise takes shuffler.next(). Example: with 3 items, sequential mode and currentIndex 2,
     * onCycle(2, 3) fires and currentIndex becomes 0. With NO_INDEX, -1 < 2, so item 0 is chosen.
     */
    private int advanceInternal(boolean isAutoNext) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "nextInner isAuto=" + isAutoNext + " playMode=" + playMode + " mCurrentIndex=" + currentIndex);
        }
        if (items.size() <= 0) {
            return NO_INDEX;
        }
        switch (playMode) {
            case MODE_SEQUENTIAL:
            case MODE_LOOP:
                // in loop mode an automatic advance keeps the current item
                if (playMode == MODE_SEQUENTIAL || !isAutoNext) {
                    if (currentIndex < items.size() - 1) {
                        if (KGLog.DEBUG) {
                            KGLog.i(TAG, "add mCurrentIndex=" + currentIndex);
                        }
                        currentIndex++;
                    } else {
                        if (cycleListener != null) {
                            if (KGLog.DEBUG) {
                                KGLog.i(TAG, "cycleCallback index=" + currentIndex);
                            }
                            cycleListener.onCycle(currentIndex, getSize());
                        }
                        if (KGLog.DEBUG) {
                            KGLog.i(TAG, "mCurrentIndex=" + currentIndex);
                        }
                        currentIndex = 0;
                    }
                }
                break;
            case MODE_RANDOM:
                if (KGLog.DEBUG) {
                    KGLog.i(TAG, "RANDOM mCurrentIndex=" + currentIndex);
                }
                // An inserted item right after the cursor wins over the shuffle, so queued items
                // play in queue order.
                if (currentIndex < items.size() - 1 && isInsertPlay(items.get(currentIndex + 1))) {
                    currentIndex++;
                } else {
                    currentIndex = shuffler.next();
                    if (KGLog.DEBUG) {
                        KGLog.i(TAG, "RANDOM mCurrentIndex=" + currentIndex);
                    }
                }
                break;
        }
        // The item landed on is no longer pending as an insert, so its flag is cleared, though
        // insertCount is not decremented here. The bounds check keeps an index outside the list
        // away from get.
        if (currentIndex >= 0 && currentIndex < items.size()) {
            try {
                if (KGLog.DEBUG) {
                    KGLog.i(TAG, "setInsertPlay mCurrentIndex=" + currentIndex);
                }
                setInsertPlay(items.get(currentIndex), false);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        return currentIndex;
    }

    /**
     * Predicts the index a manual next would choose and caches it in nextIndex without moving
     * currentIndex. In loop mode it still predicts the following item, as playNext would. Random
     * mode uses shuffler.peekNext rather than next.
     */
    public synchronized int getNextIndex() {
        if (items.size() <= 0) {
            return NO_INDEX;
        }
        // When locked, this returns the earlier cached prediction, even if the list or the cursor
        // has changed since.
        if (nextLocked) {
            return nextIndex;
        }
        nextIndex = currentIndex;
        switch (playMode) {
            case MODE_SEQUENTIAL:
            case MODE_LOOP:
                if (nextIndex < items.size() - 1) {
                    nextIndex++;
                } else {
                    nextIndex = 0;
                }
                break;
            case MODE_RANDOM:
                if (nextIndex < items.size() - 1 && isInsertPlay(items.get(nextIndex + 1))) {
                    nextIndex++;
                } else {
                    nextIndex = shuffler.peekNext();
                }
                break;
        }
        return nextIndex;
    }

    /**
     * Both wrappers lock on this PlayList, so one advance cannot interleave with another advance
     * or with getNextIndex.
     */
    public synchronized int playNext() {
        return advanceInternal(false);
    }

    public synchronized int autoNext() {
        return advanceInternal(true);
    }

    /**
     * Steps back with a wrap. From 0, or from NO_INDEX because -1 is not above 0, it moves to the
     * last item. Random mode takes shuffler.previous(). Neither inserted flags nor cycleListener
     * are involved.
     */
    public int playPrevious() {
        if (items.size() <= 0) {
            return -1;
        }
        switch (playMode) {
            case MODE_SEQUENTIAL:
            case MODE_LOOP:
                if (currentIndex > 0) {
                    currentIndex--;
                } else {
                    currentIndex = items.size() - 1;
                }
                break;
            case MODE_RANDOM:
                currentIndex = shuffler.previous();
                break;
        }
        return currentIndex;
    }

    /**
     * Makes the same choice as playPrevious, using shuffler.peekPrevious in random mode, but only
     * computes it; currentIndex does not change.
     */
    public synchronized int getPreviousIndex() {
        if (items.size() <= 0) {
            return NO_INDEX;
        }
        int index = currentIndex;
        switch (playMode) {
            case MODE_SEQUENTIAL:
            case MODE_LOOP:
                if (index > 0) {
                    index--;
                } else {
                    index = items.size() - 1;
                }
                break;
            case MODE_RANDOM:
                index = shuffler.peekPrevious();
                break;
        }
        return index;
    }

    /**
     * The last index and out-of-range indices are ignored. Items after index shift down by one,
     * and the cursor follows: with 5 items and index 1, currentIndex 3 becomes 2, and currentIndex
     * 1 becomes 4.
     */
    public void moveToEnd(int index) {
        if (index >= items.size() - 1 || index < 0) {
            return;
        }
        T item = items.get(index);
        items.remove(index);
        items.add(item);
        if (currentIndex == index) {
            currentIndex = items.size() - 1;
        } else if (currentIndex > index) {
            currentIndex--;
        }
    }

    /**
     * Swaps index with index - 1, and the cursor follows whichever of the two it was on. Index 0
     * and out-of-range indices are ignored.
     */
    public void moveUp(int index) {
        if (index <= 0 || index >= items.size()) {
            return;
        }
        T item = items.get(index);
        items.set(index, items.get(index - 1));
        items.set(index - 1, item);
        if (currentIndex == index) {
            currentIndex--;
        } else if (currentIndex == index - 1) {
            currentIndex++;
        }
    }

    /**
     * The mirror of moveUp against index + 1. The last index is ignored because it has no
     * successor.
     */
    public void moveDown(int index) {
        if (index >= items.size() - 1 || index < 0) {
            return;
        }
        T item = items.get(index);
        items.set(index, items.get(index + 1));
        items.set(index + 1, item);
        if (currentIndex == index) {
            currentIndex++;
        } else if (currentIndex == index + 1) {
            currentIndex--;
        }
    }

    /**
     * Items before index shift up by one: with 5 items and index 3, currentIndex 1 becomes 2 while
     * currentIndex 4 stays. The currentIndex >= 0 test keeps NO_INDEX from being bumped to 0.
     */
    public void moveToTop(int index) {
        if (index <= 0 || index >= items.size()) {
            return;
        }
        T item = items.get(index);
        items.remove(index);
        items.add(0, item);
        if (currentIndex == index) {
            currentIndex = 0;
        } else if (currentIndex >= 0 && currentIndex < index) {
            currentIndex++;
        }
    }

    /**
     * Rejects equal indices up front. swap accepts them; swapping an item with itself changes
     * nothing, and the cursor check sets currentIndex to its own value.
     */
    public void swapPositions(int index1, int index2) {
        int size = items.size();
        if (index1 < 0 || index1 >= size || index2 < 0 || index2 >= size || index1 == index2) {
            return;
        }
        T temp = items.get(index1);
        items.set(index1, items.get(index2));
        items.set(index2, temp);
        if (currentIndex == index1) {
            currentIndex = index2;
        } else if (currentIndex == index2) {
            currentIndex = index1;
        }
    }

    public void swap(int fromIndex, int toIndex) {
        int size = items.size();
        if (fromIndex < 0 || fromIndex >= size || toIndex < 0 || toIndex >= size) {
            return;
        }
        T temp = items.get(fromIndex);
        items.set(fromIndex, items.get(toIndex));
        items.set(toIndex, temp);
        if (fromIndex == currentIndex) {
            currentIndex = toIndex;
        } else if (toIndex == currentIndex) {
            currentIndex = fromIndex;
        }
    }

    /**
     * Queues the item after the current one and after any flagged items already waiting behind it,
     * so repeated calls play in call order. Example: with currentIndex 2 and items 3 and 4
     * flagged, the new item goes to 5. With NO_INDEX the scan starts at 0. A null item is ignored.
     */
    public void insertNext(T item) {
        if (item != null) {
            setInsertPlay(item, true);
            int insertPos = currentIndex + 1;
            for (int i = currentIndex + 1; i < items.size(); i++) {
                if (isInsertPlay(items.get(i))) {
                    insertPos++;
                } else {
                    break;
                }
            }
            // insertPos equals size when the flagged run reaches the end; the item is then
            // appended.
            if (insertPos < items.size()) {
                items.add(insertPos, item);
            } else {
                items.add(item);
            }
            notifyListChanged();
            insertCount++;
        }
    }

    /**
     * Accepts 0 through size inclusive, where size appends. Any other index inserts nothing but
     * still resets the shuffle. Inserting at or before the cursor shifts it by one so it keeps its
     * item, and the new item is not flagged.
     */
    public void insertAt(int newIndex, T item) {
        if (newIndex >= 0 && newIndex <= items.size()) {
            items.add(newIndex, item);
            if (newIndex <= currentIndex) {
                currentIndex++;
            }
        }
        shuffler.reset(items.size());
    }

    /**
     * The batch form of insertNext. All items go in their given order behind the existing flagged
     * run, and each is flagged and counted. Example: currentIndex 0 with nothing flagged,
     * inserting [x, y] into [a, b, c], gives [a, x, y, b, c], and insertCount rises by 2.
     */
    public void insertNextAll(List<T> newItems) {
        if (newItems == null || newItems.size() <= 0) {
            return;
        }
        int insertPos = currentIndex + 1;
        for (int i = currentIndex + 1; i < items.size(); i++) {
            if (isInsertPlay(items.get(i))) {
                insertPos++;
            } else {
                break;
            }
        }
        if (insertPos < items.size()) {
            for (int i = 0; i < newItems.size(); i++) {
                setInsertPlay(newItems.get(i), true);
                items.add(insertPos + i, newItems.get(i));
                insertCount++;
            }
        } else {
            for (int i = 0; i < newItems.size(); i++) {
                setInsertPlay(newItems.get(i), true);
                items.add(newItems.get(i));
                insertCount++;
            }
        }
        notifyListChanged();
    }

    /**
     * Clamps the index into 0..size, so -3 inserts at the front and a too-large index appends.
     * newItems must be non-null. The cursor shifts by the number inserted when the insertion point
     * is at or before it, and no items are flagged.
     */
    public void insertAll(int newIndex, List<T> newItems) {
        int index = newIndex;
        if (index < 0) {
            index = 0;
        } else if (index > items.size()) {
            index = items.size();
        }
        items.addAll(index, newItems);
        if (index <= currentIndex) {
            currentIndex += newItems.size();
        }
        notifyListChanged();
    }

    /**
     * Inserts the list right after the cursor and moves the cursor onto its first element. The
     * rest are flagged and counted so that random mode plays them next in order. Example: with
     * currentIndex 4 and [a, b, c], a lands at 5 and becomes current, b and c at 6 and 7 are
     * flagged, and insertCount rises by 2. With NO_INDEX, a lands at 0.
     */
    public void insertFollowing(List<T> newItems) {
        if (newItems != null && newItems.size() > 0) {
            for (int i = 1; i < newItems.size(); i++) {
                setInsertPlay(newItems.get(i), true);
                insertCount++;
            }
            insertAll(currentIndex + 1, newItems);
            currentIndex++;
        }
    }

    public int getInsertCount() {
        return insertCount;
    }

    /**
     * Unlike getNextIndex, this neither writes nor honours the nextIndex cache. In loop mode, as
     * for any unknown mode, it returns NO_INDEX.
     */
    public int peekNextIndex() {
        int result = NO_INDEX;
        if (items.size() <= 0) {
            return result;
        }
        switch (playMode) {
            case MODE_SEQUENTIAL:
                if (currentIndex < items.size() - 1) {
                    result = currentIndex + 1;
                } else {
                    result = 0;
                }
                break;
            case MODE_LOOP:
            default:
                break;
            case MODE_RANDOM:
                if (currentIndex < items.size() - 1 && isInsertPlay(items.get(currentIndex + 1))) {
                    result = currentIndex + 1;
                } else {
                    result = shuffler.peekNext();
                }
                break;
        }
        return result;
    }

    /**
     * NO_INDEX and indices past the end give null. Any other negative index makes get throw, and
     * the catch turns that into null as well.
     */
    public T getItemAt(int index) {
        try {
            if (items.size() > 0 && index != NO_INDEX && index < items.size()) {
                return items.get(index);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Clamps into 0..size-1: index 9 on 4 items selects 3, and -5 selects 0. On an empty list the
     * clamp yields -1, unmarkInserted returns early and currentIndex becomes NO_INDEX. In random
     * mode the index is also passed to shuffler.select.
     */
    public synchronized void setCurrentIndex(int index) {
        int idx = index;
        if (idx < 0) {
            idx = 0;
        }
        if (idx >= items.size()) {
            idx = items.size() - 1;
        }
        // Must run before currentIndex changes, because unmarkInserted walks the flagged run from
        // the old cursor.
        unmarkInserted(idx);
        currentIndex = idx;
        if (playMode == MODE_RANDOM) {
            shuffler.select(idx);
        }
    }

    public void setOnCycleListener(OnCycleListener listener) {
        cycleListener = listener;
    }

    /**
     * Uses List.equals, so a list with equal elements in the same order changes nothing and
     * returns false. Otherwise clear resets the cursor to NO_INDEX and a new CopyOnWriteArrayList
     * replaces items. A null argument leaves the list empty and returns true.
     */
    public boolean setList(List<T> newItems) {
        boolean changed = false;
        if (!items.equals(newItems)) {
            changed = true;
            clear();
            if (newItems == null) {
                return changed;
            }
            items = new CopyOnWriteArrayList<>();
            items.addAll(newItems);
            notifyListChanged();
        }
        return changed;
    }

    /**
     * newItems must be non-null. The result reports whether the content differs: the replace is
     * forced, the sizes differ, or a pair of non-null elements is unequal, with a null on either
     * side counting as a match. Both outcomes clear and refill the list and reset currentIndex to
     * NO_INDEX, because the non-new branch is only reached with equal sizes.
     */
    public boolean replaceList(List<T> newItems, boolean forceReplace) {
        boolean isNewList = forceReplace;
        if (forceReplace || newItems.size() != items.size()) {
            isNewList = true;
        } else {
            int size = items.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                T current = items.get(i);
                T newItem = newItems.get(i);
                if (current != null && newItem != null && !current.equals(newItem)) {
                    isNewList = true;
                    break;
                }
                i++;
            }
        }
        if (isNewList) {
            clear();
            items.addAll(newItems);
            notifyListChanged();
        } else {
            if (newItems.size() == items.size()) {
                clear();
                items.addAll(newItems);
                notifyListChanged();
            }
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "not new list, replace source");
            }
        }
        return isNewList;
    }

    /**
     * Gathers batches in pendingList, and newItems must be non-null. A call with flush true
     * force-replaces items with everything gathered, this batch included, then drops the buffer.
     * Example: [a] followed by [b, c] with flush gives [a, b, c] with the cursor at NO_INDEX.
     */
    public void appendBuffered(List<T> newItems, boolean flush) {
        if (pendingList == null) {
            pendingList = new ArrayList<>(0);
        }
        pendingList.addAll(newItems);
        if (flush) {
            replaceList(pendingList, true);
            pendingList = null;
        }
    }

    /**
     * Negative or out-of-range indices are ignored. Removing an item before the cursor decrements
     * it so it keeps its item. Removing the last remaining item calls clear, which resets the
     * cursor to NO_INDEX. Removing at or after the cursor leaves currentIndex unchanged. The
     * shuffle is told to shrink rather than reset.
     */
    public void removeAt(int index) {
        if (index >= 0) {
            if (index < items.size()) {
                try {
                    items.remove(index);
                    shuffler.shrink();
                    if (items.size() > 0 && index < currentIndex) {
                        currentIndex--;
                        return;
                    } else if (items.size() <= 0 || index < currentIndex) {
                        if (items.size() <= 0) {
                            clear();
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }
            }
            return;
        }
    }

    /**
     * Empties items, drops the shuffle and resets the cursor. insertCount, nextIndex and
     * pendingList keep their values.
     */
    public void clear() {
        try {
            items.clear();
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        shuffler.clear();
        currentIndex = NO_INDEX;
    }
}
