/*
 * Concrete binding for view_video_item. A static table maps each child view id to a slot,
 * mapBindings fills a 14-slot array from it, and the constructor casts each slot into the matching
 * field of ViewVideoItemBinding. The layout has no binding expressions or observable fields, so
 * the dirty-flag methods only set and clear a single bit.
 */
package com.mivavik.ksjq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

public class ViewVideoItemBindingImpl extends ViewVideoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 13 hold the child views. Together with the root in slot 0, that gives the 14
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.cover_img, 2);
    sViewsWithIds.put(R.id.tv_video_question, 3);
    sViewsWithIds.put(R.id.answer1, 4);
    sViewsWithIds.put(R.id.cash_red_1, 5);
    sViewsWithIds.put(R.id.tv_answer_1, 6);
    sViewsWithIds.put(R.id.answer_img_1, 7);
    sViewsWithIds.put(R.id.iv_guide1, 8);
    sViewsWithIds.put(R.id.answer2, 9);
    sViewsWithIds.put(R.id.cash_red_2, 10);
    sViewsWithIds.put(R.id.tv_answer_2, 11);
    sViewsWithIds.put(R.id.answer_img_2, 12);
    sViewsWithIds.put(R.id.iv_guide2, 13);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Starts with all bits set, so the binding is pending from construction; invalidateAll then sets
   * it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The views are looked up once here, and the filled array goes to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ViewVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are tracked. The argument order follows the
    // superclass parameters, so slot 4 is answer1, slot 9 is answer2 and slot 1 is container.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag on the root view, then setRootTag stores this binding on root so that
    // DataBindingUtil can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The three flag methods read and write mDirtyFlags under the instance lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means invalidateAll ran after the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flag, because there are no expressions to apply to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
