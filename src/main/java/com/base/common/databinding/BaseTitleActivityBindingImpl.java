/*
 * Concrete binding for base_title_activity, which declares no variables, so its work is limited to
 * wiring the views and the included toolbar binding. A long of dirty flags guarded by synchronized
 * blocks marks when a rebind is due; invalidateAll sets it and also invalidates the toolbar.
 * executeBindings clears the flags and then runs the toolbar's bindings, so pending state of both
 * is resolved together.
 */
package com.base.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.base.common.BR;
import com.base.common.R;

public class BaseTitleActivityBindingImpl extends BaseTitleActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, the base_title_toolbar include inside it lands in slot
        // 1, and slots 2 to 4 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_title_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.vBottomLine, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
    }

    public BaseTitleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 5-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseTitleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; field id 0 is matched to the toolbar in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (BaseTitleToolbarBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (View) bindings[3]
            );
        // Marks the toolbar binding as contained by this one, which ties its rebinding to
        // executeBindings here.
        setContainedBinding(this.inToolbar);
        // Clears the plain tag the layout left on the root view before setRootTag attaches this
        // binding to root.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, flag 1, which names no variable; any non-zero value makes
                // hasPendingBindings true. The assignment replaces a set 0x1, and the toolbar is
                // invalidated directly below instead.
                mDirtyFlags = 0x2L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding's flags or the toolbar's bindings still need to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id returns true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((BaseTitleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(BaseTitleToolbarBinding InToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a change that arrives
            // meanwhile sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // the included toolbar binding is executed directly here
        executeBindingsOn(inToolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
