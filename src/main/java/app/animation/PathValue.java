/*
 * Parses a position property from JSON into either one fixed keyframe or an array of animated
 * keyframes, and finds the keyframe that covers a given time. fromJson picks the layout from the
 * shape of "k". A three-element array whose first entry is not an object becomes a static value.
 * An array of objects becomes a timeline built back to front, so each keyframe ends where the next
 * one starts. getKeyframe returns the single keyframe when static, or scans the array for the
 * first keyframe whose inclusive frame range holds the time.
 */
package app.animation;

import android.graphics.PointF;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PathValue {

    public static final String TAG = "PathValue";
    /**
     * Set only by the array constructor and left null for static values, which use keyframe
     * instead.
     */
    public PathKeyframe[] keyframes;
    public boolean isStatic;
    public PathKeyframe keyframe;

    public static class PathKeyframe {

        public static final int UNSET = 0x80000000;

        /**
         * Both ends of this range count as inside it when getKeyframe matches a frame.
         */
        public int startFrame, endFrame;
        public boolean isLastKeyFrame;

        public int startX;
        public int endX;
        public int startY;
        public int endY;

        public PointF controlPoint0, controlPoint1;

        @Override
        public String toString() {
            return "PathKeyframe{" +
                    "startFrame=" + startFrame +
                    ", endFrame=" + endFrame +
                    ", startX=" + startX +
                    ", startY=" + startY +
                    ", endX=" + endX +
                    ", endY=" + endY +
                    ", isLastKeyFrame=" + isLastKeyFrame +
                    ", controlPoint0=" + controlPoint0 +
                    ", controlPoint1=" + controlPoint1 +
                    '}';
        }
    }

    public static PathValue fromJson(KeyframeBounds bounds, JSONObject json) {
        if(bounds == null || json == null) return null;
        try {
            JSONArray k = json.getJSONArray("k");
            // Three plain entries are read as a fixed x, y position, with the third entry ignored,
            // held over the whole bounds range. An empty array makes get(0) throw, which ends in
            // the catch and a null result.
            if(k.length() == 3 && (!(k.get(0) instanceof JSONObject))) {
                // base position
                PathKeyframe kf = new PathKeyframe();
                kf.startX = kf.endX = k.getInt(0);
                kf.startY = kf.endY = k.getInt(1);
                kf.startFrame = bounds.startFrame;
                kf.endFrame = bounds.endFrame;
                return new PathValue(kf);
            } else {

                if(k.get(0) instanceof JSONObject) {

                    // animated
                    int len = k.length();
                    PathKeyframe[] keyframes = new PathKeyframe[len];
                    int ex = 0, ey = 0, efr = 0;
                    // Walking from last to first lets each keyframe take its end position and end
                    // frame from the keyframe read in the previous pass. For t=0 s=[10,20] and
                    // t=12 s=[30,40], index 1 is read first; index 0 then gets start 10,20, end
                    // 30,40 and frames 0 to 12.
                    for(int i = len - 1; i >= 0; i--) {

                        JSONObject keyframe = k.getJSONObject(i);

                        PathKeyframe kf = new PathKeyframe();

                        kf.startX = keyframe.getJSONArray("s").getInt(0);
                        kf.startY = keyframe.getJSONArray("s").getInt(1);
                        kf.endX = ex;
                        kf.endY = ey;
                        ex = kf.startX;
                        ey = kf.startY;

                        kf.startFrame = keyframe.getInt("t");
                        kf.endFrame = efr;
                        efr = kf.startFrame;

                        // The final keyframe has no successor, so its end frame is stretched to
                        // the bounds end, and its end position keeps the initial 0,0.
                        if(i == len - 1) { kf.isLastKeyFrame = true; kf.endFrame = bounds.endFrame; }

                        // Easing handles are stored only when both the out and in objects exist;
                        // here x and y are read as plain numbers.
                        if(keyframe.has("o") && keyframe.has("i")) {

                            JSONObject o = keyframe.getJSONObject("o");
                            float ox = (float) o.getDouble("x");
                            float oy = (float) o.getDouble("y");

                            JSONObject ii = keyframe.getJSONObject("i");
                            float ix = (float) ii.getDouble("x");
                            float iy = (float) ii.getDouble("y");

                            PointF i0 = new PointF(ox, oy);
                            PointF i1 = new PointF(ix, iy);

                            kf.controlPoint0 = i0;
                            kf.controlPoint1 = i1;

                        }

                        keyframes[i] = kf;

                    }

                    return new PathValue(keyframes);

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached on a JSON error, or when "k" matches neither layout.
        return null;
    }

    public PathKeyframe getKeyframe(long ms, int fps) {
        if(isStatic) {
            return keyframe;
        } else {
            // Converts milliseconds to a truncated frame number, so 500 ms at 24 fps gives frame
            // 12. When two ranges share a boundary frame, the earlier keyframe wins because the
            // scan runs in array order. A frame outside every range returns null.
            int frame = (int) ((ms / 1000f) * fps);
            for(PathKeyframe keyframe : keyframes) {
                if(keyframe.startFrame <= frame && keyframe.endFrame >= frame) {
                    return keyframe;
                }
            }
            return null;
        }
    }

    public PathKeyframe[] getKeyframes() {
        return keyframes;
    }

    public boolean isStatic() {
        return isStatic;
    }

    public PathValue(PathKeyframe keyframe) {
        this.keyframe = keyframe;
        Log.d(TAG, "PathValue: static: " + keyframe);
        isStatic = true;
    }

    public PathValue(PathKeyframe[] keyframes) {
        this.keyframes = keyframes;
        for(int i = 0, n = keyframes.length; i < n; i++) Log.d(TAG, "PathValue: " + keyframes[i]);
    }

}
