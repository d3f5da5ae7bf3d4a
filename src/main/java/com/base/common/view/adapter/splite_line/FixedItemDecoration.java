package com.base.common.view.adapter.splite_line;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.utils.ViewUtils;

/**
 * 分类粘贴的实现
 */
@SuppressWarnings("unused")
public class FixedItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Reused on every onDrawOver call so that no Rect or Point is allocated while drawing.
     */
    private final Rect mOutRect;
    /**
     * One holder of typeFixed is created on first use and rebound as the pinned header changes; it
     * is never attached to the RecyclerView.
     */
    private RecyclerView.ViewHolder viewHolder;
    private RecyclerView.Adapter adapter;
    private final Point mOutPoint;
    private boolean mIsHorizontal = false;
    private boolean mIsFirstDecoration = true;
    private int mChildPosition = 0;
    private RecyclerView parent;
    /**
     * Adapter position currently bound into viewHolder; -1 while no header is pinned.
     */
    private int boundPosition = -1;
    private int typeFixed = -1;
    /**
     * True while a header is being drawn; it lets the draw pass that leaves the header area run
     * its reset only once.
     */
    private boolean fixedStatus = false;

    public FixedItemDecoration() {
        mOutRect = new Rect();
        mOutPoint = new Point();
    }

    /**
     * 获取分类粘贴的子布局
     */
    public static RecyclerView.ViewHolder getViewHolder(FixedItemDecoration fixedItemDecoration) {
        return fixedItemDecoration.viewHolder;
    }

    /**
     * 找到子布局中可点击的View
     */
    public static View findClickTarget(FixedItemDecoration fixedItemDecoration, View clickTarget) {
        return fixedItemDecoration.findOnclickView(clickTarget);

    }

    /**
     * 查找可点击的View(递归调用)
     */
    private View findOnclickView(@NonNull View clickTarget) {
        if (clickTarget == null) {
            return null;
        }
        if (clickTarget.hasOnClickListeners()) {
            return clickTarget;
        } else {
            // Climbs parent by parent until the holder's itemView is reached, so the search never
            // leaves the pinned header's tree.
            if (clickTarget.getParent() != viewHolder.itemView) {
                return findOnclickView((View) clickTarget.getParent());
            } else {
                return viewHolder.itemView;
            }

        }
    }

    /**
     * 判断是否为粘性标题
     */
    private boolean hasStickHeader(int adapterPosition) {
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        return adapter.getItemViewType(adapterPosition) == typeFixed;
    }

    /**
     * 设置RecyclerView的监听
     */
    private void setOnTouchListener() {
        //处理item中的点击事件
        parent.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                // Only ACTION_UP is checked, so a tap inside the pinned area triggers the click
                // once when the finger lifts.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    float mX = e.getX();
                    float mY = e.getY();
                    Rect rect = new Rect();
                    Point point = new Point();
                    calculateFixedRect(rect, point);
                    // Only the right and bottom edges are tested because the pinned rect starts at
                    // the parent's padding origin; with no header pinned the tap goes to the list.
                    if (fixedStatus && mX <= rect.right && mY <= rect.bottom) {
                        if (getViewHolder(FixedItemDecoration.this) != null) {
                            View clickView = ViewUtils.getViewByPosition(getViewHolder(FixedItemDecoration.this).itemView,
                                    point, mX, mY);
                            if (clickView != null) {
                                clickView = findClickTarget(FixedItemDecoration.this, clickView);
                                if (clickView != null && clickView.hasOnClickListeners()) {
                                    clickView.callOnClick();
                                }

                            }

                        }
                        // Consumes the whole gesture inside the header area, even when no
                        // clickable view is found, so the row underneath gets no tap.
                        return true;

                    }

                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }


    /**
     * Returns the offset by which the sticky header is pushed away by the next header view.
     *
     * @param outPoint The point to fill; a new one is created if null.
     * @param header   The next sticky header child, may be null
     * @return The offset (negative translation) of the sticky header
     */
    public Point calculateFixedOffset(Point outPoint, View header, Rect headerMargins,
                                      RecyclerView parent, boolean mIsHorizontal) {
        int translateX = 0;
        int translateY = 0;

        if (header != null) {
            if (mIsHorizontal) {
                // Only pushes the header once the next header's leading edge lies between the
                // pinned header's start and end edges. Example: bottom 100, next top 60 gives
                // translateY 40, stored as -40.
                if (header.getLeft() < headerMargins.right && header.getLeft() > headerMargins.left) {
                    translateX = headerMargins.right - header.getLeft();
                }
            } else if (header.getTop() < headerMargins.bottom && header.getTop() > headerMargins.top) {
                translateY = headerMargins.bottom - header.getTop();
            }

        }
        if (outPoint == null) {
            outPoint = new Point();
        }
        // Negated so the result can be added directly to shift the pinned header back.
        outPoint.set(translateX * -1, translateY * -1);
        return outPoint;
    }

    /**
     * Calculates the area in which the sticky header is drawn, in the coordinate system of the parent.
     * Does nothing if no RecyclerView or sticky ViewHolder is attached yet.
     *
     * @param fixedRect   The rectangle to fill with the sticky header area
     * @param translation The point to fill with the header's translation
     */
    public void calculateFixedRect(Rect fixedRect, Point translation) {
        if (parent != null && viewHolder != null) {
            calculateItemRect(fixedRect, parent, viewHolder.itemView, mIsHorizontal);
            // Uses the child index of the first visible view, so the search for the next header
            // starts from the following child.
            calculateOffsetForPosition(translation, mChildPosition, fixedRect, parent, adapter, mIsHorizontal);
            updateViewDrawRect(fixedRect, translation);
        }
    }


    public void initFixedRect(Rect outRect, RecyclerView parent, Point translation) {
        // Right and bottom are left at 0; after this call only left and top are used, as the
        // drawing origin.
        outRect.set(parent.getPaddingLeft(), parent.getPaddingTop(), 0, 0);
        outRect.offset(translation.x, translation.y);

    }

    /**
     * Calculates the rectangle of the sticky header inside the parent's padding, respecting the
     * header's left, top and right margins.
     *
     * @param fixedRect        The rectangle to return
     * @param recyclerView     The parent
     * @param stickyViewHolder The itemView of the sticky ViewHolder
     */
    public void calculateItemRect(Rect fixedRect, RecyclerView recyclerView, View stickyViewHolder,
                                  boolean mIsHorizontal) {

        final int left = recyclerView.getPaddingLeft();
        final int top = recyclerView.getPaddingTop();
        final int right;
        final int bottom;
        if (mIsHorizontal) {
            right = left + stickyViewHolder.getWidth();
            // Across the scroll axis the header fills the parent inside its padding; along the
            // axis it keeps its own measured size.
            bottom = top + recyclerView.getHeight() - recyclerView.getPaddingBottom() - recyclerView.getPaddingTop();
        } else {
            right = left + recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
            bottom = top + stickyViewHolder.getHeight();
        }

        final ViewGroup.LayoutParams lp = stickyViewHolder.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
            fixedRect.set(left + marginLayoutParams.leftMargin,
                    top + marginLayoutParams.topMargin,
                    right - marginLayoutParams.rightMargin,
                    bottom
            );
        } else { //No margins
            fixedRect.set(left, top, right, bottom);
        }
    }


    /**
     * Calculates the translation of the currently attached sticky header, caused by the next
     * sticky header child.
     *
     * @param translationRelative The point to fill with the translation
     * @param itemPosition        The child index of the first visible view
     * @param outRect             The current rect of the sticky header
     * @param parent              The recyclerview in which the sticky header will be drawn
     * @param adapter             The current adapter of the parent
     * @return The translation; (0, 0) if the adapter has at most one item
     */
    @NonNull
    public Point calculateOffsetForPosition(Point translationRelative, int itemPosition,
                                            Rect outRect, RecyclerView parent, RecyclerView.Adapter adapter, boolean mIsHorizontal) {
        // With zero or one item there is no next header to push against, so no translation is
        // applied.
        if (adapter.getItemCount() <= 1) {
            return new Point(0, 0);
        } else {
            final int nextPosition = itemPosition + 1;
            // The end bound is the item count, yet the loop indexes children, which are fewer than
            // items; getChildAt then returns null for missing indices.
            final View firstViewUnderHeader = findStickyHeaderChild(nextPosition, adapter.getItemCount(), parent);

            return calculateFixedOffset(translationRelative, firstViewUnderHeader, outRect, parent, mIsHorizontal);
        }
    }


    /**
     * A helper method to find the position of the last view displayed in the RecyclerView
     *
     * @return The absolute position of the last displayed View in the RecyclerView
     */
    public int findLastVisibleItemPosition(RecyclerView parent) {
        final int childCount;

        if (parent == null) {
            return RecyclerView.NO_POSITION;
        }

        childCount = parent.getChildCount();


        for (int i = childCount - 1; i >= 0; i--) {
            final View lastPossibleChild = parent.getChildAt(i);
            if (isViewCanSeenAtLastPosition(lastPossibleChild, parent, isHorizontalLayout(parent))) {
                return parent.getChildAdapterPosition(lastPossibleChild);
            }
        }

        return RecyclerView.NO_POSITION;
    }

    /**
     * A helper method to find the child that covers the start edge of the parent's padding.
     * Stores its child index in mChildPosition.
     *
     * @param parent
     * @return Returns the child at the start position or null
     */
    public View findFirstVisibleChild(RecyclerView parent) {
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View firstPossibleChild = parent.getChildAt(i);

            if (isViewAtStartPosition(firstPossibleChild, parent, mIsHorizontal)) {
                // Saved for calculateFixedRect, which looks for the next header starting at the
                // following child.
                mChildPosition = i;
                return firstPossibleChild;
            }
        }

        return null;
    }

    /**
     * Calculates the position which the currently displayed stickyView should have.
     *
     * @param itemPosition The adapter's position of the first visible view
     * @return The adapter's position to focus
     */
    public int getFixedViewPosition(int itemPosition) {
        if (itemPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        if (adapter == null) {
            return RecyclerView.NO_POSITION;
        }
        // Walks back from the first visible item to the nearest item of typeFixed; this is O(n) in
        // the distance scrolled past.
        for (int adapterPosition = itemPosition; adapterPosition >= 0; adapterPosition--) {
            if (adapter.getItemViewType(adapterPosition) == typeFixed) {
                return adapterPosition;
            }

        }

        return RecyclerView.NO_POSITION;
    }

    /**
     * @param recyclerView
     * @return True, if the recyclerview uses horizontal layout.
     */
    public boolean isHorizontalLayout(RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only LinearLayoutManager and its subclasses report an orientation; any other manager is
        // treated as vertical.
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            return llm.getOrientation() == LinearLayoutManager.HORIZONTAL;
        } else {
            return false;
        }
    }


    /**
     * Stores the given orientation.
     *
     * @param parent       The recyclerview
     * @param itemView     The itemView form the ViewHolder which is attached to the recyclerview
     * @param parentOrient Is the Orientation horizontal
     * @param currentPosi  The current adapter position
     * @return Returns true on the first call or if the orientation changed
     */
    public boolean updateOrientation(RecyclerView parent, View itemView, boolean parentOrient, int currentPosi) {
        boolean orientChanged = false;
        // Returns true on the first call, so the header is always measured once before it is
        // drawn.
        if (mIsFirstDecoration) {
            mIsFirstDecoration = false;
            this.mIsHorizontal = parentOrient;
            orientChanged = true;
        } else if (mIsHorizontal != parentOrient) {
            this.mIsHorizontal = parentOrient;
            orientChanged = true;
        }

        return orientChanged;
    }

    /**
     * Checks whether the view crosses the end edge of the parent, respecting the padding
     *
     * @param view          The currently observed view
     * @param parent        The recycler view
     * @param mIsHorizontal If yes left and right are compared, top and bottom otherwise
     * @return true, if the child reached the boundaries of the recyclerview, respecting the padding
     */
    public boolean isViewCanSeenAtLastPosition(View view, RecyclerView parent, boolean mIsHorizontal) {
        if (view == null) {
            return false;
        }
        final int parentEdge;
        final int childStartPos;
        final int childEndPos;
        if (mIsHorizontal) {
            parentEdge = parent.getRight() - parent.getPaddingRight();
            childStartPos = view.getLeft();
            childEndPos = view.getRight();

        } else {
            parentEdge = parent.getBottom() - parent.getPaddingBottom();
            childStartPos = view.getTop();
            childEndPos = view.getBottom();
        }

        // Matches the child that crosses or touches the end edge; a child ending exactly at the
        // edge counts.
        return childStartPos < parentEdge && childEndPos >= parentEdge;
    }

    /**
     * Checks whether the view crosses the start edge of the parent's padding
     *
     * @param view          The recyclerview's child
     * @param parent        The recyclerview
     * @param mIsHorizontal If yes left and right are compared, top and bottom otherwise
     * @return Returns true if the view starts at or before the parent's padding and ends after it.
     */
    public boolean isViewAtStartPosition(View view, RecyclerView parent,
                                         boolean mIsHorizontal) {
        if (view == null) {
            return false;
        }
        final int parentEdge;
        final int childStartPos;
        final int childEndPos;
        if (mIsHorizontal) {
            parentEdge = parent.getPaddingLeft();
            childStartPos = view.getLeft();
            childEndPos = view.getRight();
        } else {
            parentEdge = parent.getPaddingTop();
            childStartPos = view.getTop();
            childEndPos = view.getBottom();
        }


        // Start is inclusive and end exclusive, so a child ending exactly at the padding edge does
        // not count as first.
        return childStartPos <= parentEdge && childEndPos > parentEdge;
    }

    /**
     * Measures and lays out a sticky header view in the RecyclerView
     *
     * @param parent       The recycler View
     * @param header       The header view to layout. No LayoutParams needed.
     * @param mIsHorizontal The orientation
     */
    public void measureAndLayout(RecyclerView parent, View header, boolean mIsHorizontal) {
        if (header.getLayoutParams() == null) {
            // Falls back to WRAP_CONTENT so getChildMeasureSpec always has a width and height to
            // read.
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        final int mWidthSpec;
        final int mHeightSpec;
        // The axis across the scroll direction is EXACTLY the parent size; the scroll axis is
        // UNSPECIFIED, so the header takes its natural length.
        if (!mIsHorizontal) {
            mWidthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            mHeightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        } else {
            mWidthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.UNSPECIFIED);
            mHeightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY);
        }

        final int childWidthSpec = ViewGroup.getChildMeasureSpec(
                mWidthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        final int childHeightSpec = ViewGroup.getChildMeasureSpec(
                mHeightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);

        header.measure(childWidthSpec, childHeightSpec);

        // Laid out at the origin; onDrawOver translates the canvas to place it.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    /**
     * Returns the first child under the Sticky Header. This child will be used for calculating
     * the position of the header.
     *
     * @param start  View position to start
     * @param end    View position to finish
     * @param parent The RecyclerView
     * @return Returns the first child view under the header.
     */
    public View findStickyHeaderChild(int start, int end, RecyclerView parent) {
        for (int j = start; j < end; j++) {
            // Uses child indices rather than adapter positions, so start and end must be child
            // indices.
            View nextChild = parent.getChildAt(j);
            final int nextAdapterPos = parent.getChildAdapterPosition(nextChild);
            if (hasStickHeader(nextAdapterPos)) {
                return nextChild;
            }
        }
        return null;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerview, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, recyclerview, state);
        // The adapter and the touch listener are bound lazily on the first draw; a later adapter
        // swap is not picked up.
        if (adapter == null) {
            adapter = recyclerview.getAdapter();
        }
        if (parent == null) {
            parent = recyclerview;
            // Runs only once because parent is set just before, which keeps one touch listener per
            // decoration.
            setOnTouchListener();
        }
        int fixedPosi;
        mIsHorizontal = isHorizontalLayout(recyclerview);
        View firstChild = findFirstVisibleChild(recyclerview);
        if (firstChild == null) {
            return;
        }
        int itemPosition = recyclerview.getChildAdapterPosition(firstChild);
        fixedPosi = getFixedViewPosition(itemPosition);
        // No header type at or above the first visible item, so nothing is pinned for this frame.
        if (fixedPosi == RecyclerView.NO_POSITION) {
            if (boundPosition > -1 && fixedStatus) {
                adapter.notifyItemChanged(boundPosition);
                boundPosition = -1;
            }
            fixedStatus = false;
            return;
        }
        fixedStatus = true;
        if (viewHolder == null) {
            // Created lazily with typeFixed as its view type; typeFixed must be set before the
            // first header appears.
            viewHolder = adapter.createViewHolder(recyclerview, typeFixed);
        }
        // Rebinds when the pinned position changes; position 0 is also rebound on every frame.
        boolean rebound = fixedPosi != boundPosition || fixedPosi == 0;
        if (rebound) {
            //刷新
            boundPosition = fixedPosi;
            adapter.onBindViewHolder(viewHolder, boundPosition);
        }

        // Remeasures on the first draw, an orientation change or a rebind, so a header whose
        // content changes size is laid out again.
        if (updateOrientation(recyclerview, viewHolder.itemView, mIsHorizontal, itemPosition) || rebound) {
            measureAndLayout(recyclerview, viewHolder.itemView, mIsHorizontal);
        }
        //要绘制的顶部区域的坐标位置
        calculateFixedRect(mOutRect, mOutPoint);
        // Clipping to the pushed rect hides the part of the header slid out by the next header;
        // the canvas is restored after the header is drawn.
        c.save();
        c.clipRect(mOutRect);
        //重新设置rect
        initFixedRect(mOutRect, recyclerview, mOutPoint);

        // Translation already went into mOutRect via initFixedRect, so the header is drawn
        // shifted.
        c.translate(mOutRect.left, mOutRect.top);
        //要绘制的顶部区域（粘贴的区域），viewHolder.itemView 已通过 measureAndLayout() 完成 layout
        viewHolder.itemView.draw(c);
        c.restore();
    }



    /**
     * 设置需要处理FixedRect的itemtype
     * @param typeFixed
     */
    public void setTypeFixed(int typeFixed) {
        // Must match the adapter's view type for header rows; the default -1 pins nothing unless
        // the adapter uses -1.
        this.typeFixed = typeFixed;
    }

    /**
     * 根据偏移量修改粘贴子布局的绘制区域（与滑动方向有关）
     */
    public void updateViewDrawRect(Rect outRect, Point translation) {
        int itemWidth = outRect.width();
        int itemHeight = outRect.height();
        // Translation is zero or negative, so this shrinks the rect. Example: height 80 and y -30
        // give a visible height of 50.
        int right = translation.x + itemWidth;
        int bottom = translation.y + itemHeight;
        outRect.set(outRect.left, outRect.top, outRect.left + right, outRect.top + bottom);
    }
}
