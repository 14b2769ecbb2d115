package app.lyrics.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import qs.scroll.ScrollAwareLayer;

public class FocusFadeGroup extends ScrollAwareLayer{
    public float ratio=1.3f;
    public View host;

    public FocusFadeGroup(Context context, View host, float ratio) {
        super(context, host);
        this.host=host;
        this.ratio=ratio;
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Viewport values are pushed from the host on every draw. The fade alpha is applied only
        // for this draw, and the stored alpha is restored afterwards.
        for(int i=0;i<children.size();i++){
            LyricLine item=children.get(i);
            item.setViewLeft(host.getLeft());
            item.setViewRight(host.getRight());
            item.setScrollY(host.getScrollY());
            item.setViewBottom(host.getScrollY()+host.getHeight());
            int prevAlpha = item.getAlpha();
            item.setAlpha(computeFadeAlpha(item));
            item.draw(canvas);
            item.setAlpha(prevAlpha);
        }

    }

    /**
     * prevIndex is checked first, so if it equals nextIndex that child zooms out.
     */
    public void measureContentScaled(int widthMeasureSpec, int heightMeasureSpec, float factor) {
        int totalHeight = 0;
        for (LyricLine child1: children) {
            if(child1.getIndex()==prevIndex){
                child1.setZoomMode(LyricLine.ZoomMode.ZOOM_OUT);
            }else if(child1.getIndex()==nextIndex){
                child1.setZoomMode(LyricLine.ZoomMode.ZOOM_IN);
            }else{
                child1.setZoomMode(LyricLine.ZoomMode.STANDARD);
            }
            child1.measureScaled(widthMeasureSpec - getPaddingLeft() - getPaddingRight(), heightMeasureSpec, factor);
            totalHeight += child1.getHeight() + child1.getMarginTop() + child1.getMarginBottom();
        }
        setSize(widthMeasureSpec, totalHeight + getPaddingTop() + getPaddingBottom());
    }

    private int computeFadeAlpha(LyricLine item) {
        // The distance is measured from the line's centre to the viewport centre and scaled by the
        // host height times ratio. Capping at 0.9 keeps alpha at 25 or more. For example, height
        // 1000, ratio 1.3 and distance 390 give 0.3, which makes alpha 178.
        float distance=Math.abs(item.getBounds().centerY()-host.getScrollY()-host.getHeight()/2);
        float percent=distance*1f/(host.getHeight()*ratio);
        if(percent>0.9f) percent=0.9f;
        if(percent<0) percent=0f;
        int alpha=(int)(255-(255*percent));
        if(alpha<0) alpha=0;
        if(alpha>255) alpha=255;
        return alpha;
    }


    public void drawContentScaled(Canvas canvas, float factor) {
        for (LyricLine item : children) {
            item.setScrollY(host.getScrollY());
            item.setViewBottom(host.getScrollY()+host.getHeight());
            int prevAlpha = item.getAlpha();
            item.setAlpha(computeFadeAlpha(item));
            // The previous line draws at 1/factor, the next line at factor, and all others at 1.
            if(item.getIndex()==prevIndex){
                item.drawScaled(canvas,1/factor);
            }else if(item.getIndex()==nextIndex){
                item.drawScaled(canvas,factor);
            }else{
                item.drawScaled(canvas,1f);
            }
            item.setAlpha(prevAlpha);
        }
    }

}
