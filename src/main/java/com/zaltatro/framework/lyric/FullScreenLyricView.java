/*
 * Draws a lyric display with the current row near the vertical middle and earlier and later rows
 * above and below it, drawn with a smaller pen in fading colors. showLyric reads the row and word
 * position from lyricData and uses lineMode to choose between one current row and a pair made of
 * the current and following rows. It aligns each row, scrolls an over-wide current row sideways
 * over time, and stores a dirty rectangle that refresh later passes to invalidate. onMeasure reads
 * visibleRows, which only showLyric writes, so a wrap-content height depends on an earlier draw.
 * When shadowEnabled is set, the row under anchorY is highlighted and reported once through the
 * long-click callback, or -1 is reported if no row matched.
 */
package com.zaltatro.framework.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;

public class FullScreenLyricView extends LyricView {
	public static final int LINE_MODE_SINGLE = 1;
	public static final int LINE_MODE_DOUBLE = 2;
	public static final int LINE_MODE_TRIPLE = 3;
	public static final int ALIGN_LEFT = 1;
	public static final int ALIGN_CENTER = 2;
	/**
	 * Display width taken in onMeasure; drawWhiteBackground uses it as the right edge of the
	 * highlight, while showLyric and showDefaultMsg use local getWidth values instead.
	 */
	public int screenWidth;
	/**
	 * LINE_MODE_SINGLE selects the one-row layout; every other value, including LINE_MODE_TRIPLE,
	 * takes the paired-row branch.
	 */
	public int lineMode = 1;
	public int alignMode = 2;
	/**
	 * Caps the rows drawn on each side of the current row. showLyric rewrites it to an odd value
	 * in single mode and an even value in paired mode, and onMeasure uses it when not fullScreen.
	 */
	public int maxRows = 12;
	/**
	 * Fraction of bodyWidth that the played text must exceed before an over-wide current row
	 * begins to scroll.
	 */
	public float wrapThreshold = 0.75f;
	/**
	 * Scroll duration as a fraction of the time left between the current word and the row's last
	 * word.
	 */
	public float scrollTimeRatio = 0.3f;
	public boolean fullScreen = true;
	/**
	 * The first non-full refresh after a full one still invalidates the whole view; only later
	 * ones use the dirty rectangle.
	 */
	public boolean partialRefreshed = false; // 是否执行过局部刷新
	public boolean autoChangeSize = true;
	public boolean autoGrow = true;
	public LyricView.OnLyricLineCallback longClickCallBack;
	public Paint subPen;
	/**
	 * A value of 0 starts a new scroll: scrollStart, scrollDistance and scrollDuration are
	 * captured only at that moment and then reused while the offset grows.
	 */
	public float scrollOffset;
	public float scrollStart;
	public float scrollDistance;
	public float scrollDuration;
	/**
	 * Bounds of the current row's area, recomputed in each showLyric and passed to invalidate by
	 * refresh.
	 */
	public int dirtyLeft;
	public int dirtyTop;
	public int dirtyRight;
	public int dirtyBottom;
	public float smallTextSize;
	public float smallWordHeight; // 行的高度
	public int visibleRows; // 可见行数
	public boolean shadowEnabled;
	/**
	 * Compared with rows after subtracting getTop(), so it is measured in the parent's coordinates
	 * rather than the view's.
	 */
	public float anchorY;
	/**
	 * Once set, neither the row highlight nor the final -1 report calls the callback again while
	 * it stays true.
	 */
	public boolean callbackFired;
	public int callbackRow;

	public FullScreenLyricView(Context context) {
		this(context, null);
	}

	public FullScreenLyricView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FullScreenLyricView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private int computeRowCount(final float height, final float wordHeight,
			final float rowMargin) {
		// Rows that fit when n rows need n*wordHeight plus (n-1)*rowMargin; for example, height
		// 400, wordHeight 30 and margin 10 give floor(410/40) = 10.
		return (int) Math.floor((height + rowMargin) / (wordHeight + rowMargin));
	}

	/**
	 * Uses the same formula as computeRowCount; showLyric calls it with the body height and
	 * wordHeight.
	 */
	private int computeRowCountWithExtra(final float height,
			final float wordHeight, final float rowMargin, float addHeight) {
		return (int) Math.floor((height + rowMargin)
				/ (wordHeight + rowMargin));
	}

	private String[] buildFadeColors(final int color, final int rows) {
		// 修改颜色,透明值顺序减小
		int alpha = 255;
		String hexTint = "666666";
		// Formats the color as #AARRGGBB, so the first two hex digits give the alpha and the
		// remaining six give the RGB tint.
		String tint = String.format("#%08X", 0xFFFFFFFF & color);
		if (!TextUtils.isEmpty(tint)) {
			alpha = Integer.parseInt(tint.replace("#", "").substring(0, 2), 16);
			hexTint = tint.replace("#", "").substring(2);
		}
		// Returns rows+1 entries, so the extra earlier row that appears when a row is split still
		// gets a color at index typeIndex.
		String[] fadeColors = new String[rows + 1];
		// The alpha step is 80% of the alpha spread over rows+1 entries. With alpha 255 and rows 3
		// the step is 51, so the entries get alphas 204, 153, 102 and 51 (cc, 99, 66, 33).
		int startAlpha = (int) (alpha * 0.8 / (rows + 1));
		for (int i = 0; i < fadeColors.length; i++) {
			String hex = Integer.toHexString(alpha - startAlpha * (i + 1));
			// An alpha of 0 becomes 11, and one-digit values are zero-padded, so Color.parseColor
			// always receives eight hex digits.
			if ("0".equals(hex))
				hex = "11";
			if (hex.length() == 1)
				hex = "0" + hex;
			fadeColors[i] = ("#" + hex + hexTint);
		}
		return fadeColors;
	}

	private void drawWhiteBackground(Canvas canvas, float wordStartY,
			float height, int row) {
		int top = getTop();
		// The band runs from the baseline minus half the row height up to the baseline plus half
		// the row height, shifted up 13 px. It is filled only when the anchor lies strictly inside
		// it.
		if (shadowEnabled
				&& (anchorY - top) > wordStartY - height / 2 - 13
				&& (anchorY - top) < wordStartY - 13 + height / 2) {
			Paint shadowPaint = new Paint();
			shadowPaint.setColor(mShadowColor);
			shadowPaint.setStyle(Paint.Style.FILL);
			canvas.drawRect(0, wordStartY - height / 2 - 13, screenWidth,
					wordStartY - 13 + height / 2, shadowPaint);
			// Only the first matching row in a frame is reported; the flag stops later rows and
			// the -1 report at the end of showLyric.
			if (!callbackFired && longClickCallBack != null) {
				callbackRow = row;
				longClickCallBack.onRowSelected(row);
				callbackFired = true;
			}
		}
	}

	private void setSmallTextSize(float size) {
		// The small size is 6 less than the given size, so 20 gives 14; if that is not positive,
		// as with 5, the full size is used.
		smallTextSize = size - 6.0F;
		if (smallTextSize <= 0.0F) {
			smallTextSize = size;
		}
	}

	public float getBigTextSize() {
		return textSize;
	}

	public LyricView.OnLyricLineCallback getLongClickCallBack() {
		return longClickCallBack;
	}

	/**
	 * With autoChangeSize off, the side rows use the same size as the current row.
	 */
	public float getSmallTextSize() {
		if (autoChangeSize) {
			return smallTextSize;
		} else {
			return getBigTextSize();
		}
	}

	@Override
	public void initPen() {
		super.initPen();

		// Reuses the existing subPen. It sets the size from getSmallTextSize and recomputes
		// smallWordHeight, so smallTextSize must be set before this runs.
		if (subPen == null) {
			subPen = new Paint();
		}

		subPen.setAntiAlias(true);
		subPen.setStrokeCap(Paint.Cap.ROUND);
		subPen.setTextSize(getSmallTextSize());
		subPen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		smallWordHeight = getWordHeight(subPen);
	}

	@Override
	public void initSetting() {
		super.initSetting();
		// Derives the small size from the textSize left by super.initSetting, and clears the
		// horizontal padding that showLyric adds to each row's x.
		setSmallTextSize(textSize);
		paddingLeft = 0.0F;
		paddingRight = 0.0F;
	}

	@Override
	public boolean isLyrViewShown() {
		return this.isShown();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		screenWidth = ((WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		// 计算视图在给定的宽度和高度的情况下的大小
		int lrcW = MeasureSpec.getSize(widthMeasureSpec);
		int lrcH = 0;
		int expectH = 0;
		// Width is always taken from the spec. EXACTLY keeps the given height. Otherwise, when not
		// fullScreen, the height is capped at enough rows plus padding; for example, maxRows 5,
		// rowHeight 40 and paddings of 10 each give ceil(5*40+20) = 220.
		switch (MeasureSpec.getMode(heightMeasureSpec)) {
		case MeasureSpec.EXACTLY:
			lrcH = MeasureSpec.getSize(heightMeasureSpec);
			break;
		case MeasureSpec.AT_MOST:
		case MeasureSpec.UNSPECIFIED:
			lrcH = MeasureSpec.getSize(heightMeasureSpec);
			// visibleRows is used only when maxRows is not positive.
			expectH = visibleRows;
			if (!fullScreen) {
				if (maxRows > 0)
					expectH = maxRows;
				lrcH = Math.min(lrcH, (int) Math.ceil(expectH * rowHeight
						+ paddingTop + paddingBottom));
			}
			break;
		}

		setMeasuredDimension(lrcW, lrcH);
	}

	@Override
	public synchronized void refresh() {
		if (lyricData != null) {
			// A split row, a request from lyricData or a row-index reset forces a whole-view
			// redraw and clears both flags.
			boolean full = lyricData.isSplited() || lyricData.needsFullRefresh()
					|| this.resetRowIndex;
			if (!full) {
				if (!partialRefreshed) {
					invalidate();
					partialRefreshed = true;
				} else {
					invalidate(dirtyLeft, dirtyTop, dirtyRight, dirtyBottom);
				}
			} else {
				invalidate();
				partialRefreshed = false;
				resetRowIndex = false;
			}
		}
	}

	public void setAlignMode(int align) {
		this.alignMode = align;
	}

	public void setAutoChangeSize(boolean autoChangeSize) {
		this.autoChangeSize = autoChangeSize;
	}

	public void setAutoGrow(boolean autoGrow) {
		this.autoGrow = autoGrow;
	}

	/**
	 * Writes params.height directly, so the view must already have layout params; onMeasure reads
	 * fullScreen to decide whether to cap the height.
	 */
	public void setFullScreen(boolean full) {
		this.fullScreen = full;
		ViewGroup.LayoutParams params = getLayoutParams();
		if (full)
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		else
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		setLayoutParams(params);
		requestLayout();
	}

	public void setLineMode(int mode) {
		this.lineMode = mode;
	}

	public void setLongClickCallBack(LyricView.OnLyricLineCallback longClickCallBack) {
		this.longClickCallBack = longClickCallBack;
	}

	public void setMaxRows(int rows) {
		this.maxRows = rows;
		// The new limit changes the height onMeasure computes when not fullScreen, so a layout
		// pass is requested.
		requestLayout();
	}

	@Override
	public void setTextSize(float size) {
		// Updates the small size before delegating, so both sizes come from the same value.
		setSmallTextSize(size);
		super.setTextSize(size);
	}

	@Override
	public void showDefaultMsg(Canvas canvas) {
		pen.setShader(null);
		pen.setColor(backgroundColor);
		int screenWidth = this.getWidth();
		int screenHeight = this.getHeight();
		float width = pen.measureText(defaultMsg);
		float x;
		// Left puts x at 0, center centers the message, and any other value aligns it to the right
		// edge.
		if (alignMode == ALIGN_LEFT) {
			x = 0;
		}else{
			x = screenWidth - width;
			if(alignMode == ALIGN_CENTER){
				x = x / 2.0f;
			}
		}
		// Places the baseline so the text is roughly centered vertically, raised by leading.
		float y = (screenHeight + wordHeight) / 2.0F - leading;
		canvas.drawText(defaultMsg, x, y, pen);
	}

	@Override
	public synchronized void showLyric(Canvas canvas) {
		if (lyricData == null) {
			return;
		}

		int[] colors = new int[] { frontColor, backgroundColor };
		int rowIndex = lyricData.getRowIndex();
		int wordIndex = lyricData.getWordIndex();
		boolean splited = lyricData.isSplited();
		float splitWordWidth = lyricData.getSplitWordWidth();
		float marginOffset = lyricData.getMarginOffset();
		int modeIndex = lyricData.getModeIndex();
		float bigSize = getBigTextSize();
		float smallSize = getSmallTextSize();
		float aimSize = bigSize;
		float mTextSize = lyricData.getTextSize();
		boolean resetScroll = lyricData.isResetScroll();
		long currentTime = lyricData.getCurrentTime();
		// Clearing the offset makes the next over-wide row capture new scroll parameters.
		if (resetScroll)
			scrollOffset = 0;
		int modCount;
		
		// With autoGrow, the current row uses the size held by lyricData instead of the configured
		// large size.
		if(autoGrow){
			aimSize = mTextSize;
		}else{
			aimSize = bigSize;
		}

		int screenWidth = this.getWidth();
		int screenHeight = this.getHeight();
		float bodyWidth = screenWidth - paddingLeft - paddingRight;
		float bodyHeight = screenHeight - paddingTop - paddingBottom;
		float passedWidth, totalWidth;
		float startPoint = screenWidth / 2.0F;

		// Number of rows that fit in the body height; both branches then adjust it to odd or even.
		int rc0 = computeRowCountWithExtra(bodyHeight, wordHeight,
				rowMargin, smallWordHeight);
		float offsetY = screenHeight / 2.0F;
		String[] lyrics;
		String lyricLine;
		int typeIndex;
		int prevRows;
		int nextRows;
		String[] fadeColors;
		int prevCount;
		int nextCount;
		String playedText;
		float lineY;
		long startTime;
		int destCount;
		int lineCount = lyricData.getWords().length;
		pen.setShader(null);
		pen.setTextSize(aimSize);
		pen.setColor(frontColor);
		subPen.setColor(backgroundColor);
		switch (lineMode) {
		case LINE_MODE_SINGLE:
			// An odd count keeps the current row centered with equal rows on each side; for
			// example, 10 becomes 9, giving typeIndex 4 and modCount 5.
			if/* 如果当前行显示区域能容纳奇数行，就显示奇数行 */(rc0 % 2 == 0) {
				rc0 = rc0 - 1;
			}
			visibleRows = rc0;

			// 当前歌词在屏幕中间，向上下延申，上下显示的行数应该是奇数行
			typeIndex = (visibleRows) / 2;
			modCount = typeIndex + 1;

			// 上下部分变透明
			fadeColors = buildFadeColors(backgroundColor, typeIndex);
			// 当前行的基准位置
			passedWidth = offsetY + wordHeight / 2.0F+this.rowHeight
					- modCount * leading;

			// Rewrites maxRows to odd and keeps it; for example, 6 becomes 5, which caps each side
			// at 2 rows.
			if (maxRows > 0) {
				if (maxRows % 2 == 0)
					maxRows = maxRows - 1;
				if (typeIndex > maxRows / 2)
					typeIndex = maxRows / 2;
			}
			// A split row shows one extra earlier row, the first row shows none, and the last row
			// shows no later rows; both counts are then clipped to the rows that exist.
			prevRows = splited ? typeIndex + 1 : typeIndex;
			prevRows = rowIndex == 0 ? 0 : prevRows;
			nextRows = rowIndex + 1 == lineCount ? 0 : typeIndex;

			prevCount = Math.min(prevRows, rowIndex);
			nextCount = Math.min(nextRows, lineCount - rowIndex - 1);
			// The first row ignores the offset from lyricData and always uses the large size,
			// overriding aimSize.
			if (rowIndex == 0) {
				marginOffset = this.rowHeight;
				pen.setTextSize(bigSize);
			}
			totalWidth = passedWidth - marginOffset;

			lyrics = lyricData.getWords()[rowIndex];
			int lyricCount = lyrics.length;
			StringBuilder tempBuilder = new StringBuilder();
			StringBuilder leftBuilder = new StringBuilder();

			// tempBuilder collects the whole row and leftBuilder collects the words up to and
			// including wordIndex, whose width is the played part.
			for (int i = 0; i < lyricCount; ++i) {
				lyricLine = lyrics[i];
				tempBuilder.append(lyricLine);
				if (i <= wordIndex) {
					leftBuilder.append(lyricLine);
					if (i == wordIndex) {
						pen.measureText(lyricLine);
					}
				}
			}

			lyricLine = tempBuilder.toString();
			playedText = leftBuilder.toString();

			float mWordWidth = pen.measureText(lyricLine);
			float mPassedWidth = pen.measureText(playedText);
			// Center alignment is clamped at 0, while right alignment may go negative for rows
			// wider than the body.
			if (alignMode == ALIGN_CENTER) {
				startPoint = (bodyWidth - mWordWidth) / 2;
				if (startPoint < 0) {
					startPoint = 0;
				}
			} else if (alignMode == ALIGN_LEFT) {
				// 靠左
				startPoint = 0;
			} else {
				startPoint = bodyWidth - mWordWidth;
			}
			// Scrolls only when the row is wider than the view and the played text has passed
			// wrapThreshold. For example, a width of 1500 in a 1080 view gives distance 420; 2000
			// time units remaining times 0.3 gives 600, so 300 units after the start the offset is
			// 210.
			if ((mWordWidth > screenWidth)
					&& ((mPassedWidth / bodyWidth) > wrapThreshold)) {
				startTime = lyricData.getRowBeginTimes()[rowIndex];
				long[] wordStartTime = lyricData.getWordBeginTimes()[rowIndex];
				float wordDuration = 1.0f;
				// When wordIndex is 0 or out of range, the duration base stays 1, so the scroll
				// finishes almost at once.
				if (wordIndex > 0 && wordIndex < wordStartTime.length) {
					wordDuration = ((wordStartTime[wordStartTime.length - 1] - wordStartTime[wordIndex]));
				}
				if (scrollOffset == 0) {
					scrollStart = ((startTime + wordStartTime[wordIndex]));
					scrollDuration = scrollTimeRatio * wordDuration;
					scrollDistance = mWordWidth - screenWidth;
				}
				// Before scrollStart, and after the duration ends, the full distance is used; the
				// final clamp keeps the offset at or below the distance.
				float scrollTimes = currentTime - scrollStart;
				if (scrollTimes > 0) {
					if (scrollTimes < scrollDuration) {
						scrollOffset = scrollTimes / scrollDuration * scrollDistance;
					} else
						scrollOffset = scrollDistance;
				} else {
					scrollOffset = scrollDistance;
				}
				if(scrollOffset >scrollDistance){
					scrollOffset = scrollDistance;
				}
				startPoint -= scrollOffset;
			}

			// Padding is added after scrolling so the offset is measured from the aligned
			// position.
			startPoint = startPoint + paddingLeft;
			// With left alignment and a row narrower than the view, the dirty area reaches only 10
			// px past the played text. Vertically it spans from 10 px above the row's top to 10 px
			// below the baseline plus the margin.
			if (alignMode == ALIGN_LEFT) {
				dirtyLeft = 0;
				if (mWordWidth >= screenWidth) {
					dirtyRight = getWidth();
				} else {
					dirtyRight = (int) (0 + mPassedWidth + 10);
				}
			} else if (alignMode == ALIGN_CENTER) {
				dirtyLeft = 0;
				dirtyRight = getWidth();
			} else {
				dirtyLeft = (int) (bodyWidth - mWordWidth);
				dirtyRight = getWidth();
			}
			dirtyTop = (int) (totalWidth - rowHeight - 10);
			dirtyBottom = (int) (totalWidth + rowMargin + 10);

			// Two equal stops create a hard edge between frontColor and backgroundColor at the
			// played fraction. For example, played 300, split 50 and width 1000 put the edge at
			// 0.25; MIRROR repeats the pattern beyond the row's ends.
			if (modeIndex == 1) {
				float position = ((mPassedWidth - splitWordWidth) / mWordWidth);
				float[] splitPoints = { position, position };
				Shader shader = new LinearGradient(startPoint, totalWidth,
						startPoint + mWordWidth, totalWidth, colors,
						splitPoints, Shader.TileMode.MIRROR);
				pen.setShader(shader);
			}
			// The highlight is drawn before the text so the text stays visible on top of it.
			drawWhiteBackground(canvas, totalWidth, rowHeight, lyricData.getRowIndex());
			// 绘制当前行
			canvas.drawText(lyricLine, startPoint, totalWidth, pen);

			// 绘制前面的行
			for (int i = 1; i <= prevCount; ++i) {
				if (i == 1) {
					// The row just above is sized smallSize + bigSize - aimSize, which equals
					// smallSize when aimSize is the large size; for example, 14 + 20 - 24 = 10
					// when the current row has grown to 24.
					subPen.setTextSize(smallSize + bigSize - aimSize);
				} else {
					subPen.setTextSize(smallSize);
				}
				subPen.setColor(Color.parseColor(fadeColors[i - 1]));
				tempBuilder = new StringBuilder();
				lyrics = lyricData.getWords()[rowIndex - i];
				for (String word : lyrics) {
					tempBuilder.append(word);
				}
				lyricLine = tempBuilder.toString();
				mWordWidth = subPen.measureText(lyricLine);
				if (alignMode == ALIGN_CENTER) {
					startPoint = (bodyWidth - mWordWidth) / 2;
					if (startPoint < 0) {
						startPoint = 0;
					}
				} else if (alignMode == ALIGN_LEFT) {
					// 靠左
					startPoint = 0;
				} else {
					startPoint = bodyWidth - mWordWidth;
				}
				startPoint = startPoint + paddingLeft;
				drawWhiteBackground(canvas, totalWidth - i * rowHeight,
						rowHeight, lyricData.getRowIndex() - i);
				// 显示
				canvas.drawText(lyricLine, startPoint, totalWidth - i
						* rowHeight, subPen);
			}
			// Resets the size because the loop can leave subPen at the adjusted size of the row
			// just above.
			subPen.setTextSize(smallSize);
			// 绘制后面的行
			for (int i = 1; i <= nextCount; ++i) {
				destCount = rowIndex + i;
				if (destCount >= lineCount) {
					continue;
				}
				subPen.setColor(Color.parseColor(fadeColors[i - 1]));
				tempBuilder = new StringBuilder();
				lyrics = lyricData.getWords()[destCount];
				for (String word : lyrics) {
					tempBuilder.append(word);
				}
				lyricLine = tempBuilder.toString();
				mWordWidth = subPen.measureText(lyricLine);
				if (alignMode == ALIGN_CENTER) {
					startPoint = (bodyWidth - mWordWidth) / 2;
					if (startPoint < 0) {
						startPoint = 0;
					}
				} else if (alignMode == ALIGN_LEFT) {
					// 靠左
					startPoint = 0;
				} else {
					startPoint = bodyWidth - mWordWidth;
				}
				startPoint = startPoint + paddingLeft;
				drawWhiteBackground(canvas, totalWidth + i * rowHeight,
						rowHeight, lyricData.getRowIndex() + i);
				// 绘制
				canvas.drawText(lyricLine, startPoint, totalWidth + i
						* rowHeight, subPen);
			}
			break;
		case LINE_MODE_DOUBLE:
		case LINE_MODE_TRIPLE:
		default:
			// Paired mode needs an even count for the two middle rows; for example, 10 rows give
			// typeIndex (10-2)/2 = 4 on each side.
			if (rc0 % 2 == 1) {
				rc0 = rc0 - 1;
			}
			visibleRows = rc0;
			// 当前歌词在屏幕中间，向上下延申，上下显示的行数应该是奇数行
			typeIndex = (visibleRows - 2) / 2;
			modCount = typeIndex + 1;
			fadeColors = buildFadeColors(backgroundColor, typeIndex);
			// The baseline sits half a margin above the middle, so the current row and the
			// following row straddle it.
			passedWidth = offsetY - rowMargin / 2.0F + this.rowHeight
					- modCount * leading;
			// Rewrites maxRows to even when it is greater than 1; for example, 7 becomes 6, which
			// caps each side at 2.
			if (maxRows > 1) {
				if (maxRows % 2 == 1)
					maxRows = maxRows - 1;
				if (typeIndex > (maxRows - 2) / 2)
					typeIndex = (maxRows - 2) / 2;
			}
			prevRows = splited ? typeIndex + 1 : typeIndex;
			prevRows = rowIndex == 0 ? 0 : prevRows;
			// No extra later rows are drawn when the current row is the second-to-last. The count
			// is also clipped to lineCount - rowIndex - 2, because the following row is drawn on
			// its own; on the last row this is -1, so the loop is skipped.
			nextRows = rowIndex + 2 == lineCount ? 0 : typeIndex;

			prevCount = Math.min(prevRows, rowIndex);
			nextCount = Math.min(nextRows, lineCount - rowIndex - 2);
			if (rowIndex == 0) {
				marginOffset = this.rowHeight;
				pen.setTextSize(bigSize);
			}
			totalWidth = passedWidth - marginOffset;

			lyrics = lyricData.getWords()[rowIndex];
			int count = lyrics.length;
			tempBuilder = new StringBuilder();
			leftBuilder = new StringBuilder();

			for (int i = 0; i < count; ++i) {
				lyricLine = lyrics[i];
				tempBuilder.append(lyricLine);
				if (i <= wordIndex) {
					leftBuilder.append(lyricLine);
					if (i == wordIndex) {
						pen.measureText(lyricLine);
					}
				}
			}

			lyricLine = tempBuilder.toString();
			playedText = leftBuilder.toString();

			mWordWidth = pen.measureText(lyricLine);
			mPassedWidth = pen.measureText(playedText);

			// 连同后一行显示
			if (alignMode == ALIGN_CENTER) {
				startPoint = (bodyWidth - mWordWidth) / 2;
				if (startPoint < 0) {
					startPoint = 0;
				}
			} else if (alignMode == ALIGN_LEFT) {
				// 靠左
				startPoint = 0;
			} else {
				startPoint = bodyWidth - mWordWidth;
			}

			if ((mWordWidth > screenWidth)
					&& ((mPassedWidth / bodyWidth) > wrapThreshold)) {
				startTime = lyricData.getRowBeginTimes()[rowIndex];
				long[] wordStartTime = lyricData.getWordBeginTimes()[rowIndex];
				// Remaining time from the current word to the row's last word; it sets the scroll
				// duration in the same way as in single mode.
				float wordTime = (wordStartTime[wordStartTime.length - 1] - wordStartTime[wordIndex]);
				if (scrollOffset == 0) {
					scrollStart = ((startTime + wordStartTime[wordIndex]));
					scrollDuration = wordTime * scrollTimeRatio;
					scrollDistance = mWordWidth - screenWidth;
				}
				float scrollTimes = currentTime - scrollStart;
				if (scrollTimes > 0) {
					if (scrollTimes < scrollDuration) {
						scrollOffset = scrollTimes / scrollDuration * scrollDistance;
					} else
						scrollOffset = scrollDistance;
				} else {
					scrollOffset = scrollDistance;
				}
				if(scrollOffset >scrollDistance){
					scrollOffset = scrollDistance;
				}
				startPoint -= scrollOffset;
			}
			startPoint = startPoint + paddingLeft;

			if (alignMode == ALIGN_LEFT) {
				dirtyLeft = 0;
				if (mWordWidth >= screenWidth) {
					dirtyRight = getWidth();
				} else {
					dirtyRight = (int) (0 + mPassedWidth + 10);
				}
			} else if (alignMode == ALIGN_CENTER) {
				dirtyLeft = 0;
				dirtyRight = getWidth();
			} else {
				dirtyLeft = (int) (bodyWidth - mWordWidth);
				dirtyRight = getWidth();
			}
			dirtyTop = (int) (totalWidth - rowHeight - 10);
			dirtyBottom = (int) (totalWidth + rowMargin + 10);

			if (modeIndex == 1) {
				float position = ((mPassedWidth - splitWordWidth) / mWordWidth);
				float[] splitPoints = { position, position };
				Shader shader = new LinearGradient(startPoint, totalWidth,
						startPoint + mWordWidth, totalWidth, colors,
						splitPoints, Shader.TileMode.MIRROR);
				pen.setShader(shader);
			}
			drawWhiteBackground(canvas, totalWidth, this.rowHeight,
					lyricData.getRowIndex());

			canvas.drawText(lyricLine, startPoint, totalWidth, pen);
			// The shader is cleared and the color changed so the following row uses the main pen
			// in a plain color at the current size.
			pen.setShader(null);
			pen.setColor(backgroundColor);
			// 显示后面一个行
			if (rowIndex < lineCount - 1) {
				tempBuilder = new StringBuilder();
				lyrics = lyricData.getWords()[rowIndex + 1];
				count = lyrics.length;
				for (int i = 0; i < count; ++i) {
					tempBuilder.append(lyrics[i]);
				}
				lyricLine = tempBuilder.toString();
				mWordWidth = pen.measureText(lyricLine);
				if (alignMode == ALIGN_CENTER) {
					startPoint = (bodyWidth - mWordWidth) / 2;
					if (startPoint < 0) {
						startPoint = 0;
					}
				} else if (alignMode == ALIGN_LEFT) {
					// 靠左
					startPoint = 0;
				} else {
					startPoint = bodyWidth - mWordWidth;
				}
				startPoint = startPoint + paddingLeft;
				drawWhiteBackground(canvas, totalWidth + this.rowHeight,
						rowHeight, lyricData.getRowIndex() + 1);
				canvas.drawText(lyricLine, startPoint, totalWidth
						+ this.rowHeight, pen);
			}

			// 当前行之前的行
			for (int i = 1; i <= prevCount; ++i) {
				if (i == 1) {
					subPen.setTextSize(smallSize + bigSize - aimSize);
				} else {
					subPen.setTextSize(smallSize);
				}
				subPen.setColor(Color.parseColor(fadeColors[i - 1]));
				tempBuilder = new StringBuilder();
				lyrics = lyricData.getWords()[rowIndex - i];
				count = lyrics.length;
				for (int ii = 0; ii < count; ++ii) {
					tempBuilder.append(lyrics[ii]);
				}
				lyricLine = tempBuilder.toString();
				mWordWidth = subPen.measureText(lyricLine);
				if (alignMode == ALIGN_CENTER) {
					startPoint = (bodyWidth - mWordWidth) / 2;
					if (startPoint < 0) {
						startPoint = 0;
					}
				} else if (alignMode == ALIGN_LEFT) {
					// 靠左
					startPoint = 0;
				} else {
					startPoint = bodyWidth - mWordWidth;
				}
				startPoint = startPoint + paddingLeft;
				drawWhiteBackground(canvas, totalWidth - i * rowHeight,
						rowHeight, lyricData.getRowIndex() - i);
				// 显示
				canvas.drawText(lyricLine, startPoint, totalWidth - i
						* rowHeight, subPen);
			}
			subPen.setTextSize(smallSize);
			// Further rows start two past the current row and are placed below the following row.
			for (int i = 1; i <= nextCount; ++i) {
				destCount = rowIndex + 1 + i;
				if (destCount >= lineCount) {
					continue;
				}
				subPen.setColor(Color.parseColor(fadeColors[i - 1]));
				tempBuilder = new StringBuilder();
				lyrics = lyricData.getWords()[destCount];
				count = lyrics.length;
				for (int j = 0; j < count; ++j) {
					lyricLine = lyrics[j];
					tempBuilder.append(lyricLine);
				}
				lyricLine = tempBuilder.toString();
				mWordWidth = subPen.measureText(lyricLine);
				if (alignMode == ALIGN_CENTER) {
					startPoint = (bodyWidth - mWordWidth) / 2;
					if (startPoint < 0) {
						startPoint = 0;
					}
				} else if (alignMode == ALIGN_LEFT) {
					// 靠左
					startPoint = 0;
				} else {
					startPoint = bodyWidth - mWordWidth;
				}
				startPoint = startPoint + paddingLeft;
				drawWhiteBackground(canvas, totalWidth + this.rowHeight + i
						* rowHeight, rowHeight, lyricData.getRowIndex() + 1 + i);
				canvas.drawText(lyricLine, startPoint, totalWidth
						+ this.rowHeight + i * rowHeight, subPen);
			}
			break;
		}
		// If the highlight matched no row in this frame, -1 is reported once so the listener
		// learns that nothing is selected.
		if (shadowEnabled && !callbackFired && longClickCallBack != null) {
			callbackRow = -1;
			longClickCallBack.onRowSelected(-1);
			callbackFired = true;
		}
	}

	/**
	 * Always reports split lyrics, whatever the state of lyricData.
	 */
	@Override
	public boolean isLyricSplited() {
		return true;
	}

}
