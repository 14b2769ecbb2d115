/*
 * Parses a rotation property from JSON into a static keyframe or an animated keyframe array, and
 * interpolates the angle within a keyframe. fromJson treats an integer "k" as a fixed angle over
 * the bounds range. An array becomes keyframes linked back to front, each ending at its
 * successor's start frame and value, with optional cubic easing built from the "o" and "i"
 * handles. getKeyframe picks the keyframe whose inclusive frame range holds a time, and that
 * keyframe's getValue blends its start and end angles for the same time.
 */
package app.animation;

import android.graphics.PointF;
import android.util.Log;
import android.view.animation.Interpolator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RotationValue {

    public static final String TAG = "RotationValue";
    public RotationKeyframe[] keyframes;
    public boolean isStatic;
    public RotationKeyframe keyframe;

    public static class RotationKeyframe {

        public int startValue;
        public int endValue;

        public int startFrame, endFrame;
        public boolean isLastKeyFrame;

        public PointF controlPoint0, controlPoint1;

        public Interpolator interpolator;

        /**
         * The last keyframe holds its start value. Otherwise frames are turned into milliseconds
         * at a fixed 24 frames per second, and t is the fraction of that span that has elapsed.
         * For example, startFrame 12, endFrame 24 and ms 750 give a span of 500 to 1000 ms and t =
         * 0.5, so a turn from 0 to 90 yields 45 before easing.
         */
        public float getValue(long ms) {
            if(isLastKeyFrame) {
                return startValue;
            } else {
                float t = (ms - ((long) (startFrame * 1000 / 24f))) * 1f / (((long) (endFrame * 1000 / 24f)) - ((long) (startFrame * 1000 / 24f)));
                if(interpolator != null) {
                    t = interpolator.getInterpolation(t);
                }
                return startValue + (endValue - startValue) * t;
            }
        }

        /**
         * PathInterpolator uses the two handles as the inner control points of a cubic curve from
         * 0,0 to 1,1, turning linear progress into eased progress. Without this call, getValue
         * leaves t linear.
         */
        public void setControlPoints(PointF i0, PointF i1) {
            this.controlPoint0 = i0;
            this.controlPoint1 = i1;
            interpolator = new android.view.animation.PathInterpolator(i0.x, i0.y, i1.x, i1.y);
        }

        @Override
        public String toString() {
            return "RotationKeyFrame{" +
                    "startFrame=" + startFrame +
                    ", endFrame=" + endFrame +
                    ", startValue=" + startValue +
                    ", endValue=" + endValue +
                    ", isLastKeyFrame=" + isLastKeyFrame +
                    ", controlPoint0=" + controlPoint0 +
                    ", controlPoint1=" + controlPoint1 +
                    '}';
        }
    }

    public static RotationValue fromJson(KeyframeBounds bounds, JSONObject json) {
        if(json == null) return null;
        try {
            Object value = json.get("k");
            // Only an integer counts as a fixed angle; any value that is neither an integer nor an
            // array falls through to the null return.
            if(value instanceof Integer) {

                // base rotation
                RotationKeyframe kf = new RotationKeyframe();
                kf.startValue = kf.endValue = json.getInt("k");
                kf.startFrame = bounds.startFrame;
                kf.endFrame = bounds.endFrame;
                return new RotationValue(kf);

            } if(value instanceof JSONArray) {

                // animation
                JSONArray arr = ((JSONArray) value);
                int len = arr.length();
                RotationKeyframe[] keyframes = new RotationKeyframe[len];
                // Both seeds use the same constant as UNSET in the other keyframe classes. They
                // reach only the last keyframe, whose end frame is then replaced by the bounds end
                // and whose end value getValue never reads.
                int e0 = 0x80000000, efr = 0x80000000;
                // Same back-to-front walk as for positions: each keyframe's end comes from the
                // keyframe read just before it.
                for(int i = len - 1; i >= 0; i--) {

                    JSONObject keyframe = arr.getJSONObject(i);

                    RotationKeyframe kf = new RotationKeyframe();
                    kf.startFrame = keyframe.getInt("t");
                    kf.endFrame = efr;
                    efr = kf.startFrame;

                    kf.startValue = keyframe.getJSONArray("s").getInt(0);
                    kf.endValue = e0;
                    e0 = kf.startValue;

                    if(i == (len - 1)) {
                        kf.isLastKeyFrame = true;
                        kf.endFrame = bounds.endFrame;
                    }

                    if(keyframe.has("o") && keyframe.has("i")) {

                        JSONObject o = (JSONObject) keyframe.get("o");

                        // Here each handle coordinate is the first element of an array rather than
                        // a plain number.
                        float ox = (float) o.getJSONArray("x").getDouble(0);
                        float oy = (float) o.getJSONArray("y").getDouble(0);

                        PointF i0 = new PointF(ox, oy);

                        JSONObject ii = (JSONObject) keyframe.get("i");

                        float ix = (float) ii.getJSONArray("x").getDouble(0);
                        float iy = (float) ii.getJSONArray("y").getDouble(0);

                        PointF i1 = new PointF(ix, iy);

                        kf.setControlPoints(i0, i1);

                    }

                    keyframes[i] = kf;

                }
                return new RotationValue(keyframes);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public RotationKeyframe getKeyframe(long ms, int fps) {
        if(isStatic) {
            return keyframe;
        } else {
            // Same frame lookup as for positions: a truncated frame, an inclusive range, the first
            // match in array order, and null when none matches.
            int frame = (int) ((ms / 1000f) * fps);
            for(RotationKeyframe keyframe : keyframes) {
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

    public RotationValue(RotationKeyframe keyframe) {
        this.keyframe = keyframe;
        isStatic = true;
        Log.d(TAG, "RotationValue: static: " + keyframe);
    }

    public RotationValue(RotationKeyframe[] keyframes) {
        this.keyframes = keyframes;
        for(int i = 0, n = keyframes.length; i < n; i++) Log.d(TAG, "RotationValue: " + keyframes[i].toString());
    }

}
