/*
 * Generates a shuffled order over item indices 0 to count-1 that can be walked forward and
 * backward. history holds the order generated so far and cursor the current position in it, while
 * queue holds the indices not yet drawn this round and is refilled with the full range when empty.
 * Stepping past either end of history draws a random index from queue and appends or prepends it.
 * peekNext does the same without moving cursor, so a later next returns the value it peeked.
 */
package app.player3;

import java.util.ArrayList;
import java.util.List;

public class ShuffleQueue {

  public static final String tag = "jdoe";

  public static int NO_INDEX = -1;

  public final ArrayList<Integer> history = new ArrayList<>(0);
  public List<Integer> queue = new ArrayList<>();

  public int count;

  /**
   * history is trimmed once it reaches count * factor entries, so with count 4 it is cut back to 8
   * entries when it reaches 12.
   */
  public final int factor = 3;

  public int cursor;

  public ShuffleQueue() {
    cursor = count = NO_INDEX;
  }

  private int pickRandom(List<Integer> queue) {
    if (queue == null || queue.size() == 0) {
      return NO_INDEX;
    }
    int size = queue.size();
    // Scales the random value up by 100 before taking the remainder; e.g. size 4 and random 0.37
    // give 148 % 4 = 0, and the entry at that slot is returned, or 0 if it is null.
    int index = (int) ((Math.random() * 100) * ((double) size)) % size;
    int val = 0;
    try {
      Integer pick = queue.get(index);
      if (pick != null) {
        val = pick;
      }
    } catch (IndexOutOfBoundsException e) {
      // ignored
    }
    return val;
  }

  private int fetchNext(boolean commit) {
    if (count <= 0) {
      return NO_INDEX;
    }

    // While cursor is not at the last history entry, the next item is already known and is just
    // read back.
    if (cursor < history.size() - 1) {
      int nextCursor = cursor + 1;
      if (commit) {
        cursor = nextCursor;
      }
      return itemAt(nextCursor);
    }

    try {
      int pick;
      if (queue.size() == 0) {
        queue.addAll(createRange(count));
      }
      pick = pickRandom(queue);
      queue.remove((Integer) pick);
      // If the draw repeats the last history entry and another index remains, a second draw
      // replaces it and the first one goes back into queue.
      if (queue.size() >= 1 && history.size() > 0) {
        if (pick == history.get(history.size() - 1)) {
          int faultPick = pick;
          pick = pickRandom(queue);
          queue.remove((Integer) pick);
          queue.add(faultPick);
        }
      }
      history.add(pick);
      // Example: count 4 and history reaches 12, so the first 4 entries are dropped, 8 remain and
      // cursor moves back by 4 to keep pointing at the same item.
      if (history.size() >= count * factor) {
        List<Integer> vestige = new ArrayList<>();
        vestige.addAll(history.subList(count, history.size()));
        history.clear();
        history.addAll(vestige);
        cursor -= count;
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      // ignored
    }
    try {
      // After appending, history is one longer, so the recursive call takes the early branch; from
      // an empty history with cursor -1 it returns history[0].
      return fetchNext(commit);
    } catch (StackOverflowError e) {
      return 0;
    }
  }

  private int fetchPrevious(boolean commit) {
    if (count <= 0) {
      return NO_INDEX;
    }
    if (cursor > 0) {
      int preConfluence = cursor - 1;
      if (commit) {
        cursor = preConfluence;
      }
      return itemAt(preConfluence);
    }
    int pick;
    if (queue.size() == 0) queue.addAll(createRange(count));
    pick = pickRandom(queue);
    queue.remove((Integer) pick);
    if (queue.size() >= 1 && history.size() > 0) {
      if (pick == history.get(0)) {
        int faultPick = pick;
        pick = pickRandom(queue);
        queue.remove((Integer) pick);
        queue.add(faultPick);
      }
    }
    history.add(0, pick);
    if (history.size() >= count * factor) {
      List<Integer> vestige = new ArrayList<>();
      vestige.addAll(history.subList(0, history.size() - count));
      history.clear();
      history.addAll(vestige);
    }
    // Prepending shifts every entry right, so cursor is increased to stay on the same item; this
    // happens even when commit is false.
    cursor++;
    return fetchPrevious(commit);
  }

  private List<Integer> createRange(int count) {
    List<Integer> queue = new ArrayList<>();
    for (int n = 0; n < count; n++) {
      queue.add(n);
    }
    return queue;
  }

  public int itemAt(int index) {
    if (index >= 0 && index < history.size()) {
      return history.get(index);
    } else if (history.size() > 0) {
      return 0;
    }
    return NO_INDEX;
  }

  public void expand() {
    if (history != null) {
      if (count > 0) {
        int sections;
        sections = history.size() / count;
        for (int n = 0; n < sections; n++) {
          // try to attach one number to a random section
          double size = count;
          // Picks a random position inside section n, in [n*count, (n+1)*count); e.g. count 3 and
          // n 1 give a position from 3 to 5 for the new index count.
          double start = size * (n + Math.random());
          history.add((int) start, count);
          if ((int) start <= cursor) {
            cursor++;
          }
        }
        count++;
      } else {
        history.add(0);
        count = 1;
      }
    }
  }

  public void rewind() {
    cursor--;
  }

  public void shrink() {
    if (history != null && count > 0) {
      cursor = NO_INDEX;
      reset(--count);
    }
  }

  public void reset(int count) {
    try {
      this.count = count;
      if (count > 0) {
        history.clear();
        queue.clear();
        history.ensureCapacity(count);
        queue.addAll(createRange(count));
        cursor = NO_INDEX;
      } else {
        history.clear();
        queue.clear();
        cursor = NO_INDEX;
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      e.printStackTrace();
    }
  }

  public void clear() {
    try {
      if (history != null) {
        history.clear();
      }
      if (queue != null) {
        queue.clear();
      }
      cursor = count = NO_INDEX;
    } catch (ArrayIndexOutOfBoundsException e) {
      e.printStackTrace();
    }
  }

  public void select(int index) {
    try {
      if (index >= 0 && index < count) {
        reset(count);
        queue.remove((Integer) index);
        history.add(index);
        cursor = 0;
      } else {
        cursor = 0;
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      e.printStackTrace();
    }
  }

  public int peekNext() {
    return fetchNext(false);
  }

  public int peekPrevious() {
    return fetchPrevious(false);
  }

  public int next() {
    return fetchNext(true);
  }

  public int advance() {
    return fetchNext(true);
  }

  public int previous() {
    return fetchPrevious(true);
  }

}
