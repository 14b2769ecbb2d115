/*
 * Builds an abstract QR-code panel: a LinearLayout that inflates a layout holding the code image,
 * a loading spinner, a title, a tip and an expired overlay with a button, all styled from XML
 * attributes read in the constructor. Subclasses do the real work through loadQRCode, disposeAll,
 * onViewDestroy and onReloadTooFrequently, while the base decides when loading starts and stops.
 * Loading begins on attach, unless loadWhenVisible is set, in which case it begins when the view
 * turns visible; it also restarts when a hidden window shows again. The two visibility callbacks
 * share curVisibility and windowHidden so visible handling fires only on a transition, while any
 * non-visible state disposes work. The expired button reloads under a rate limit kept in
 * reloadCount, lastReloadTime and lastReloadIntervalTime.
 */
package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.util.AppUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public abstract class BaseQRCodeView extends LinearLayout {

    /**
     * The hash code is appended so log lines from several instances can be told apart.
     */
    public final String TAG = BaseQRCodeView.class.getSimpleName() + hashCode();

    /**
     * Passed through AppUtil.dip2px in the constructor as the fallback width and height of the
     * code image.
     */
    public final int DEFAULT_QRCODE_SIZE = 470;
    public final int DEFAULT_MARGIN = 16;

    public final int LOADING_TIME_OUT = 20;

    /**
     * 每分钟最多重新加载次数
     */
    public final int MAX_RELOAD_COUNT_PER_MIN = 10;
    /**
     * 两次重新加载最小时间间隔
     */
    public final int RELOAD_MIN_INTERVAL = 1000;

    public ImageView mIvQRCode;
    public ProgressBar mPbLoading;
    public TextView mTvTitle;
    public Button mBtnExpired;
    public TextView mTvTip;
    public View mFlExpired;

    public int qrcodeWidth;
    public int qrcodeHeight;
    public String title;
    public int titleColor;
    public int titleTextSize;
    public int titleMarginBottom;
    public boolean isTitleVisibility;
    public String tip;
    public int tipColor;
    public int tipTextSize;
    public int tipMarginTop;
    public boolean isTipVisibility;

    /**
     * 是否允许二维码过期
     */
    public boolean isExpiredEnabled;
    public int expiredColor;
    public int expiredTextSize;
    public int expiredBackground;
    public int flExpiredBackground;

    public int qrcodeDefaultRes;

    /**
     * Counts accepted reloads in the current 60-second window that starts at lastReloadTime.
     */
    public long reloadCount;

    public long lastReloadTime;

    /**
     * Time of the last accepted reload, used to enforce RELOAD_MIN_INTERVAL between two reloads.
     */
    public long lastReloadIntervalTime;

    /**
     * When false, loading starts in onAttachedToWindow; when true, it waits for onViewVisible. It
     * must be set before attach to affect the first load.
     */
    public boolean loadWhenVisible = false;
    /**
     * Starts as GONE so the first visible callback counts as a change and triggers onViewVisible.
     */
    public int curVisibility = View.GONE;

    /**
     * Set only when the window itself goes non-visible, so its return reloads the code even
     * without loadWhenVisible.
     */
    private boolean windowHidden;

    public BaseQRCodeView(@NonNull Context context) {
        this(context, null);
    }

    public BaseQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every value is read before initView runs, because initView applies them to the inflated
        // children.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QRCodeView);
        if (null != typedArray) {
            int defaultSize = AppUtil.dip2px(DEFAULT_QRCODE_SIZE);
            int defaultMargin = AppUtil.dip2px(DEFAULT_MARGIN);
            qrcodeWidth = (int) typedArray.getDimension(R.styleable.QRCodeView_qrcodeWidth, defaultSize);
            qrcodeHeight = (int) typedArray.getDimension(R.styleable.QRCodeView_qrcodeHeight, defaultSize);
            title = typedArray.getString(R.styleable.QRCodeView_qrcodeTitle);
            titleColor = typedArray.getColor(R.styleable.QRCodeView_qrcodeTitleColor, Color.WHITE);
            titleTextSize = (int) typedArray.getDimension(R.styleable.QRCodeView_qrcodeTitleSize, titleTextSize);
            titleMarginBottom = (int) typedArray.getDimension(R.styleable.QRCodeView_qrcodeTitleMarginBottom, defaultMargin);
            isTitleVisibility = typedArray.getBoolean(R.styleable.QRCodeView_qrcodeTitleVisibility, true);
            tip = typedArray.getString(R.styleable.QRCodeView_tip);
            tipColor = typedArray.getColor(R.styleable.QRCodeView_tipColor, Color.WHITE);
            // The fallback 12 is used directly as a pixel size, not converted from dp.
            tipTextSize = typedArray.getDimensionPixelSize(R.styleable.QRCodeView_tipSize, 12);
            tipMarginTop = (int) typedArray.getDimension(R.styleable.QRCodeView_tipMarginTop, defaultMargin);
            isTipVisibility = typedArray.getBoolean(R.styleable.QRCodeView_tipVisibility, true);

            isExpiredEnabled = typedArray.getBoolean(R.styleable.QRCodeView_expiredEnabled, true);
            expiredColor = typedArray.getColor(R.styleable.QRCodeView_expiredColor, Color.BLACK);
            // Falls back to the tip size read just above, so this line must stay after the tip
            // size is read.
            expiredTextSize = typedArray.getDimensionPixelSize(R.styleable.QRCodeView_expiredSize, tipTextSize);
            expiredBackground = typedArray.getResourceId(R.styleable.QRCodeView_expiredBackground, R.drawable.btn_default);

            qrcodeDefaultRes = typedArray.getResourceId(R.styleable.QRCodeView_qrcodeDefaultSrc, R.drawable.qrcode_default);
            flExpiredBackground = typedArray.getColor(R.styleable.QRCodeView_flExpiredBackground, Color.parseColor("#EEBBBBBB"));

            typedArray.recycle();
        }
        initView(context);
    }

    public void initView(Context context) {
        KGLog.d(TAG, "initView");
        // Passing this as the root adds the layout's children to this LinearLayout, so the lookups
        // below search this view.
        View view = View.inflate(context, R.layout.login_qrcode_layout, this);
        mIvQRCode = view.findViewById(R.id.iv_qrcode);
        mPbLoading = view.findViewById(R.id.pb_loading);
        mTvTitle = view.findViewById(R.id.tv_title);
        mFlExpired = view.findViewById(R.id.fl_expired);
        mBtnExpired = view.findViewById(R.id.btn_expired);
        mTvTip = view.findViewById(R.id.tv_tip);
        // An empty or missing title keeps whatever text the layout itself sets.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tip)) {
            mTvTip.setText(tip);
        }
        mTvTitle.setTextColor(titleColor);
        // Pixel units are used because the sizes were read as pixel dimensions.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mTvTitle.setVisibility(isTitleVisibility ? VISIBLE : GONE);
        mTvTip.setTextColor(tipColor);
        mTvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);
        mTvTip.setVisibility(isTipVisibility ? VISIBLE : GONE);
        // The margin is only adjusted when the view is shown, since a hidden title takes no space.
        if (isTitleVisibility) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, titleMarginBottom);
        }
        if (isTipVisibility) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvTip.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, tipMarginTop, layoutParams.rightMargin, layoutParams.bottomMargin);
        }

        mBtnExpired.setTextColor(expiredColor);
        mBtnExpired.setTextSize(TypedValue.COMPLEX_UNIT_PX, expiredTextSize);
        mBtnExpired.setBackgroundResource(expiredBackground);
        mFlExpired.setBackgroundColor(flExpiredBackground);

        // 设置宽高
        if (qrcodeWidth > 0 && qrcodeHeight > 0) {
            // The image and the expired overlay get the same size so the overlay exactly covers
            // the code; non-positive sizes leave the layout's own sizes.
            ViewGroup.LayoutParams layoutParams = mIvQRCode.getLayoutParams();
            layoutParams.width = qrcodeWidth;
            layoutParams.height = qrcodeHeight;
            mIvQRCode.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams expiredParams = mFlExpired.getLayoutParams();
            expiredParams.width = qrcodeWidth;
            expiredParams.height = qrcodeHeight;
            mFlExpired.setLayoutParams(expiredParams);
        }
        // A resource id of 0 means no placeholder, so the image is left as inflated.
        if (qrcodeDefaultRes > 0) {
            mIvQRCode.setImageResource(qrcodeDefaultRes);
        }
        mBtnExpired.setOnClickListener(this::onExpiredClicked);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onAttachedToWindow, loadWhenVisible: " + loadWhenVisible);
        }
        if (!loadWhenVisible) {
            showLoading();
            loadQRCode();
        }
    }

    /**
     * Only onViewDestroy is called here; release() additionally calls disposeAll first.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        KGLog.d(TAG, "onDetachedFromWindow");
        onViewDestroy();
    }

    public void onViewInvisible() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onViewInvisible, loadWhenVisible: " + loadWhenVisible);
        }
        disposeAll();
    }

    /**
     * Resets the image to the placeholder first so an old code is not shown while the new one
     * loads.
     */
    public void onViewVisible() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onViewVisible, loadWhenVisible: " + loadWhenVisible);
        }
        if (loadWhenVisible) {
            if (qrcodeDefaultRes > 0) {
                mIvQRCode.setImageResource(qrcodeDefaultRes);
            }
            showLoading();
            loadQRCode();
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onVisibilityChanged, this.getVisibility(): " + getVisibility() + ", visibility: " + visibility);
            KGLog.d(TAG, "curVisibility: " + curVisibility);
        }
        // Example: curVisibility GONE, then setVisibility(VISIBLE) gives last GONE and current
        // VISIBLE, so onViewVisible runs once; a second VISIBLE callback finds last VISIBLE and
        // does nothing. This view's own flag is used, not the passed value, which may belong to an
        // ancestor.
        int lastVisibility = curVisibility;
        curVisibility = getVisibility();

        if (getVisibility() == VISIBLE) {
            if (lastVisibility != View.VISIBLE) {
                onViewVisible();
            }
        } else {
            // Runs on every non-visible callback, even repeated ones, so disposeAll may be called
            // several times.
            onViewInvisible();
        }
    }

    /**
     * 这个方法只监听当前window是否是visible，而不能监听到真实的每一个view是否isShown
     *
     * @param visibility View的可见性
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onWindowVisibilityChanged, this.getVisibility(): " + getVisibility() + ", visibility: " + visibility);
            KGLog.d(TAG, "curVisibility: " + curVisibility);
        }
        int lastVisibility = curVisibility;
        // While the window is visible, the view's own visibility decides; otherwise the window's
        // value is stored.
        curVisibility = visibility == VISIBLE ? getVisibility() : visibility;

        if (curVisibility == VISIBLE) {
            if (lastVisibility != View.VISIBLE) {
                onViewVisible();
                // onViewVisible loads nothing when loadWhenVisible is false, but work was disposed
                // while the window was hidden, so loading is restarted here.
                if (!loadWhenVisible && windowHidden) {
                    showLoading();
                    loadQRCode();
                }
            }
            windowHidden = false;
        } else {
            // A view hidden inside a visible window does not count as a hidden window.
            if (visibility != VISIBLE) {
                windowHidden = true;
            }
            onViewInvisible();
        }
    }

    /**
     * Called on detach and from release().
     */
    public abstract void onViewDestroy();

    /**
     * Called on every non-visible callback and from release(), before onViewDestroy.
     */
    public abstract void disposeAll();

    /**
     * 通用释放和销毁二维码view
     */
    public void release() {
        KGLog.d(TAG, "release");
        disposeAll();
        onViewDestroy();
    }

    /**
     * In this class every call is preceded by showLoading.
     */
    public abstract void loadQRCode();

    public void reloadQRCode() {
        KGLog.d(TAG, "reloadQRCode, reloadCount: " + reloadCount);
        // 重新加载时增加是否太过频繁判断
        // 短时间内（每分钟大于10次）连续调用该重新加载接口，返回错误码
        if (System.currentTimeMillis() - lastReloadIntervalTime < RELOAD_MIN_INTERVAL) {
            onReloadTooFrequently();
            return;
        }
        if (System.currentTimeMillis() - lastReloadTime < 60000) {
            if (reloadCount >= MAX_RELOAD_COUNT_PER_MIN) {
                onReloadTooFrequently();
                return;
            }
        } else {
            reloadCount = 0;
            lastReloadTime = System.currentTimeMillis();
        }
        reloadCount++;
        lastReloadIntervalTime = System.currentTimeMillis();

        showLoading();
        loadQRCode();
    }

    public abstract void onReloadTooFrequently();

    /**
     * The overlay is hidden before the reload check runs.
     */
    private void onExpiredClicked(View v) {
        mFlExpired.setVisibility(GONE);
        reloadQRCode();
    }

    /**
     * Nothing in this class hides the spinner again.
     */
    public void showLoading() {
        mFlExpired.setVisibility(GONE);
        mPbLoading.setVisibility(VISIBLE);
    }

    public void setLoadWhenVisible(boolean loadWhenVisible) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setLoadWhenVisible, loadWhenVisible: " + loadWhenVisible);
        }
        this.loadWhenVisible = loadWhenVisible;
    }

    public void setTitleText(String titleText) {
        mTvTitle.setText(titleText);
    }

    public void setTitleTextColor(@ColorInt int titleTextColor) {
        mTvTitle.setTextColor(titleTextColor);
    }

    public void setTitleTextSize(int titleTextSize) {
        // TextView.setTextSize(float) uses sp units, unlike the pixel sizes applied in initView.
        mTvTitle.setTextSize(titleTextSize);
    }

    public void setTipText(String tipText) {
        mTvTip.setText(tipText);
    }

    public void setTipTextColor(@ColorInt int tipTextColor) {
        mTvTip.setTextColor(tipTextColor);
    }

    public void setTipTextSize(int tipTextSize) {
        // Uses sp units, unlike the pixel tip size set in initView.
        mTvTip.setTextSize(tipTextSize);
    }

    public void setTipVisibility(int visibility) {
        mTvTip.setVisibility(visibility);
    }

    public void setTitleVisibility(int visibility) {
        mTvTitle.setVisibility(visibility);
    }

    public void setBtnExpiredText(CharSequence text) {
        mBtnExpired.setText(text);
    }

    public void setBtnExpiredTextSize(int size) {
        // Uses sp units, unlike the pixel size applied from attributes.
        mBtnExpired.setTextSize(size);
    }

    public void setBtnExpiredColor(@ColorInt int color) {
        mBtnExpired.setTextColor(color);
    }

    public void setBtnExpiredBackground(int resId) {
        mBtnExpired.setBackgroundResource(resId);
    }

    public void setFlExpiredBackgroundColor(@ColorInt int color) {
        mFlExpired.setBackgroundColor(color);
    }

    public void setBtnExpiredLineSpace(float add, float mult) {
        mBtnExpired.setLineSpacing(add, mult);
    }

    /**
     * Source retention means the annotation is dropped at compile time and never appears in class
     * files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface QRCodeViewMarker {
    }
}
