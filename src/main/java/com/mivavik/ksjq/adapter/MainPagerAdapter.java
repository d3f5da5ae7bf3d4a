/*
 * Supplies a three-page pager with its fragments. getCount fixes the page count at 3, and getItem
 * maps positions 0, 1 and 2 to a VerticalVideoFragment, a DailyTasksFragment and a
 * WithDrawFragment. Each fragment is created the first time its position is requested and is then
 * kept in a field. Later calls for the same position on this adapter return that same instance.
 */
package com.mivavik.ksjq.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivavik.ksjq.ui.fragment.DailyTasksFragment;
import com.mivavik.ksjq.ui.fragment.VerticalVideoFragment;
import com.mivavik.ksjq.ui.fragment.WithDrawFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private VerticalVideoFragment verticalVideoFragment;
    private DailyTasksFragment dailyTasksFragment;
    private WithDrawFragment withDrawFragment;

    public MainPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (verticalVideoFragment == null) {
                    verticalVideoFragment = new VerticalVideoFragment();
                }
                return verticalVideoFragment;
            case 1:
                if (dailyTasksFragment == null) {
                    dailyTasksFragment = new DailyTasksFragment();
                }
                return dailyTasksFragment;
            case 2:
                if (withDrawFragment == null) {
                    withDrawFragment = new WithDrawFragment();
                }
                return withDrawFragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem, which cover positions 0 to 2.
        return 3;
    }
}
