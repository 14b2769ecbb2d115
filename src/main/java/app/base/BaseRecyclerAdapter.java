/*
 * Base RecyclerView adapter that binds a list of items into one data-binding row layout, and can
 * show a single empty-state row in their place. TYPE_ITEM rows inflate the layout given to the
 * constructor and are filled by setting the item on the binding, then bindItem, then
 * onBindDataItem. Subclasses that return other types from getDataItemType supply their holders
 * through createItemViewHolder. The empty row is controlled by emptyShown and inflated from
 * item_empty, with an optional call button. The add, remove and set methods change the held list
 * in place and each picks its own notify call; item animations are turned off on attach.
 */
package app.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zaltatro.tv.R;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import app.util2.FeatureGate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor keeps the caller's list itself, not a copy, so clear, add, remove and the
     * set methods change that list. It may be null until one of the mutators replaces it with a
     * new ArrayList.
     */
    protected List<T> data;
    protected Context context;
    protected final LayoutInflater inflater;

    private final int layoutResId;

    /**
     * These are the two built-in view types: TYPE_ITEM for rows inflated from layoutResId, and
     * TYPE_EMPTY for the single empty-state row.
     */
    public static final int TYPE_ITEM = -3;

    public static final int TYPE_EMPTY = -4;

    /**
     * While true, getItemCount reports exactly one row. That row is the empty view only when data
     * is null or empty; otherwise it is data row 0.
     */
    private boolean emptyShown = false;
    private int emptyImgId = -1;
    private CharSequence emptyText = "";
    private OnEmptyCallListener emptyCallback;
    private String emptyCallText;
    /**
     * Holds the empty view inflated most recently; onBindViewHolder updates the message on this
     * view, not on the holder's own view.
     */
    private View emptyView;

    public interface OnEmptyCallListener {
        void onCallClick();
    }

    private View createEmptyView(ViewGroup parent) {
        // The view is stored in emptyView for later binds. The call button is hidden when
        // emptyCallText is null or empty, and a click on it goes to emptyCallback if one is set.
        emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);

        ImageView emptyIcon = emptyView.findViewById(R.id.iv_empty);
        emptyIcon.setImageResource(emptyImgId);
        ((TextView) emptyView.findViewById(R.id.empty_view_message)).setText(emptyText);
        emptyView.findViewById(R.id.empty_view_call).setVisibility(TextUtils.isEmpty(emptyCallText) ? View.GONE : View.VISIBLE);
        ((TextView) emptyView.findViewById(R.id.empty_view_call)).setText(emptyCallText);
        emptyView.findViewById(R.id.empty_view_call).setOnClickListener(this::onEmptyCallClick);
        return emptyView;
    }

    private void onEmptyCallClick(View view) {
        if (emptyCallback != null) {
            emptyCallback.onCallClick();
        }
    }

    /**
     * 子类实现 bindItem 方法，来完成 binding 和数据的绑定
     *
     * @param binding  binding
     * @param item     item data
     * @param position position
     */
    protected abstract void bindItem(ViewDataBinding binding, T item, int position);

    /**
     * 子类也可实现 onBindDataItem 方法，来完成数据绑定 , 需要处理 {@link #getDataItemType(int)} 不是 {@link #TYPE_ITEM}  的部分
     *
     * @param holder   holder
     * @param position position
     */
    protected void onBindDataItem(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    protected BaseRecyclerAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutId;
    }


    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void clear() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public int getDataCount() {
        if (data == null) {
            return 0;
        }
        return data == null || data.isEmpty() ? 0 : data.size();
    }

    /**
     * When no list is held, a fresh empty list is returned that the adapter does not keep, so
     * adding to it changes nothing on screen.
     */
    public List<T> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getItemCount() {
        if (emptyShown) {
            return 1; // 返回 1, 代表会调用 onCreateViewHolder 且 viewType 符合 isEmptyPosition 的要求
        }
        return getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }
        return getDataItemType(position);
    }

    public void addItemAt(int position, T item) {
        if (data == null) {
            data = new ArrayList<>();
        }

        // Null items are dropped and a position past the end is ignored; a position equal to the
        // size appends.
        if (item == null || position > data.size()) {
            return;
        }
        data.add(position, item);
        notifyItemInserted(position);
    }

    public void addItem(T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        addItemAt(data.size(), item);
    }

    public void addAll(List<T> items) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (items != null) {
            data.addAll(items);
            // Computed after the add, so it equals the old size: 4 existing items plus 3 new gives
            // size 7, position 4 and range (4, 3).
            int position = getDataCount() - items.size();
            notifyItemRangeInserted(position, items.size());
        }
    }

    public boolean isEmptyPosition(int position) {
        int count = data != null ? data.size() : 0;
        // Only position 0 counts as the empty row, and only while emptyShown is true and there is
        // no data.
        return position == 0 && emptyShown && count == 0;
    }

    public boolean isEmptyShown() {
        return emptyShown;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Zero durations make inserts, changes, moves and removals apply at once. Turning off
        // change animations lets notifyItemChanged rebind the same holder without a crossfade.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setAddDuration(0);
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.getItemAnimator().setMoveDuration(0);
            recyclerView.getItemAnimator().setRemoveDuration(0);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * 预留的接口，方便子类自定义BindViewHolder的类型而实现onBindViewHolder的方法
     *
     * @param viewHolder 传入的ViewHolder
     * @param position   绑定的位置
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewDataBinding binding;

        // For TYPE_ITEM the item is set on the binding under variable id 35, bindItem runs, and
        // pending bindings execute so the row is complete before layout.
        if (viewHolder.getItemViewType() == TYPE_ITEM) {
            BindingViewHolder holder = (BindingViewHolder) viewHolder;
            binding = holder.binding;

            binding.setVariable(35, data.get(position));
            bindItem(binding, data.get(position), position);
            binding.executePendingBindings();
        }


        // The empty row only refreshes its message; every other type, TYPE_ITEM included, then
        // reaches onBindDataItem.
        if (viewHolder.getItemViewType() == TYPE_EMPTY) {
            TextView tvMessage = emptyView.findViewById(R.id.empty_view_message);
            tvMessage.setText(emptyText);
        } else {
            onBindDataItem(viewHolder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_EMPTY gets an anonymous holder around a newly inflated empty view, TYPE_ITEM gets a
        // BindingViewHolder, and any other type goes to createItemViewHolder.
        if (viewType == TYPE_EMPTY) {
            return new RecyclerView.ViewHolder(createEmptyView(parent)) {
            };
        } else if (viewType == TYPE_ITEM) {
            return new BindingViewHolder(DataBindingUtil.inflate(inflater, layoutResId, parent, false));
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // The type is recomputed from the layout position, so it reflects the current data and
        // emptyShown, not the type the holder was created with.
        int position = holder.getLayoutPosition();
        int type = getItemViewType(position);

        // 检查项的类型
        if (type == BaseRecyclerAdapter.TYPE_EMPTY) {
            // 获取 holder 的 itemView 的 LayoutParams
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

            // 如果 LayoutParams 是 StaggeredGridLayoutManager.LayoutParams，设置 FullSpan
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                // Makes the empty row span every column of a staggered grid instead of just one.
                lp.setFullSpan(true);  // 设置为全跨度
            }
        }
    }

    /**
     * By default every data row is TYPE_ITEM; override this to mix in other row types.
     */
    protected int getDataItemType(int position) {
        return TYPE_ITEM;
    }

    /**
     * 子类实现此方法来提供一个特定类型的 ViewHolder 的实例，用于 TYPE_ITEM 与 TYPE_EMPTY 以外的类型
     *
     * @param parent   父节点
     * @param viewType 条目类型
     * @return ViewHolder 实例
     */
    protected RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);

    }

    /**
     * 删除指定 Item
     *
     * @param item model
     */
    public void removeItem(T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.remove(item);
        // When the list becomes empty, only position 0 is reported as removed; otherwise the whole
        // list is refreshed. Removing an item that is not in the list still triggers a refresh.
        if (data.size() == 0) {
            notifyItemRemoved(0);
        } else {
            notifyDataSetChanged();
        }

    }

    /**
     * 通过 getItemCount 判断数据大小，然后判断是否需要更新
     *
     * @param items model
     */
    public void setDataWithDiff(List<T> items) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (items == null) {
            items = new ArrayList<>();
        }

        // The count is taken before clearing and includes the empty row while emptyShown is true.
        // Equal counts refresh in place: 5 old and 5 new gives a change over range (0, 5). Unequal
        // counts replace the rows: 3 old and 5 new removes (0, 3) and inserts (0, 5).
        int count = getItemCount();
        data.clear();
        data.addAll(items);

        if (count != items.size()) {
            notifyItemRangeRemoved(0, count);
            notifyItemRangeInserted(0, items.size());
        } else {
            notifyItemRangeChanged(0, getDataCount());
        }
    }

    /**
     * 设置新的数据，刷新Item
     *
     * @param items model
     */
    public void setData(List<T> items) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Clearing runs first, so passing the adapter's own list from getData empties it before
        // addAll; items must not be null here.
        data.clear();
        data.addAll(items);
        // The whole list is signalled as changed, so rows added or removed are picked up.
        notifyDataSetChanged();
    }

    /**
     * Same as setData, except that a null list is treated as empty.
     */
    public void resetData(List<T> items) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setDataWithType(List<T> items, int channelId) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        data.clear();
        data.addAll(items);
        // The refresh is skipped only when the platform is Android P or later, the gate is on,
        // channelId is 1 and KTV is off. For example, API 28 with the gate on, channel 1 and KTV
        // off stores the new data but announces nothing until a later notify.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !FeatureGate.isEnabled() || channelId != 1 || FeatureGate.isKtvEnabled()) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyShown(boolean shown) {
        // Notifies only when the state actually changes.
        if (shown != this.emptyShown) {
            this.emptyShown = shown;
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(boolean shown, int emptyImgId, CharSequence emptyText) {
        // When shown already matches the current state, the image and text are not updated either;
        // new values take effect only together with a state change.
        if (shown != emptyShown) {
            this.emptyShown = shown;
            this.emptyImgId = emptyImgId;
            this.emptyText = emptyText;
            notifyDataSetChanged();
        }
    }

    public void setEmptyViewWithCall(boolean shown, int emptyImgId, CharSequence emptyText, String callText, OnEmptyCallListener callback) {
        // Unlike setEmptyView, this always stores the values and refreshes, even when shown is
        // unchanged.
        this.emptyShown = shown;
        this.emptyImgId = emptyImgId;
        this.emptyText = emptyText;
        this.emptyCallback = callback;
        this.emptyCallText = callText;
        notifyDataSetChanged();

    }

}
