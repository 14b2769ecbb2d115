/*
 * Draws up to three entries from a list by random index, rejecting repeated indexes.
 */
package ui.exit;

import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;

import java.util.ArrayList;
import java.util.List;

public class ExitWindowSampler {
    // Picks up to three distinct entries in random order.
    public static List<ExitWindowModel> sampleRandomWindows(List<ExitWindowModel> source) {
        List<ExitWindowModel> result = new ArrayList<>();
        List<Integer> selectedIndexes = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            // Math.random() is below 1.0, so the index stays in range: size 5 and 0.99 give index
            // 4.
            int index = (int) ((double) source.size() * Math.random());
            if (!selectedIndexes.contains(index)) {
                selectedIndexes.add(index);
                result.add(source.get(index));
                if (selectedIndexes.size() >= 3) {
                    return result;
                }
            } else {
                // Only new indexes advance the loop, so it stops after min(3, size) distinct
                // picks, and an empty input gives an empty list.
                i--;
            }
        }
        return result;
    }
}
