/*
 * Maps an int level to text and to two index tables. toLevelIndex covers levels 2 to 6 and 11 to
 * 14, and toGroupIndex covers 7 to 10 and 15. The two sets do not overlap, so every level from 2
 * to 15 gets a nonzero index from exactly one of them.
 */
package qs.codec;

public class LevelMapper {
    public static String toText(int level) { return String.valueOf(level); }

    /**
     * Most levels map to the level minus one, but 5 and 6 swap: 5 gives 5 and 6 gives 4, while 11
     * to 14 give 6 to 9. Any other level, including 1, 0 and negatives, stays at 0, so 0 means
     * unmapped.
     */
    public static int toLevelIndex(int level) {
        int index = 0;
        switch (level) {
            case 2 : {
                index = 1;
                break;
            }
            case 3 : {
                index = 2;
                break;
            }
            case 4 : {
                index = 3;
                break;
            }
            case 5 : {
                index = 5;
                break;
            }
            case 6 : {
                index = 4;
                break;
            }
            case 11 : {
                index = 6;
                break;
            }
            case 12 : {
                index = 7;
                break;
            }
            case 13 : {
                index = 8;
                break;
            }
            case 14 : {
                index = 9;
                break;

            }
        }

        return index;
    }

    /**
     * Levels 7 to 10 give 1 to 4 and 15 gives 5. Every other level, including all those
     * toLevelIndex maps, returns 0.
     */
    public static int toGroupIndex(int level) {
        int index = 0;
        switch (level) {
            case 7 : {
                index = 1;
                break;
            }
            case 8 : {
                index = 2;
                break;
            }
            case 9 : {
                index = 3;
                break;
            }
            case 10 : {
                index = 4;
                break;
            }
            case 15 : {
                index = 5;
                break;
            }
        }

        return index;
    }
}
