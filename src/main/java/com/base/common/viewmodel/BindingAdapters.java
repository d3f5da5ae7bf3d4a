package com.base.common.viewmodel;

import android.view.View;

/**
 * Static helpers the generated bindings call for layout expressions.
 */
public class BindingAdapters {

    /**
     * Shows the view when visible is true, otherwise removes it from the layout.
     */
    public static void setVisibility(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
