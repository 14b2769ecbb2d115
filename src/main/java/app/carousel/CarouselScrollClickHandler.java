package app.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import androidx.annotation.NonNull;

/**
 * A click on a side item scrolls it into place. A click on the item at the layoutManager.getCenterItemPosition()
 * position is reported through the callback.
 */
public class CarouselScrollClickHandler extends CarouselItemClickHandler {
    @NonNull
    private final CarouselScrollClickHandler.ItemSelectCallback callback;

    protected CarouselScrollClickHandler(@NonNull CarouselScrollClickHandler.ItemSelectCallback callback, @NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager) {
        super(recyclerView, layoutManager);
        this.callback = callback;
    }

    /**
     * Each instance adds its own attach listener, so whichever listener runs last owns the child's
     * click listener.
     */
    public static CarouselScrollClickHandler create(@NonNull CarouselScrollClickHandler.ItemSelectCallback callback, @NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager) {
        return new CarouselScrollClickHandler(callback, recyclerView, layoutManager);
    }

    @Override
    protected void onSideItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager, @NonNull View view) {
        // Side clicks only scroll. The callback hears nothing until the item is clicked again at
        // the centre position.
        recyclerView.smoothScrollToPosition(layoutManager.getPosition(view));
    }

    @Override
    protected void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager, @NonNull View view) {
        callback.onItemSelected(recyclerView, layoutManager, view);
    }

    public interface ItemSelectCallback {
        void onItemSelected(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager, @NonNull View view);
    }
}
