package qs.callback;

/**
 * Told the level the bar visualizer captured (the middle sample of each capture).
 */
public interface BarVisualizerListener {

    void onIndex(int level);
}
