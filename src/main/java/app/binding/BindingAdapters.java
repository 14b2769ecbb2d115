/*
 * Static helpers that turn data-binding attributes and plain calls into view state: Glide image
 * and background loads, border and rounded backgrounds from BorderDrawables, size and margin
 * tweaks, adapter wiring and HTML text. The class holds no state of its own, but several methods
 * read the ThemeConfig and KaraokeController singletons on each call. The corner rounding in
 * loadRoundedImage and loadStyledImage depends on whether the karaoke controller reports
 * buffering. loadMainImage works out padding and per-corner radii from theme and style values,
 * then hands the actual load to loadStyledImage. Data binding chooses among the several "adapter"
 * overloads by the declared view type.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.FocusOutHelper;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.RefreshRecyclerView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.log.Logger;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import app.home.ThemeConfig;
import app.user.KaraokeController;
import app.util2.BorderDrawables;
import app.util2.DensityUtils;
import app.util2.NumberUtil;
import app.util2.RoundedCornersTransform;
import app.util2.StyleParser;
import androidx.databinding.BindingAdapter;

/**
 * DataBinding适配器
 */
public final class BindingAdapters {


    /**
     * The private constructor means every member is reached statically.
     */
    private BindingAdapters() {
        // 工具类，防止实例化
    }

    /**
     * The default CustomTarget asks Glide for the image at its original size, not the ImageView's
     * measured size. The target then sets the drawable itself.
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                  .load(url).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource); // 获取Drawable
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * The result of options.transform is not reassigned. The call changes this unlocked
     * RequestOptions instance in place, which is why the CheckResult lint is suppressed.
     */
    @SuppressLint("CheckResult")
    public static void loadRoundedImage(ImageView imageView, String url, int radius) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        // Rounded corners are added only while the karaoke controller reports buffering. Otherwise
        // the image loads with no transform at all.
        if(KaraokeController.getInstance().isBuffering()){
            options.transform(new RoundedCorners(radius));
        }
        // A null or empty URL loads the bundled default resource instead. For example, "" loads
        // ic_opus_default through the same rounded options.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(url) ? R.drawable.ic_opus_default : url).apply(options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource); // 获取Drawable
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    // A failed load also falls back to the default resource, so the view never
                    // stays empty after an error.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        imageView.setImageResource(R.drawable.ic_opus_default);
                    }
                });
    }

    /**
     * The circle crop is applied as a bitmap transform, so the whole decoded image is masked to a
     * circle before it reaches the target.
     */
    public static void loadCircleImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop())).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource); // 获取Drawable
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 预加载图片，供后续加载使用
     */
    public static void preloadImage(String imageUrl) {
        // The application context ties this request to the process, not to any view or screen
        // lifecycle. preload() fetches and caches the image without a display target.
        Glide.with(MyApplication_.getInstance())
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Logger.log("Glide========预加载成功");
                        // Returning false lets Glide carry on with its normal handling; the
                        // listener only logs.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Logger.log("Glide========预加载失败");
                        return false;
                    }
                })
                .preload();
    }

    /**
     * 设置背景图
     */
    @BindingAdapter(value = {"resIdBg"})
    public static void loadBackground(ViewGroup viewGroup, Object resIdBg) {
        // skipMemoryCache(true) keeps large background images out of the memory cache. Every bind
        // therefore decodes from disk or the source again.
        Glide.with(viewGroup.getContext())
                .load(resIdBg)
                .skipMemoryCache(true).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> transition) {
                viewGroup.setBackground(resource);
            }

            // Glide calls this when the request is cleared. The background is reset to null so the
            // view stops holding a drawable Glide may reuse.
            @Override
            public void onLoadCleared(@Nullable final Drawable placeholder) {
                viewGroup.setBackground(null);
            }
        });
    }

    /**
     * 设置背景图，未指定时使用默认背景
     */
    @BindingAdapter(requireAll = false, value = {"isShowBg", "bg"})
    public static void setBackgroundWithDefault(final ViewGroup viewGroup, final boolean isShowBg, final String bg) {
        if (isShowBg) {
            // Glide is used only if a specific bg is given or the theme's page image differs from
            // the bundled asset path. Example: bg empty and theme returns that asset path, so the
            // else branch sets R.drawable.bg directly. Example: bg empty and theme returns a
            // custom URL, so that URL is loaded.
            if (!TextUtils.isEmpty(bg) || !"file:///android_asset/bg.webp".equals(ThemeConfig.getInstance().getPageBgImage())) {
                Glide.with(viewGroup.getContext())
                        .load(TextUtils.isEmpty(bg) ? ThemeConfig.getInstance().getPageBgImage() : bg)
                        .placeholder(R.drawable.bg)
                        .error(R.drawable.bg)
                        .skipMemoryCache(true).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> transition) {
                        viewGroup.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable final Drawable placeholder) {
                        viewGroup.setBackgroundResource(R.drawable.bg);
                    }
                });
            } else {
                viewGroup.setBackgroundResource(R.drawable.bg);
            }
        } else {
            viewGroup.setBackground(null);
        }
    }

    /**
     * 设置边框背景
     */
    @BindingAdapter(value = {"borderIsCircle", "borderColor", "borderRadius", "borderWidth", "borderIsSelect", "borderIsShowBg"})
    public static void setBorderBackground(final View view,
                                           final boolean borderIsCircle,
                                           final List<String> borderColor,
                                           final List<String> borderRadius,
                                           final String borderWidth,
                                           final boolean borderIsSelect,
                                           final boolean borderIsShowBg
    ) {
        // Every attribute is required here. The border drawable is built entirely by
        // BorderDrawables from the lists and width string as given.
        if (view != null) {
            if (borderIsShowBg) {
                view.setBackground(
                        BorderDrawables.createBorderDrawable(borderIsCircle, borderColor, borderRadius, borderWidth, borderIsSelect)
                );
            } else {
                // Turning the background off clears it rather than leaving the previous border in
                // place.
                view.setBackground(null);
            }
        }
    }


    /**
     * 设置View的宽高
     */
    @BindingAdapter(value = {"newHeight", "newWidth"}, requireAll = false)
    public static void setViewSize(final View view, final float newHeight, final float newWidth) {
        // The view must already have layout params, because the fields are written straight into
        // that object.
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A value of 0 or below leaves that dimension unchanged. That also covers an unset
            // attribute, which binds as 0. Floats are truncated, so 120.7 becomes 120 px.
            if (newHeight > 0)
                layoutParams.height = (int) newHeight;
            if (newWidth > 0)
                layoutParams.width = (int) newWidth;
            // Setting the params back is what makes the view request a new layout with the changed
            // size.
            view.setLayoutParams(layoutParams);
        }
    }


    /**
     * 设置边框，背景颜色，以及各个角的圆角
     */
    @BindingAdapter(requireAll = false, value = {"bgBrIsCircle", "bgBrColor", "bgBrBorderColor",
            "bgBrRadius", "bgBrBorderWidth", "bgBrIsSelect", "bgBrIsShowBg"
    })
    public static void setBgBorderBackground(final View view,
                                             final boolean bgBrIsCircle,
                                             final List<String> bgBrColor,
                                             final List<String> bgBrBorderColor,
                                             final List<String> bgBrRadius,
                                             final String bgBrBorderWidth,
                                             final boolean bgBrIsSelect,
                                             final boolean bgBrIsShowBg
    ) {
        if (view != null) {
            if (bgBrIsShowBg) {
                // The last three arguments are passed as fixed values on every call, so only the
                // attribute values vary between binds.
                view.setBackground(
                        BorderDrawables.createDrawable(bgBrIsCircle, bgBrColor, bgBrBorderColor, bgBrRadius, bgBrBorderWidth, bgBrIsSelect, true, true, 0)
                );
            } else {
                view.setBackground(null);
            }
        }
    }


    /**
     * 设置边框，背景颜色，以及各个角的圆角
     */
    @BindingAdapter(value = {"bgColor", "bgRadius", "bgBorderWidth", "bgIsSelect", "bgIsShowBg", "showRadius"})
    public static void setRadiusBackground(final View view, final List<String> bgColor,
                                           final List<String> bgRadius, String bgBorderWidth,
                                           final boolean bgIsSelect, final boolean bgIsShowBg, final int showRadius
    ) {
        if (view != null) {
            if (bgIsShowBg) {
                // 边框宽度按1.99倍计算
                double v = Double.parseDouble(TextUtils.isEmpty(bgBorderWidth) ? "0" : bgBorderWidth) * 1.99;
                bgBorderWidth = v + "";
                bgBorderWidth = !TextUtils.isEmpty(bgBorderWidth) ? bgBorderWidth : "0";
                Drawable drawable;
                // showRadius is passed through unchanged, so BorderDrawables decides which corners
                // it affects.
                drawable = BorderDrawables.createBackgroundDrawable(bgColor, bgRadius, bgBorderWidth, bgIsSelect, showRadius);
                view.setBackground(
                        drawable
                );
            } else {
                view.setBackground(null);
            }
        }
    }

    /**
     * 设置触摸模式下是否可获取焦点
     */
    @BindingAdapter("clickFocusable")
    public static void setClickFocusable(final View view, boolean clickFocusable) {
        // With this set, a touch on the view first takes focus.
        view.setFocusableInTouchMode(clickFocusable);

    }

    /**
     * 设置带圆角或者圆形的图片（使用Glide）
     */
    @BindingAdapter(requireAll = false, value = {"image", "subImage", "placeholder", "radius", "isCircle",
            "leftTopRadius", "rightTopRadius", "leftBottomRadius", "rightBottomRadius", "isNotConvertPx", "isSlur"})
    public static void loadStyledImage(final ImageView imageView,
                                       final Object image,
                                       final Object subImage,
                                       final Drawable placeholder,
                                       int radius,
                                       final boolean isCircle,
                                       final int leftTopRadius,
                                       final int rightTopRadius,
                                       final int leftBottomRadius,
                                       final int rightBottomRadius,
                                       final boolean isNotConvertPx,
                                       final boolean isSlur
    ) {
        // A null view returns before any Glide request is built.
        if (imageView == null) {
            return;
        }

        // All branches start from these options: no crossfade, no memory cache, full disk caching,
        // RGB_565 decoding, and one drawable for placeholder, error and null-model fallback.
        // RGB_565 drops alpha and halves the memory of each pixel.
        com.bumptech.glide.request.RequestOptions styleOptions = new com.bumptech.glide.request.RequestOptions().dontAnimate().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_RGB_565).placeholder(placeholder).error(placeholder).fallback(placeholder);
        //先拿主图，如果没拿到，找副图
        Object loadImage = (image == null || (image instanceof String && TextUtils.isEmpty((String) image))) ? subImage : image;

        // When not buffering, every image is center-cropped with no rounding, and isCircle and all
        // radius arguments are ignored.
        if (!KaraokeController.getInstance().isBuffering()) {
            //未开启圆角时不做圆角处理
            Glide.with(imageView.getContext()).load(loadImage).apply(styleOptions).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(imageView);


        } else {
            // A circle crop takes priority over any radius values.
            if (isCircle) {
                Glide.with(imageView.getContext())
                        .load(loadImage).apply(styleOptions)
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
            } else {
                //dp转px
                if (radius != 0) {
                    // A uniform radius is taken as dp and converted to pixels before the sign
                    // check below.
                    radius = DensityUtils.dpToPx(imageView.getContext(), radius);
                }
                if (radius > 0) {
                    // The transforms run in the order listed: blur, then center crop, then
                    // rounding. Rounding last puts the corners on the final visible frame.
                    // Rebuilding the options means the base settings have to be repeated.
                    if (isSlur) {
                        styleOptions = new com.bumptech.glide.request.RequestOptions()
                                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(23, 4), new CenterCrop(),
                                        new RoundedCorners(radius)
                                )
                                .dontAnimate().skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .fallback(placeholder);

                    } else {
                        styleOptions = new com.bumptech.glide.request.RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(radius))
                                .dontAnimate().skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .fallback(placeholder);
                    }
                } else if (leftTopRadius != 0 || rightTopRadius != 0 || leftBottomRadius != 0 || rightBottomRadius != 0) {//值单位为dp，isNotConvertPx为false时转换成px

                    if (isSlur) {
                        styleOptions = new com.bumptech.glide.request.RequestOptions()
                                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(23, 4), new CenterCrop(),
                                        new RoundedCornersTransform(
                                                !isNotConvertPx ?  DensityUtils.dpToPx(imageView.getContext(), leftTopRadius) : leftTopRadius,
                                                !isNotConvertPx ?  DensityUtils.dpToPx(imageView.getContext(), rightTopRadius) : rightTopRadius,
                                                !isNotConvertPx ?  DensityUtils.dpToPx(imageView.getContext(), leftBottomRadius) : leftBottomRadius,
                                                !isNotConvertPx ?  DensityUtils.dpToPx(imageView.getContext(), rightBottomRadius) : rightBottomRadius)
                                ).dontAnimate().skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .fallback(placeholder);

                    } else {
                        styleOptions = new com.bumptech.glide.request.RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCornersTransform(
                                                !isNotConvertPx ?  DensityUtils.dpToPx(imageView.getContext(), leftTopRadius) : leftTopRadius,
                                                !isNotConvertPx ?  DensityUtils.dpToPx(imageView.getContext(), rightTopRadius) : rightTopRadius,
                                                !isNotConvertPx ?  DensityUtils.dpToPx(imageView.getContext(), leftBottomRadius) : leftBottomRadius,
                                                !isNotConvertPx ?  DensityUtils.dpToPx(imageView.getContext(), rightBottomRadius) : rightBottomRadius)
                                ).dontAnimate().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .fallback(placeholder);
                    }
                }
                // If no radius and no corner is non-zero, styleOptions is still the base set. The
                // image then loads with no crop or rounding.
                Glide.with(imageView.getContext()).load(loadImage).apply(styleOptions).into(imageView);
            }
        }
    }

    /**
     * 设置MainImage的属性（使用了loadStyledImage）
     */
    @BindingAdapter(requireAll = false, value = {"mainImage", "mainSubImage", "mainPlaceholder", "radiusList",
            "mainIsCircle", "mainBorderWidth", "isHideBorderWidth",
            "isShowRadius", "showRadius", "mainIsSlur"})
    public static void loadMainImage(final ImageView imageView,
                                     final Object mainImage,
                                     final String mainSubImage,
                                     final Drawable mainPlaceholder,
                                     final List<String> radiusList,
                                     final boolean mainIsCircle,
                                     final String mainBorderWidth,
                                     final boolean isHideBorderWidth,
                                     final boolean isShowRadius,
                                     final int showRadius,
                                     final boolean mainIsSlur) {
        // A null view is ignored, so the theme value is not parsed and nothing is loaded.
        if (imageView == null) return;
        int mainWidth;
        // The second argument is the theme border width parsed as a double and truncated, e.g.
        // "2.5" gives 2. A non-numeric theme value throws here.
        if (!isHideBorderWidth) {
            mainWidth = NumberUtil.designWidthToPx(mainBorderWidth, (int) (Double.parseDouble(ThemeConfig.getInstance().getBorderWidth())));
        } else {
            mainWidth = 0;
        }

        // Equal padding on all sides makes the image sit inside the border drawn around it, so the
        // border stays visible.
        imageView.setPadding(mainWidth, mainWidth, mainWidth, mainWidth);
        String[] mainRadius;

        // With rounding off, all four corners are "0". The image then gets no corner transform
        // unless mainIsCircle is set.
        if (isShowRadius) {
            mainRadius = new StyleParser().parseRadius(radiusList);
        } else {
            mainRadius = new String[]{"0", "0", "0", "0"};
        }

        //根据内边距处理圆角值，得出图片的圆角值
        int[] mainImageRadius = new int[]{
                NumberUtil.subtractScaledHeight(mainRadius[0], mainWidth, 0),
                NumberUtil.subtractScaledHeight(mainRadius[1], mainWidth, 0),
                NumberUtil.subtractScaledHeight(mainRadius[2], mainWidth, 0),
                NumberUtil.subtractScaledHeight(mainRadius[3], mainWidth, 0),
        };
        // The uniform radius is 0, so loadStyledImage takes the per-corner branch, and true means
        // these values are already pixels. showRadius 2 zeroes every corner, 3 zeroes the top pair
        // and 1 zeroes the bottom pair. Indices 3 and 2 become left-bottom and right-bottom, in
        // that order.
        loadStyledImage(imageView, mainImage, mainSubImage, mainPlaceholder, 0, mainIsCircle,
                (showRadius == 3 || showRadius == 2) ? 0 : mainImageRadius[0],
                (showRadius == 3 || showRadius == 2) ? 0 : mainImageRadius[1],
                (showRadius == 1 || showRadius == 2) ? 0 : mainImageRadius[3],
                (showRadius == 1 || showRadius == 2) ? 0 : mainImageRadius[2],
                true,
                mainIsSlur
        );
    }

    /**
     * 设置View的MarginEnd和MarginStart属性
     */
    @BindingAdapter(value = {"newMarginEnd", "newMarginStart"}, requireAll = false)
    public static void setMargins(final View view, final float newMarginEnd, final float newMarginStart) {
        if (view != null) {
            // The cast needs the parent to supply MarginLayoutParams, or it throws
            // ClassCastException. Values of 0 or below leave that margin unchanged.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (newMarginEnd > 0)
                layoutParams.setMarginEnd((int) newMarginEnd);
            if (newMarginStart > 0)
                layoutParams.setMarginStart((int) newMarginStart);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 椭圆背景
     */
    @BindingAdapter("ovalColor")
    public static void setOvalBackground(final ImageView imageView, final String ovalColor) {
        if (imageView == null) return;
        // Only strings starting with '#' are treated as colors. "#FF0000" gets a filled circle,
        // while "red" or an empty value clears the background.
        if (TextUtils.isEmpty(ovalColor) || !ovalColor.startsWith("#")) {
            imageView.setBackground(null);
        } else {
            imageView.setBackground(BorderDrawables.createCircleColorDrawable(ovalColor));
        }
    }

    @BindingAdapter("adapter")
    public static void setHorizontalAdapter(final HorizontalGridView horizontalGridView, final BaseRecyclerAdapter<?> adapter) {
        // The adapter is set first, and then the focus-out helper is applied to this leanback
        // grid.
        horizontalGridView.setAdapter(adapter);
        FocusOutHelper.allowFocusOutFrontOnly(horizontalGridView);

    }

    @BindingAdapter("adapter")
    public static void setVerticalAdapter(final VerticalGridView verticalGridView, final BaseRecyclerAdapter<?> adapter) {
        // This does the same as the horizontal overload, for vertical leanback grids.
        verticalGridView.setAdapter(adapter);
        FocusOutHelper.allowFocusOutFrontOnly(verticalGridView);

    }


    @BindingAdapter("adapter")
    public static void setPagerAdapter(final ViewPager2 viewPager2, final FragmentStateAdapter adapter) {
        // No focus helper is applied here, unlike the leanback grid overloads.
        viewPager2.setAdapter(adapter);
    }

    @BindingAdapter("adapter")
    public static void setGridAdapter(final BaseFocusGridView baseFocusGridView, final BaseRecyclerAdapter<?> adapter) {
        baseFocusGridView.setAdapter(adapter);
    }

    @BindingAdapter(requireAll = false, value = {"refreshAdapter", "isFlow", "gridNumber"})
    public static void setRefreshAdapter(final RefreshRecyclerView<?> refreshRecyclerView, final BaseRecyclerAdapter refreshAdapter, final boolean isFlow, int gridNumber) {
        // A grid count of 0 or below becomes 1, so an unset gridNumber, which binds as 0, still
        // gives one column.
        refreshRecyclerView.setupAdapter(refreshAdapter, isFlow, gridNumber <= 0 ? 1 : gridNumber);
    }

    @BindingAdapter(value = {"html"})
    public static void setHtmlText(final TextView textView, final String html) {
        // A null string leaves the existing text as it is.
        if (html != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(html));
            }
    }
}
