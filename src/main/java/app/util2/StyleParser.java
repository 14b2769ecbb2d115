/*
 * Turns style lists, each a list of strings, into fixed-size string arrays of colors, text sizes,
 * paddings and corner radii, filling any missing or unset slot from a default. Most public methods
 * are thin wrappers that choose defaults, either literals or values from the ThemeConfig
 * singleton, and hand off to one of three shared routines: a two-slot color parser, a two-slot
 * size parser and a four-slot side parser. Some color paths move the last two characters of a
 * nine-character color to just after the '#'. The static parseVipInfo splits a separate rule
 * string and needs no instance.
 */
package app.util2;

import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;

import java.util.List;

import app.home.ThemeConfig;

//样式分析器
public class StyleParser {

    /**
     * Slot 0 is the normal size and slot 1 the focused one. An entry of "0" or "0.0" counts as
     * unset and keeps its slot's default; any other string, including an empty one, is used as
     * given. One entry fills both slots, so ["16"] gives {"16","16"} while ["0"] keeps both
     * defaults, and entries after the second are ignored.
     */
    private String[] parseTextSizes(List<String> textSizes, String defaultFontSize, String selectFontSize) {
        String[] colors = new String[]{defaultFontSize, selectFontSize};

        if (textSizes != null && textSizes.size() > 0) {
            if (textSizes.size() >= 2) {
                if (!TextUtils.equals("0", textSizes.get(0)) && !TextUtils.equals("0.0", textSizes.get(0))) {
                    colors[0] = textSizes.get(0);
                }

                if (!TextUtils.equals("0", textSizes.get(1)) && !TextUtils.equals("0.0", textSizes.get(1))) {
                    colors[1] = textSizes.get(1);
                }

            } else {
                if (!TextUtils.equals("0", textSizes.get(0)) && !TextUtils.equals("0.0", textSizes.get(0))) {
                    colors[0] = textSizes.get(0);
                    colors[1] = textSizes.get(0);
                }
            }
        }

        return colors;
    }

    /**
     * 解析vip样式规则
     *
     * @param viPStyle 3:标签1@标签2
     */
    public static String[] parseVipInfo(String viPStyle) {
        // The rule is one type character, one separator character, then a first label, an optional
        // '@' and a second label: "3:A@B" gives {"3","A","B"} and "3:A" gives {"3","A",null}. The
        // character at index 1 is skipped without being checked.
        String[] result = new String[3];
        try {
            result[0] = String.valueOf(viPStyle.charAt(0));

            if (viPStyle.contains("@")) {
                result[1] = viPStyle.substring(2, viPStyle.indexOf("@"));
                result[2] = viPStyle.substring(viPStyle.indexOf("@") + 1);
            } else {
                result[1] = viPStyle.substring(2);
            }

        } catch (Exception e) {
            // A null rule, a one-character rule, or an '@' before index 2 throws inside the try,
            // and all three slots are then replaced by type "3" and two string resources.
            result[0] = "3";
            result[1] = MyApplication_.getInstance().getString(R.string.text_song_vip);
            result[2] = MyApplication_.getInstance().getString(R.string.text_k_song_vip);
        }
        return result;
    }

    /**
     * Slots run top-left, top-right, bottom-right, bottom-left, as the default parameters do. One
     * entry fills all four; two or three put the first in both top slots and the second in both
     * bottom slots, ignoring a third; four or more use the first four in order. Unlike the size
     * and color parsers, entries are copied with no empty or zero check.
     */
    private String[] parseCornerRadii(List<String> cornerRadius, String defaultTopLeftRadius, String defaultTopRightRadius, String defaultBottomRightRadius, String defaultBottomLeftRadius) {
        String[] radii = new String[]{defaultTopLeftRadius, defaultTopRightRadius, defaultBottomRightRadius, defaultBottomLeftRadius};

        if (cornerRadius != null && cornerRadius.size() > 0) {
            if (cornerRadius.size() >= 4) {
                radii[0] = cornerRadius.get(0);
                radii[1] = cornerRadius.get(1);
                radii[2] = cornerRadius.get(2);
                radii[3] = cornerRadius.get(3);
            } else if (cornerRadius.size() >= 2) {
                radii[0] = cornerRadius.get(0);
                radii[1] = cornerRadius.get(0);
                radii[2] = cornerRadius.get(1);
                radii[3] = cornerRadius.get(1);
            } else {
                radii[0] = cornerRadius.get(0);
                radii[1] = cornerRadius.get(0);
                radii[2] = cornerRadius.get(0);
                radii[3] = cornerRadius.get(0);
            }
        }

        return radii;
    }

    //默认边框的颜色
    public String[] parseDefaultColors(List<String> borderColors) {
        return parseColorPair(borderColors, "#2F8CFF00", "#2F8CFF88", false);
    }

    //默认边框的颜色,需要转换
    public String[] parseDefaultColorsConverted(List<String> borderColors) {
        String[] colors = parseColorPair(borderColors, "#2F8CFF00", "#2F8CFF88", false);

        String normalColor = colors[0];
        // Moves the last two characters to just after the '#', so "#2F8CFF88" becomes "#882F8CFF";
        // any other length, such as a seven-character color, is left alone.
        if (normalColor != null && normalColor.length() == 9) {
            normalColor = "#" + normalColor.substring(7, 9) + normalColor.substring(1, 7);
        }

        String focusColor = colors[1];
        if (focusColor != null && focusColor.length() == 9) {
            focusColor = "#" + focusColor.substring(7, 9) + focusColor.substring(1, 7);
        }

        return new String[]{normalColor, focusColor};
    }

    //转换颜色
    public String[] parseConvertedColors(List<String> colors) {
        // Always converts, so this is parseColorsWithConvert with the theme's border colors as
        // defaults.
        return parseColorsWithConvert(colors, true);
    }

    //解析边框的颜色
    //根据isConvert判断是否需要转换
    public String[] parseColorsWithConvert(List<String> borderColors, boolean isConvert) {
        // The pair parser runs without conversion so that isConvert alone decides it below. Unlike
        // parseDefaultColorsConverted there is no null check, so both colors must be non-null when
        // isConvert is true.
        String[] colors = parseColorPair(borderColors, ThemeConfig.getInstance().getBorderColorStart(), ThemeConfig.getInstance().getBorderColorEnd(), false);

        String normalColor = colors[0];
        if (isConvert) {
            if (normalColor.length() == 9) {
                normalColor = "#" + normalColor.substring(7, 9) + normalColor.substring(1, 7);
            }
        }

        String focusColor = colors[1];
        if (isConvert) {
            if (focusColor.length() == 9) {
                focusColor = "#" + focusColor.substring(7, 9) + focusColor.substring(1, 7);
            }
        }

        return new String[]{normalColor, focusColor};
    }

    public String[] parseDefaultColorsPlain(List<String> edgeColors) {
        return parseColorPair(edgeColors, "#2F8CFF00", "#2F8CFF88", false);
    }

    /**
     * Slot 0 is the normal color and slot 1 the focused one; a null or empty entry keeps its
     * slot's default, and entries after the second are ignored. With one entry the focused color
     * copies the normal one after that check, so [""] gives the default normal color twice, not
     * the default pair.
     */
    public String[] parseColorPair(List<String> colorList, String defaultNormal, String defaultFocus, boolean transparent) {
        String normal = defaultNormal;
        String focus = defaultFocus;
        if (colorList != null && colorList.size() > 0) {
            if (colorList.size() >= 2) {
                if (!TextUtils.isEmpty(colorList.get(0))) {
                    normal = colorList.get(0);
                }
                if (!TextUtils.isEmpty(colorList.get(1))) {
                    focus = colorList.get(1);
                }
            } else {
                if (!TextUtils.isEmpty(colorList.get(0))) {
                    normal = colorList.get(0);
                }
                focus = normal;
            }
        }

        if (transparent) {
            // Only nine-character values are reordered: "#00000066" becomes "#66000000", while the
            // seven-character default "#2F8CFF" passes through unchanged.
            if (normal.length() == 9) {
                normal = "#" + normal.substring(7, 9) + normal.substring(1, 7);
            }
            if (focus.length() == 9) {
                focus = "#" + focus.substring(7, 9) + focus.substring(1, 7);
            }
        }

        return new String[]{normal, focus};
    }

    public String[] parseBackgroundColors(List<String> backgroundColors) {
        return parseColorPair(backgroundColors, "#00000066", "#2F8CFF", true);
    }

    public String[] parseTitleSizes(List<String> titleTextSizes) {
        // Defaults are the theme's subtitle size pair.
        return parseTextSizes(titleTextSizes,
                ThemeConfig.getInstance().getSubTitleSizeStart(), ThemeConfig.getInstance().getSubTitleSizeEnd());
    }

    public String[] parseSubtitleSizes(List<String> subtitleTextSizes) {
        return parseTextSizes(subtitleTextSizes, "12", "12");
    }

    public String[] parseTitleColors(List<String> titleColors) {
        // Defaults are the theme's subtitle color pair, reordered when nine characters long.
        return parseColorPair(titleColors, ThemeConfig.getInstance().getSubTitleColorStart(), ThemeConfig.getInstance().getSubTitleColorEnd(), true);
    }

    public String[] parseWhiteColors(List<String> subtitleColors) {
        return parseColorPair(subtitleColors, "#FFFFFFAA", "#FFFFFF", false);
    }

    public String[] parseBodySizes(List<String> bodyTextSizes) {
        // Defaults are the theme's title size pair.
        return parseTextSizes(bodyTextSizes,
                ThemeConfig.getInstance().getTitleSizeStart(), ThemeConfig.getInstance().getTitleSizeEnd());
    }

    public String[] parseCaptionSizes(List<String> captionTextSizes) {
        return parseTextSizes(captionTextSizes, "13", "13");
    }

    public String[] parseBodyColors(List<String> bodyColors) {
        // Defaults are the theme's title color pair, reordered when nine characters long.
        return parseColorPair(bodyColors, ThemeConfig.getInstance().getTitleColorStart(), ThemeConfig.getInstance().getTitleColorEnd(), true);
    }

    public String[] parseWhiteColorsPlain(List<String> captionColors) {
        return parseColorPair(captionColors, "#FFFFFFAA", "#FFFFFF", false);
    }

    public String[] parseNoteSizes(List<String> noteTextSizes) {
        return parseTextSizes(noteTextSizes, "14", "14");
    }

    /**
     * Spreads entries over four slots as parseCornerRadii does, with one default for every slot:
     * ["4","8"] gives {"4","4","8","8"}, and a third entry is ignored.
     */
    public String[] parsePadding(List<String> padding, String defaultPadding) {
        String[] paddings = new String[]{defaultPadding, defaultPadding, defaultPadding, defaultPadding};

        if (padding != null && padding.size() > 0) {
            if (padding.size() >= 4) {
                paddings[0] = padding.get(0);
                paddings[1] = padding.get(1);
                paddings[2] = padding.get(2);
                paddings[3] = padding.get(3);
            } else if (padding.size() >= 2) {
                paddings[0] = padding.get(0);
                paddings[1] = padding.get(0);
                paddings[2] = padding.get(1);
                paddings[3] = padding.get(1);
            } else {
                paddings[0] = padding.get(0);
                paddings[1] = padding.get(0);
                paddings[2] = padding.get(0);
                paddings[3] = padding.get(0);
            }
        }

        return paddings;
    }

    public String[] parseRadius(List<String> radius) {
        // The theme supplies a separate default for each corner.
        return parseCornerRadii(radius, ThemeConfig.getInstance().getCornerRadiusTopLeft(), ThemeConfig.getInstance().getCornerRadiusTopRight(),
                ThemeConfig.getInstance().getCornerRadiusBottomRight(), ThemeConfig.getInstance().getCornerRadiusBottomLeft());
    }

    public String[] parseDefaultRadius(List<String> radius) {
        return parseCornerRadii(radius, "7", "7", "7", "7");
    }

    public String[] parseIconColors(List<String> iconColors) {
        // Defaults are the theme's tab background color pair, with no reordering.
        return parseColorPair(iconColors, ThemeConfig.getInstance().getTabBgColorStart(), ThemeConfig.getInstance().getTabBgColorEnd(), false);
    }

    public String[] parseTransparentColors(List<String> colors) {
        // Both slots share one default, so an empty list gives two identical colors.
        return parseColorPair(colors, "#2F8CFF00", "#2F8CFF00", false);
    }

    public String[] parseHintSizes(List<String> hintTextSizes) {
        // Defaults are the theme's tab text size pair.
        return parseTextSizes(hintTextSizes,
                ThemeConfig.getInstance().getTabTextSizeStart(), ThemeConfig.getInstance().getTabTextSizeEnd());
    }

    public String[] parseLabelSizes(List<String> labelTextSizes) {
        return parseTextSizes(labelTextSizes, "14", "14");
    }

    public String[] parseHintColors(List<String> hintColors) {
        // Defaults are the theme's tab text color pair, reordered when nine characters long.
        return parseColorPair(hintColors, ThemeConfig.getInstance().getTabTextColorStart(), ThemeConfig.getInstance().getTabTextColorEnd(), true);
    }

    public String[] parseLinkColors(List<String> linkColors) {
        return parseColorPair(linkColors, "#FFFFFFAA", "#2F8CFF", false);
    }
}
