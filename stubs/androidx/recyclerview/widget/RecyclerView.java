// Stand-in for androidx.recyclerview.widget.RecyclerView: lays out one bound holder per item (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    // key of the view tag that holds an item view's holder
    private static final int HOLDER_TAG = 0x7e000001;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();
    private int contentLength;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the holder from a view tag, while AndroidX keeps it in the child's LayoutParams.
     */
    public static ViewHolder getChildViewHolderInt(View view) {
        return (ViewHolder) view.getTag(HOLDER_TAG);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(this);
        }
        this.adapter = adapter;
        holders.clear();
        adapter.mObservable.registerObserver(this);
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Ignores the flag, unlike AndroidX, where it lets item changes skip a full relayout.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    // binds every item again, keeping a row's holder while its view type stays the same
    private void rebind() {
        List<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        removeAllViews();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < old.size() && old.get(i).viewType == type ? old.get(i) : adapter.onCreateViewHolder(this, type);
            holder.viewType = type;
            holder.itemView.setTag(HOLDER_TAG, holder);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    private boolean isVertical() {
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).orientation != LinearLayoutManager.HORIZONTAL;
    }

    private static int scrollSpec(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /**
     * Measures every item itself instead of asking the layout manager, so the whole list's length,
     * not only a visible part, sets the reported size.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int along = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int across = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            Rect insets = holder.decorInsets;
            insets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, child, this, state);
                insets.left += offsets.left;
                insets.top += offsets.top;
                insets.right += offsets.right;
                insets.bottom += offsets.bottom;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int usedX = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int usedY = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            if (vertical) {
                child.measure(getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + usedX, lp.width),
                        scrollSpec(lp.height));
                along += child.getMeasuredHeight() + usedY;
                across = Math.max(across, getPaddingLeft() + getPaddingRight() + usedX + child.getMeasuredWidth());
            } else {
                child.measure(scrollSpec(lp.width),
                        getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + usedY, lp.height));
                along += child.getMeasuredWidth() + usedX;
                across = Math.max(across, getPaddingTop() + getPaddingBottom() + usedY + child.getMeasuredHeight());
            }
        }
        contentLength = along;
        if (vertical) {
            setMeasuredDimension(resolveSize(across, widthSpec), resolveSize(along, heightSpec));
        } else {
            setMeasuredDimension(resolveSize(along, widthSpec), resolveSize(across, heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean vertical = isVertical();
        int position = vertical ? getPaddingTop() : getPaddingLeft();
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            Rect insets = holder.decorInsets;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (vertical) {
                int x = getPaddingLeft() + insets.left + lp.leftMargin;
                int y = position + insets.top + lp.topMargin;
                child.layout(x, y, x + width, y + height);
                position = y + height + lp.bottomMargin + insets.bottom;
            } else {
                int x = position + insets.left + lp.leftMargin;
                int y = getPaddingTop() + insets.top + lp.topMargin;
                child.layout(x, y, x + width, y + height);
                position = x + width + lp.rightMargin + insets.right;
            }
        }
    }

    // scrolls down the list (clamped to its content) and tells the scroll listeners
    @Override
    public void scrollBy(int x, int y) {
        // Ignores x and scrolls only vertically, even with a horizontal layout manager; AndroidX
        // routes both axes through the layout manager.
        int from = getScrollY();
        int to = Math.max(0, Math.min(Math.max(0, contentLength - getHeight()), from + y));
        scrollTo(0, to);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, 0, to - from);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentLength;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public static class AdapterDataObservable extends Observable<RecyclerView> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).rebind();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebinds the whole list with no animation, whereas AndroidX updates only the affected
         * positions.
         */
        public void notifyItemRemoved(int position) {
            mObservable.notifyChanged();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyChanged();
        }
    }

    public static class ViewHolder {
        public View itemView;
        private int viewType;
        private final Rect decorInsets = new Rect();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    /**
     * Holds no layout logic here, since RecyclerView places the items itself, unlike AndroidX.
     */
    public abstract static class LayoutManager {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
