/*
 * Supplies line views for a lyric list from a LyricData, styled by a LyricStyle, using the
 * KaraokeLine family of views. getCount sizes the list, getItem returns a row of getWords(), and
 * createView builds either one origin line or a LyricGroup pairing the origin line with a
 * translation or transliteration line below it. setLineMode then fixes each line's alignment from
 * the display mode, and the returned view gets top and bottom padding of half of getMaxLines().
 * Compared with LyricStyledAdapter, no line spacing is set, translation entries are neither
 * patched nor split, and a getLyricType() of 3 yields a single UnsupportedDualLineView row.
 */
package app.lyric.adapter;

import android.content.Context;

import app.lyrics.view.LyricGroup;
import app.lyrics.view.LyricLine;

import app.lyric.view.KaraokeGradientLine;
import app.lyric.view.KaraokeLine;
import app.lyric.view.KaraokeLine2;
import app.lyric.view.LyricItem;
import app.lyric.view.UnsupportedDualLineView;

import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric.loader.language.Language;

import qs.lyric.style.LyricStyle;

/**
 * Picks a line view per index from the value of getLyricType(), the chosen language and the bold
 * setting; each call builds new view objects.
 */
public class LyricViewAdapter implements LyricItemSource<String[]> {
    /**
     * Held in public fields and read afresh on each call, so replacing one affects every later
     * getCount and createView.
     */
    public LyricData lyricData;
    public LyricStyle config;
    public Context context;

    public LyricViewAdapter(Context context, LyricData mData, LyricStyle config) {
        this.context = context;
        this.config = config;
        this.lyricData = mData;
    }

    @Override
    public String[] getItem(int position) {
        // position must be below getCount(); getWords() is indexed without a null check.
        return lyricData.getWords()[position];
    }

    @Override
    public int getCount() {
        // When getLyricType() is 3 the list always has exactly one row, whatever getWords() holds.
        if (lyricData.getLyricType() == 3) {
            return 1;
        }

        // A null getWords() counts as empty rather than failing.
        return lyricData.getWords() == null ? 0 : lyricData.getWords().length;
    }

    @Override
    public LyricLine createView(int index) {
        LyricLine lineView = null;
        LyricGroup group = null;
        // Declared as KaraokeLine2, so the KaraokeLine and KaraokeGradientLine objects assigned
        // below are held through that type.
        KaraokeLine2 line = null;

        // Any getLyricType() other than 1, 2 or 3 falls through and returns null.
        if (lyricData.getLyricType() == 1) {
            if (config.getLanguage() == Language.Origin) {
                // Bold selects KaraokeLine, otherwise KaraokeGradientLine; the same pair is used
                // for every type 1 origin line below.
                if (config.isBoldEnabled()) {
                    line = new KaraokeLine(context, lyricData.getWords()[index], config, index);
                } else {
                    line = new KaraokeGradientLine(context, lyricData.getWords()[index], config, index);
                }
                lineView = line;

                lineView.setBackgroundColor(config.getBackgroundColor());
                line.setLanguage(Language.Origin);
                setLineMode(config, line, index);

            } else if (config.getLanguage() == Language.Translation && hasTranslation(lyricData)) {
                // Reached only when translation is chosen and getTranslateWords() is non-null and
                // non-empty; otherwise the final else shows the origin line alone.
                // getTranslateWords() is read at the same index as getWords(), so it needs an entry
                // for every line.
                group = new LyricGroup(context);
                lineView = group;
                lineView.setBackgroundColor(config.getBackgroundColor());

                KaraokeLine2 line1 = null;
                if (config.isBoldEnabled()) {
                    line1 = new KaraokeLine(context, lyricData.getWords()[index], config, index);
                } else {
                    line1 = new KaraokeGradientLine(context, lyricData.getWords()[index], config, index);
                }

                setLineMode(config, line1, index);
                line1.setLanguage(Language.Origin);

                // The translation entry is passed unchanged with an extra true argument, which the
                // type 2 branch omits; a null entry is not replaced and no word splitting happens.
                KaraokeLine2 line2 = new KaraokeLine2(context, lyricData.getTranslateWords()[index], config, index, true);
                setLineMode(config, line2, index);
                line2.setLanguage(Language.Translation);
                line2.setMarginTop(config.getLineGap());
                group.addChild(line1);
                // Unlike LyricStyledAdapter, setIndex is never called on the group; only the child
                // lines receive the index, through their constructors.
                group.addChild(line2);


            } else if (config.getLanguage() == Language.Transliteration && hasTransliteration(lyricData)) {
                group = new LyricGroup(context);
                lineView = group;
                lineView.setBackgroundColor(config.getBackgroundColor());

                KaraokeLine2 line1 = null;
                if (config.isBoldEnabled()) {
                    line1 = new KaraokeLine(context, lyricData.getWords()[index], config, index);
                } else {
                    line1 = new KaraokeGradientLine(context, lyricData.getWords()[index], config, index);
                }
                setLineMode(config, line1, index);
                line1.setLanguage(Language.Origin);

                // The transliteration line is always a KaraokeGradientLine, whatever the bold
                // setting.
                KaraokeGradientLine line2 = new KaraokeGradientLine(context, lyricData.getTransliterationWords()[index], config, index);
                setLineMode(config, line2, index);
                line2.setLanguage(Language.Transliteration);
                line2.setMarginTop(config.getLineGap());
                group.addChild(line1);
                group.addChild(line2);

            } else {
                // This is also the fallback when translation or transliteration is chosen but
                // getTranslateWords() or getTransliterationWords() is null or empty.
                if (config.isBoldEnabled()) {
                    line = new KaraokeLine(context, lyricData.getWords()[index], config, index);
                } else {
                    line = new KaraokeGradientLine(context, lyricData.getWords()[index], config, index);
                }
                lineView = line;

                lineView.setBackgroundColor(config.getBackgroundColor());
                line.setLanguage(Language.Origin);
                setLineMode(config, line, index);
            }
        } else if (lyricData.getLyricType() == 2) {
            if (config.getLanguage() == Language.Translation && hasTranslation(lyricData)) {
                group = new LyricGroup(context);
                lineView = group;
                lineView.setBackgroundColor(config.getBackgroundColor());

                KaraokeLine2 line1 = null;

                // With getLyricType() of 2 the origin line is a KaraokeLine2 (whole-line
                // highlight), and the bold setting is not consulted.
                line1 = new KaraokeLine2(context, lyricData.getWords()[index], config, index);

                setLineMode(config, line1, index);
                line1.setLanguage(Language.Origin);

                // Type 2 uses the four-argument KaraokeLine2 constructor for both lines, without
                // the true flag of the type 1 translation line.
                KaraokeLine2 line2 = new KaraokeLine2(context, lyricData.getTranslateWords()[index], config, index);
                setLineMode(config, line2, index);
                line2.setLanguage(Language.Translation);
                line2.setMarginTop(config.getLineGap());
                group.addChild(line1);
                group.addChild(line2);


            } else if (config.getLanguage() == Language.Transliteration && hasTransliteration(lyricData)) {

                group = new LyricGroup(context);
                lineView = group;
                lineView.setBackgroundColor(config.getBackgroundColor());

                KaraokeLine2 line1 = null;
                line1 = new KaraokeLine2(context, lyricData.getWords()[index], config, index);
                setLineMode(config, line1, index);

                line1.setLanguage(Language.Origin);

                KaraokeLine2 line2 = new KaraokeLine2(context, lyricData.getTransliterationWords()[index], config, index);
                setLineMode(config, line2, index);

                line2.setLanguage(Language.Transliteration);
                line2.setMarginTop(config.getLineGap());
                group.addChild(line1);
                group.addChild(line2);

            } else {
                // Same fallback rule as type 1: shown when no second language is chosen or its
                // data is missing.
                line = new KaraokeLine2(context, lyricData.getWords()[index], config, index);
                lineView = line;

                lineView.setBackgroundColor(config.getBackgroundColor());
                line.setLanguage(Language.Origin);
                setLineMode(config, line, index);
            }

        } else if (lyricData.getLyricType() == 3) {
            UnsupportedDualLineView unsupportedLineView = null;
            // This view gets only the context and style, never any words; since getCount() returns
            // 1 for this type, it is the list's only row.
            unsupportedLineView = new UnsupportedDualLineView(context, config);
            lineView = unsupportedLineView;
            lineView.setBackgroundColor(config.getBackgroundColor());
            unsupportedLineView.setLanguage(Language.Origin);
            // When built for that single row, index 0 makes display mode 3 align it left.
            setLineMode(config, unsupportedLineView, index);
        }

        if (lineView != null) {
            // Half of getMaxLines() by integer division on each side: 4 gives 2 and 2, 3 gives 1
            // and 1.
            lineView.setPaddingTop(config.getMaxLines() / 2);
            lineView.setPaddingBottom(config.getMaxLines() / 2);
        }

        return lineView;
    }

    // Display mode 3 alternates between states 1 and 2 by line index.
    private void setLineMode(LyricStyle config, LyricItem lineView, int index) {
        // Same mapping as in LyricStyledAdapter; display modes outside 0 to 3 leave setState
        // uncalled.
        if (config.getDisplayMode() == 0) {
            lineView.setState(LyricItem.ALIGN_CENTER);
        } else if (config.getDisplayMode() == 1) {
            lineView.setState(LyricItem.ALIGN_LEFT);
        } else if (config.getDisplayMode() == 2) {
            lineView.setState(LyricItem.ALIGN_RIGHT);
        } else if (config.getDisplayMode() == 3) {
            // Index 0 aligns left, 1 right, 2 left again.
            if (index % 2 == 0) {
                lineView.setState(LyricItem.ALIGN_LEFT);
            } else {
                lineView.setState(LyricItem.ALIGN_RIGHT);
            }
        }
    }

    /**
     * A non-empty array passes even if it is shorter than getWords() or holds null entries; a
     * shorter array makes createView throw for the missing indices, and null entries go to the
     * constructors as they are.
     */
    private boolean hasTranslation(LyricData data) {
        return data.getTranslateWords() != null &&
                data.getTranslateWords().length > 0;
    }

    private boolean hasTransliteration(LyricData data) {
        return data.getTransliterationWords() != null &&
                data.getTransliterationWords().length > 0;
    }
}
