/*
 * Attaches one shared click listener to each child view as the RecyclerView attaches it and
 * removes it again on detach. On click, the child's adapter position is compared with the layout
 * manager's centre position to choose which handler runs. Subclasses supply the two abstract
 * handlers, and constructing the handler is all the wiring needed.
 */
package app.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import androidx.annotation.NonNull;

/**
 * Routes clicks on carousel children. A child whose adapter position equals layoutManager.getCenterItemPosition() goes
 * to onCenterItemClicked; every other child goes to onSideItemClicked.
 */
public abstract class CarouselItemClickHandler {
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final CarouselLayoutManager layoutManager;
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The position is read at click time, so it reflects the adapter position when the
            // click happens rather than the one at attach.
            int position = recyclerView.getChildViewHolder(view).getAdapterPosition();
            if (position == layoutManager.getCenterItemPosition()) {
                onCenterItemClicked(recyclerView, layoutManager, view);
            } else {
                onSideItemClicked(recyclerView, layoutManager, view);
            }
        }
    };

    protected CarouselItemClickHandler(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Clearing the listener on detach keeps removed or recycled views from dispatching
                // into this handler.
                view.setOnClickListener(null);
            }
        });
    }

    protected abstract void onSideItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager, @NonNull View view);
    protected abstract void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager, @NonNull View view);
}
