/*
 * Concrete binding for dialog_redeem that finds its views once. mapBindings walks the inflated
 * tree and puts the root FrameLayout in slot 0 and the five views with ids in slots 1 to 5, as
 * sViewsWithIds lists. The constructor casts each slot into the parent's fields. With no variables
 * or observed fields, the dirty flag only records whether executeBindings still has to run, and
 * that method changes no view.
 */
package com.mivavik.ksjq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

public class DialogRedeemBindingImpl extends DialogRedeemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the indexes the private constructor reads from the bindings array;
        // they run from 1 to 5.
        sViewsWithIds.put(R.id.redeem_mission_bg, 1);
        sViewsWithIds.put(R.id.redeem_close, 2);
        sViewsWithIds.put(R.id.redeem_marquee, 3);
        sViewsWithIds.put(R.id.dialog_redeem_tips, 4);
        sViewsWithIds.put(R.id.dialog_redeem_rv, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one root slot plus five ids; adding an id needs a new slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: the RecyclerView
        // comes from slot 5 and redeemMissionBg from slot 1. If the layout puts a view of another
        // type in a slot, its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.xj.marqueeview.MarqueeView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one pending bind, so hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag resets here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
