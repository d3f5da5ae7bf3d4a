/*
 * Connects a game task item layout to a click handler held in a BaseViewHolder. The constructor
 * collects the layout's views into an array with mapBindings, passes them to the superclass, tags
 * the root and marks everything dirty. setClick, which setVariable also reaches, stores the holder
 * and sets a dirty bit. executeBindings later reads and clears the bits under the lock, then puts
 * a reused OnClickListenerImpl, or null, on gameTaskReceive.
 */
package com.mivavik.ksjq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

public class GameTaskItemBindingImpl extends GameTaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // found by its layout tag, so the IDs here start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.cash_red, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvPriceUnit, 5);
        sViewsWithIds.put(R.id.max_tag, 6);
        sViewsWithIds.put(R.id.pbProgress, 7);
        sViewsWithIds.put(R.id.progress_tips, 8);
        sViewsWithIds.put(R.id.hands, 9);
    }
    // views
    @NonNull
    private final com.base.common.view.roundview.RoundConstraintLayout rootLayout;
    // variables
    private com.mivavik.ksjq.databinding.GameTaskItemBindingImpl.OnClickListenerImpl mClickListener;

    public GameTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root, the tagged view and the eight IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GameTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. The casts must follow the superclass constructor's parameter order;
        // bindings[1] becomes gameTaskReceive.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag that mapBindings used to find this view.
        this.gameTaskReceive.setTag(null);
        this.rootLayout = (com.base.common.view.roundview.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, so the listener is set even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 on its own already means everything is
                // dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the id that setClick notifies, is known here. Any other id returns
        // false. A value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setClick((com.base.common.view.adapter.connector.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.base.common.view.adapter.connector.BaseViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to clear the flags, so
            // the change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setClick that arrives while the
            // views are being updated sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.common.view.adapter.connector.BaseViewHolder click = mClick;
        com.mivavik.ksjq.databinding.GameTaskItemBindingImpl.OnClickListenerImpl ClickOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. After construction the flags are 0x2, and after setClick they are
        // 0x1, so either case passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null holder the local stays null, and the listener on the view is cleared
                // below.
                if (click != null) {
                    // the listener instance is created once and reused
                    if (mClickListener == null) {
                        mClickListener = new com.mivavik.ksjq.databinding.GameTaskItemBindingImpl.OnClickListenerImpl();
                    }
                    ClickOnClickAndroidViewViewOnClickListener = mClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.gameTaskReceive.setOnClickListener(ClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder that clicks are forwarded to; each setValue replaces it.
         */
        private com.base.common.view.adapter.connector.BaseViewHolder value;
        @Override
        public void onClick(View arg0) {
            // The holder handles the click first; the view is then passed to
            // ThinkingDataAutoTrackHelper.
            value.onClick(arg0);
            cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }

        public com.mivavik.ksjq.databinding.GameTaskItemBindingImpl.OnClickListenerImpl setValue(com.base.common.view.adapter.connector.BaseViewHolder value) {
            this.value = value;
            // For a null holder this returns null, so the caller attaches no listener at all.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
