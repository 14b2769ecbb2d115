/*
 * Turns the rows of a LyricData into line views for a lyric list, styled by a LyricStyle. getCount
 * and getItem expose the getWords() array, and createView builds a new view for one index. That
 * view is either a single origin line or a LyricGroup holding the origin line followed by a
 * translation or transliteration line. The view class depends on getLyricType(), the chosen
 * language and, for type 1, the bold setting; every line then gets its alignment from setLineMode,
 * and the returned view gets vertical padding from getMaxLines(). The Context, LyricData and
 * LyricStyle passed in are kept in public fields and read again on each call, and building a
 * translation row can write a placeholder back into the LyricData.
 */
package app.lyric.adapter;

import android.content.Context;

import app.lyrics.view.LyricLine;

import app.lyric.view.KaraokeLyricView;
import app.lyric.view.LyricItem;
import app.lyric.view.LyricLineView;
import app.lyric.view.LyricLineView2;
import app.lyric.view.StaticLyricView;
import app.lyric.view.WordKaraokeLine;

import app.lyrics.view.LyricGroup;

import app.text.util.WordBreaker;

import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric.loader.language.Language;

import qs.lyric.style.LyricStyle;

/**
 * Each item is the String[] that getWords() holds at that position, and the same array is handed
 * to the line view built for that index.
 */
public class LyricStyledAdapter implements LyricItemSource<String[]> {
    /**
     * Read on every call; getCount() tolerates a null getWords(), but getItem and createView index
     * it directly.
     */
    public LyricData mData;
    public LyricStyle config;
    public Context context;

    public LyricStyledAdapter(Context context, LyricData mData, LyricStyle config) {
        this.context = context;
        this.config = config;
        this.mData = mData;
    }

    @Override
    public String[] getItem(int position) {
        // No bounds or null check here: position must be from 0 to getCount() - 1 and getWords()
        // must be non-null, or the array access throws.
        return mData.getWords()[position];
    }

    @Override
    public int getCount() {
        // Unlike LyricViewAdapter, a getLyricType() of 3 does not cap the count, so every entry of
        // getWords() gets a row.
        return mData.getWords() == null ? 0 : mData.getWords().length;
    }

    @Override
    public LyricLine createView(int index) {
        // lineView is what gets returned; line is set only in single-line branches and group only
        // in two-line branches, and whichever is built is also stored in lineView.
        LyricLine lineView = null;
        LyricGroup group = null;
        LyricLineView line = null;

        // Any getLyricType() other than 1, 2 or 3 leaves the view null and returns it.
        if (mData.getLyricType() == 1) {
            // Origin mode always shows one line: WordKaraokeLine when bold is enabled, otherwise
            // KaraokeLyricView, both held as a LyricLineView.
            if (config.getLanguage() == Language.Origin) {
                if (config.isBoldEnabled()) {
                    line = new WordKaraokeLine(context, mData.getWords()[index], config, index);
                } else {
                    line = new KaraokeLyricView(context, mData.getWords()[index], config, index);
                }
                lineView = line;
                line.setLineSpacing(config.getLineSpacing());
                lineView.setBackgroundColor(config.getBackgroundColor());
                line.setLanguage(Language.Origin);
                setLineMode(config, line, index);
            } else if (config.getLanguage() == Language.Translation && hasTranslation(mData)) {
                group = new LyricGroup(context);
                lineView = group;
                lineView.setBackgroundColor(config.getBackgroundColor());

                LyricLineView line1 = null;

                // The origin line is chosen by the bold setting just as in origin mode, so the
                // group differs only by its added second line.
                if (config.isBoldEnabled()) {
                    line1 = new WordKaraokeLine(context, mData.getWords()[index], config, index);
                } else {
                    line1 = new KaraokeLyricView(context, mData.getWords()[index], config, index);
                }
                line1.setLineSpacing(config.getLineSpacing());
                setLineMode(config, line1, index);
                line1.setLanguage(Language.Origin);
                // A null getTranslateWords() entry is replaced in place inside getTranslateWords(),
                // so the shared array changes and later calls see the placeholder. Being a
                // one-element array, the placeholder then goes through word splitting.
                if (mData.getTranslateWords()[index] == null) {
                    mData.getTranslateWords()[index] = new String[]{""};
                }

                // A translation held as one string is split into words.
                LyricLineView line2 = null;
                // For example, an entry {"hello world"} goes through WordBreaker.splitWords, while
                // {"hello", "world"} is used as is; an empty array, length 0, also skips
                // splitting.
                if (mData.getTranslateWords()[index].length == 1) {
                    String[] words = WordBreaker.splitWords(mData.getTranslateWords()[index][0]);
                    line2 = new LyricLineView(context, words, config, index);
                } else {
                    line2 = new LyricLineView(context, mData.getTranslateWords()[index], config, index);
                }

                line2.setLineSpacing(config.getLineSpacing());
                // Only the second line gets getLineGap() as a top margin, which spaces it below
                // the origin line inside the group.
                line2.setMarginTop(config.getLineGap());
                line2.setLanguage(Language.Translation);
                setLineMode(config, line2, index);
                // Children are added origin first, then translation, so the origin line is the
                // group's first child.
                group.addChild(line1);
                group.addChild(line2);
                // The index is set on the group itself; the child lines already received it
                // through their constructors.
                lineView.setIndex(index);

            } else if (config.getLanguage() == Language.Transliteration && hasTransliteration(mData)) {
                group = new LyricGroup(context);
                lineView = group;
                lineView.setBackgroundColor(config.getBackgroundColor());

                LyricLineView line1 = null;
                if (config.isBoldEnabled()) {
                    line1 = new WordKaraokeLine(context, mData.getWords()[index], config, index);
                } else {
                    line1 = new KaraokeLyricView(context, mData.getWords()[index], config, index);
                }

                line1.setLineSpacing(config.getLineSpacing());
                line1.setLanguage(Language.Origin);

                setLineMode(config, line1, index);
                // Transliteration uses LyricLineView2 when getLyricType() is 1 but plain
                // LyricLineView when getLyricType() is 2; its getTransliterationWords() entry is
                // passed on as it is, with no placeholder or splitting.
                LyricLineView2 line2 = new LyricLineView2(context, mData.getTransliterationWords()[index], config, index);
                line2.setLineSpacing(config.getLineSpacing());
                setLineMode(config, line2, index);
                line2.setLanguage(Language.Transliteration);
                // Same gap rule as translation: only the transliteration line is pushed down by
                // getLineGap().
                line2.setMarginTop(config.getLineGap());
                group.addChild(line1);
                group.addChild(line2);
                lineView.setIndex(index);

            } else {
                // Reached for any other language value, and when translation or transliteration is
                // chosen but hasTranslation or hasTransliteration fails; it builds the same single
                // line as origin mode.
                if (config.isBoldEnabled()) {
                    line = new WordKaraokeLine(context, mData.getWords()[index], config, index);
                } else {
                    line = new KaraokeLyricView(context, mData.getWords()[index], config, index);
                }
                lineView = line;

                lineView.setBackgroundColor(config.getBackgroundColor());
                line.setLineSpacing(config.getLineSpacing());
                line.setLanguage(Language.Origin);
                setLineMode(config, line, index);
            }
        } else if (mData.getLyricType() == 2) {
            // Type 2 follows the same three-way split as type 1, but every origin line is a
            // StaticLyricView.
            if (config.getLanguage() == Language.Translation && hasTranslation(mData)) {
                group = new LyricGroup(context);
                lineView = group;
                lineView.setBackgroundColor(config.getBackgroundColor());

                LyricLineView line1 = null;
                // With getLyricType() of 2 the origin line is a StaticLyricView, and the bold
                // setting is not consulted.
                line1 = new StaticLyricView(context, mData.getWords()[index], config, index);
                line1.setLineSpacing(config.getLineSpacing());

                setLineMode(config, line1, index);
                line1.setLanguage(Language.Origin);
                // Same in-place placeholder as in the getLyricType() of 1 branch.
                if (mData.getTranslateWords()[index] == null) {
                    mData.getTranslateWords()[index] = new String[]{""};
                }

                // A translation held as one string is split into words.
                LyricLineView line2 = null;

                if (mData.getTranslateWords()[index].length == 1) {
                    String[] words = WordBreaker.splitWords(mData.getTranslateWords()[index][0]);
                    line2 = new LyricLineView(context, words, config, index);
                } else {
                    line2 = new LyricLineView(context, mData.getTranslateWords()[index], config, index);
                }
                line2.setLineSpacing(config.getLineSpacing());
                line2.setMarginTop(config.getLineGap());
                line2.setLanguage(Language.Translation);
                setLineMode(config, line2, index);
                group.addChild(line1);
                group.addChild(line2);
                lineView.setIndex(index);

            } else if (config.getLanguage() == Language.Transliteration && hasTransliteration(mData)) {

                group = new LyricGroup(context);
                lineView = group;
                lineView.setBackgroundColor(config.getBackgroundColor());

                LyricLineView line1 = null;
                line1 = new StaticLyricView(context, mData.getWords()[index], config, index);
                line1.setLineSpacing(config.getLineSpacing());
                line1.setLanguage(Language.Origin);

                setLineMode(config, line1, index);

                // Unlike the translation path, a null transliteration entry is not replaced and a
                // one-element entry is not split; the array goes to LyricLineView unchanged.
                LyricLineView line2 = new LyricLineView(context, mData.getTransliterationWords()[index], config, index);
                line2.setLineSpacing(config.getLineSpacing());
                setLineMode(config, line2, index);

                line2.setLanguage(Language.Transliteration);
                line2.setMarginTop(config.getLineGap());
                group.addChild(line1);
                group.addChild(line2);
                lineView.setIndex(index);


            } else {
                // Single-line fallback, also used when the chosen second language has no data.
                line = new StaticLyricView(context, mData.getWords()[index], config, index);
                lineView = line;

                lineView.setBackgroundColor(config.getBackgroundColor());
                line.setLineSpacing(config.getLineSpacing());
                line.setLanguage(Language.Origin);
                setLineMode(config, line, index);

            }

        } else if (mData.getLyricType() == 3) {
            LyricLineView unsupportedLineView = null;
            // Unlike LyricViewAdapter, a getLyricType() of 3 still renders the getWords() entry for
            // this index, as a plain LyricLineView.
            unsupportedLineView = new LyricLineView(context, mData.getWords()[index], config, index);
            lineView = unsupportedLineView;
            lineView.setBackgroundColor(config.getBackgroundColor());
            unsupportedLineView.setLineSpacing(config.getLineSpacing());
            unsupportedLineView.setLanguage(Language.Origin);
            setLineMode(config, unsupportedLineView, index);
        }

        if (lineView != null) {
            // Padding is half of getMaxLines() by integer division, the same on top and bottom: 5
            // gives 2 and 2, 1 gives 0 and 0. A null view from an unknown lyric type is returned
            // unpadded.
            lineView.setPaddingTop(config.getMaxLines() / 2);
            lineView.setPaddingBottom(config.getMaxLines() / 2);
        }

        return lineView;
    }

    // Display mode 3 alternates between states 1 and 2 by line index.
    private void setLineMode(LyricStyle config, LyricItem lineView, int index) {
        if (config.getDisplayMode() == 0) {
            lineView.setState(LyricItem.ALIGN_CENTER);
        } else if (config.getDisplayMode() == 1) {
            lineView.setState(LyricItem.ALIGN_LEFT);
        } else if (config.getDisplayMode() == 2) {
            lineView.setState(LyricItem.ALIGN_RIGHT);
        } else if (config.getDisplayMode() == 3) {
            // Even indices align left, odd ones right: index 4 gives ALIGN_LEFT and index 7 gives
            // ALIGN_RIGHT.
            if (index % 2 == 0) {
                lineView.setState(LyricItem.ALIGN_LEFT);
            } else {
                lineView.setState(LyricItem.ALIGN_RIGHT);
            }
        }
    }

    private boolean hasTranslation(LyricData data) {
        // Checks presence only; each getTranslateWords()[index] read in createView must still
        // exist, and null entries are patched there.
        return data.getTranslateWords() != null &&
                data.getTranslateWords().length > 0;
    }

    /**
     * Like hasTranslation, this checks only that the array is non-null and non-empty; a shorter
     * array than getWords() makes createView throw for the missing indices.
     */
    private boolean hasTransliteration(LyricData data) {
        return data.getTransliterationWords() != null &&
                data.getTransliterationWords().length > 0;
    }
}
