/*
 * Binds one list row to an ADInfo item and a BaseViewHolder: the text shows the item's image name,
 * the checked view's visibility follows the item's selected flag, and the row forwards clicks to
 * the holder. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The item is observed in slot 0, so a change to its selected property
 * rebinds the row without another setItem call.
 */
package com.base.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.BR;
import com.base.common.R;
import com.base.common.model.bean.ADInfo;
import com.base.common.view.adapter.connector.BaseViewHolder;
import com.base.common.view.roundview.RoundFrameLayout;
import com.base.common.viewmodel.BindingAdapters;

public class PpwRecyclerItemBindingImpl extends PpwRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only vLine is found by id, at index 3. The root, name and checked view at indices 0–2
        // are found by tag, so mapBindings needs room for four views.
        sViewsWithIds.put(R.id.vLine, 3);
    }
    /**
     * Created once on first use and then reused; each rebind only swaps the holder it forwards to.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    // Dirty bits: 0x1 item, 0x2 click, 0x4 item.selected, 0x8 invalidate all.
    private long mDirtyFlags = -1L;

    public PpwRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PpwRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckedTextView) bindings[2]
            , (RoundFrameLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.ctvCheckedTextView.setTag(null);
        this.groupItem.setTag(null);
        this.imageName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and leave the variable unset.
        if (BR.item == variableId) {
            setItem((ADInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ADInfo Item) {
        // Moves the observer in slot 0 to the new item, so only the current item's changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable BaseViewHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ADInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-item change or a selected change marks the binding dirty. Any other property id
     * returns false, so an imageName change alone does not refresh the text.
     */
    private boolean onChangeItem(ADInfo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during the view
        // updates sets new bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageName = null;
        boolean itemSelected = false;
        ADInfo item = mItem;
        BaseViewHolder click = mClick;
        View.OnClickListener clickClickAndroidViewViewOnClickListener = null;

        // 0xd covers item, selected and invalidate-all. Example: only item.selected changed, so
        // the flags are 0x4. Since 0x4 & 0xd is nonzero, the visibility is updated, but 0x4 & 0x9
        // and 0x4 & 0xa are zero, so the text and listener are left as they were.
        if ((dirtyFlags & 0xdL) != 0) {
                // A null item leaves itemSelected false and itemImageName null, and those values
                // are what get bound.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.imageName
                        itemImageName = item.getImageName();
                    }
                }
        }
        // With a null click the listener stays null, and setOnClickListener(null) removes any
        // earlier listener from the row.
        if ((dirtyFlags & 0xaL) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisibility(this.ctvCheckedTextView, itemSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.groupItem.setOnClickListener(clickClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.imageName, itemImageName);
        }
    }
    /**
     * Forwards a row click to the current holder, then reports the click to the tracking helper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseViewHolder value;
        @Override
        public void onClick(android.view.View arg0) {
 value.onClick(arg0);ThinkingDataAutoTrackHelper.trackViewOnClick(arg0,"");        }
        public OnClickListenerImpl setValue(BaseViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
