/*
 * Callback invoked with the position of a tapped tab.
 */
package com.base.common.view.adapter.connector;

public interface OnTabClickListener {
    void onTabClick(int tabPosition);

}
