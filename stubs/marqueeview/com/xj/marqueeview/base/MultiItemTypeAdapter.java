// Stand-in for MarqueeView (com.xj.marqueeview): a view that shows its adapter's items one after
// another.
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Gives the view of each item through the first delegate that is for it. */
public class MultiItemTypeAdapter<T> {
    private final Context context;
    private final List<T> datas;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public View getItemView(ViewGroup parent, int position) {
        T item = datas.get(position);
        for (ItemViewDelegate<T> delegate : delegates) {
            if (delegate.isForViewType(item, position)) {
                View view = LayoutInflater.from(context).inflate(delegate.getItemViewLayoutId(), parent, false);
                delegate.convert(new ViewHolder(view), item, position);
                return view;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate for the item at position " + position);
    }
}
