package com.base.common.model.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.base.common.BR;

/**
 * Item shown by ppw_recycler_item: an image name and whether it is selected. The binding follows
 * changes of selected.
 */
public class ADInfo extends BaseObservable {

    private String imageName;
    private boolean selected;

    public String getImageName() {
        return imageName;
    }

    /**
     * Not notified, so a new name shows only when the item is bound again.
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @Bindable
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
