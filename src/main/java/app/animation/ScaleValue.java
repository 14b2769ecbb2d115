/*
 * Parses a two-axis scale property from JSON into a static keyframe or an animated keyframe array,
 * and interpolates x and y scale within a keyframe. fromJson reads an array whose first element is
 * an integer as a fixed scale over the bounds range. An array of objects becomes keyframes built
 * back to front, each ending at its successor's start scale and start frame, with optional easing
 * from the "o" and "i" handles. getKeyframe finds the keyframe covering a time, and getValue on
 * that keyframe gives the blended point.
 */
package app.animation;

import android.graphics.PointF;
import android.util.Log;
import android.view.animation.Interpolator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScaleValue {

    public static final String TAG = "ScaleValue";
    public ScaleKeyframe[] keyframes;
    public boolean isStatic;
    public ScaleKeyframe keyframe;

    public static class ScaleKeyframe {

        public static final int UNSET = 0x80000000;

        public int startFrame, endFrame;
        public boolean isLastKeyFrame;

        public PointF startValue, endValue;

        public PointF controlPoint0, controlPoint1;

        public Interpolator interpolator;

        /**
         * On the last keyframe this returns the stored startValue object itself, so a caller that
         * changes it also changes the keyframe; other keyframes return a fresh point. Progress t
         * is computed as for rotation, with frames at a fixed 24 per second, then applied to each
         * axis separately. For example, start 100,100, end 50,200 and t = 0.5 give 75,150.
         */
        public PointF getValue(long ms) {
            if(isLastKeyFrame) {
                return startValue;
            } else {
                PointF ret = new PointF();
                float t = (ms - ((long) (startFrame * 1000 / 24f))) * 1f / (((long) (endFrame * 1000 / 24f)) - ((long) (startFrame * 1000 / 24f)));
                if(interpolator != null) {
                    t = interpolator.getInterpolation(t);
                }
                ret.x = startValue.x + ((endValue.x - startValue.x) * t);
                ret.y = startValue.y + ((endValue.y - startValue.y) * t);
                return ret;
            }
        }

        /**
         * Storing the handles also builds the PathInterpolator that getValue applies to t; without
         * this call, t stays linear.
         */
        public void setControlPoints(PointF i0, PointF i1) {
            this.controlPoint0 = i0;
            this.controlPoint1 = i1;
            interpolator = new android.view.animation.PathInterpolator(i0.x, i0.y, i1.x, i1.y);
        }

        public void setValues(PointF start, PointF end) {
            this.startValue = start;
            this.endValue = end;
        }

        @Override
        public String toString() {
            return "ScaleKeyframe{" +
                    "startFrame=" + startFrame +
                    ", endFrame=" + endFrame +
                    ", isLastKeyFrame=" + isLastKeyFrame +
                    ", controlPoint0=" + controlPoint0 +
                    ", controlPoint1=" + controlPoint1 +
                    '}';
        }
    }

    public static ScaleValue fromJson(KeyframeBounds bounds, JSONObject json) {
        if(bounds == null || json == null) return null;
        try {
            JSONArray k = json.getJSONArray("k");
            // The type of the first element decides the layout. An empty array makes get(0) throw,
            // and the method returns null through the catch.
            if(k.get(0) instanceof Integer) { // check array type

                // base scale
                ScaleKeyframe kf = new ScaleKeyframe();
                // Start and end hold equal values but are separate objects, so changing one leaves
                // the other intact.
                PointF start = new PointF(), end = new PointF();
                start.x = (float) k.getDouble(0); end.x = start.x;
                start.y = (float) k.getDouble(1); end.y = start.y;
                kf.setValues(start, end);
                kf.startFrame = bounds.startFrame;
                kf.endFrame = bounds.endFrame;
                return new ScaleValue(kf);

            } else {

                if(k.get(0) instanceof JSONObject) {

                    // animation
                    int len = k.length();
                    // e0 carries the start scale of the keyframe read in the previous pass. It is
                    // copied into a new point for endValue because e0 is overwritten on the next
                    // pass, and sharing it would give every keyframe the same end.
                    PointF e0 = new PointF();
                    ScaleKeyframe[] keyframes = new ScaleKeyframe[len];
                    int efr = 0;
                    for(int i = len - 1; i >= 0; i--) {

                        JSONObject keyframe = k.getJSONObject(i);

                        ScaleKeyframe kf = new ScaleKeyframe();
                        PointF s = new PointF();
                        s.x = (float) keyframe.getJSONArray("s").getDouble(0);
                        s.y = (float) keyframe.getJSONArray("s").getDouble(1);
                        kf.setValues(s, new PointF(e0.x, e0.y));
                        e0.x = kf.startValue.x;
                        e0.y = kf.startValue.y;

                        kf.startFrame = keyframe.getInt("t");
                        kf.endFrame = efr;
                        efr = kf.startFrame;
                        // The final keyframe holds its own start scale until the bounds end frame,
                        // using one point object as both start and end.
                        if(i == (len - 1)) {
                            kf.endValue = kf.startValue;
                            kf.endFrame = bounds.endFrame;
                            kf.isLastKeyFrame = true;
                        }

                        if(keyframe.has("o") && keyframe.has("i")) {

                            JSONObject o = keyframe.getJSONObject("o");
                            // As for rotation, each handle coordinate is the first element of an
                            // array.
                            float ox = (float) o.getJSONArray("x").getDouble(0);
                            float oy = (float) o.getJSONArray("y").getDouble(0);

                            JSONObject ii = keyframe.getJSONObject("i");
                            float ix = (float) ii.getJSONArray("x").getDouble(0);
                            float iy = (float) ii.getJSONArray("y").getDouble(0);

                            PointF i0 = new PointF(ox, oy);
                            PointF i1 = new PointF(ix, iy);

                            kf.setControlPoints(i0, i1);

                        }

                        keyframes[i] = kf;

                    }

                    return new ScaleValue(keyframes);

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ScaleKeyframe getKeyframe(long ms, int fps) {
        if(isStatic) {
            return keyframe;
        } else {
            // Same lookup as the other property types: a truncated frame, an inclusive range, and
            // the first match in array order. It returns null before the first keyframe starts or
            // after every range ends.
            int frame = (int) ((ms / 1000f) * fps);
            for(ScaleKeyframe keyframe : keyframes) {
                if(keyframe.startFrame <= frame && keyframe.endFrame >= frame) {
                    return keyframe;
                }
            }
            return null;
        }
    }

    public boolean isStatic() {
        return isStatic;
    }

    public ScaleValue(ScaleKeyframe keyframe) {
        this.keyframe = keyframe;
        isStatic = true;
        Log.d(TAG, "ScaleValue: static: " + keyframe);
    }

    public ScaleValue(ScaleKeyframe[] keyframes) {
        this.keyframes = keyframes;
        for(int i = 0, n = keyframes.length; i < n; i++) Log.d(TAG, "ScaleValue: " + keyframes[i]);
    }

}
