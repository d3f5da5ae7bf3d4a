/*
 * Shows a list of SwitchVideoModel entries in a dialog and reports which one was tapped to a
 * callback the caller supplies. The dialog gets its content in initList rather than in onCreate:
 * initList inflates the layout, binds an ArrayAdapter over the caller's list and sizes the window,
 * so it has to run before show. A tap closes the dialog, hands the position to the callback, and
 * then passes the tap to ThinkingData's list-view tracking.
 */
package com.mivavik.ksjq.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.mivavik.ksjq.R;
import com.mivavik.ksjq.bean.SwitchVideoModel;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {
    public SwitchVideoTypeDialog(Context context) {
        // The dialog_style theme is fixed here, so every instance shares the same window style.
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    /**
     * Kept so that initList can inflate the layout, build the adapter and read the display
     * metrics.
     */
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private OnListItemClickListener onItemClickListener;
    private ListView listView = null;
    private ArrayAdapter<SwitchVideoModel> adapter = null;

    /**
     * 初始化数据
     */
    public void initList(List<SwitchVideoModel> data, OnListItemClickListener itemClickListener) {
        // The listener is not null-checked; a null listener makes a later tap throw in onItemClick
        // after the dialog has already been dismissed.
        this.onItemClickListener = itemClickListener;
        this.data = data;
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.switch_video_dialog,
                null);
        listView = dialog.findViewById(R.id.switch_dialog_list);
        this.setContentView(dialog);
        // With only a layout id, ArrayAdapter needs switch_video_dialog_item to be a TextView, and
        // it fills that view from each item's toString().
        adapter = new ArrayAdapter<>(mContext,
                R.layout.switch_video_dialog_item, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener());
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width changes, and the height keeps the theme's value; on a 1080 px wide screen
        // this gives (int) (1080 * 0.80) = 864 px.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.80); // 宽度，比如设置0.8倍的全屏宽度
        window.setAttributes(lp);
    }

    private List<SwitchVideoModel> data;


    /**
     * The constructor is private, so only the dialog itself creates this listener, in initList.
     */
    public class OnItemClickListener implements AdapterView.OnItemClickListener {

        private OnItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The dialog closes first; the callback then gets the index into the list given to
            // initList, and the tap is tracked last.
            dismiss();
            onItemClickListener.onItemClick(position);
            ThinkingDataAutoTrackHelper.trackListView(adapterView,view,position);
        }
    }


    public interface OnListItemClickListener {
        void onItemClick(int position);
    }
}
