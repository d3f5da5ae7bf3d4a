/*
 * Tells RecyclerView's DiffUtil which rows are the same item and whether their data changed,
 * comparing two raw lists item by item. Item identity goes from reference and class checks to
 * field-value checks done through JavaMethod helpers. The same helpers build the change payload
 * and decide content equality.
 */
package com.base.common.view.adapter.ada;

import androidx.recyclerview.widget.DiffUtil;

import com.base.common.utils.JavaMethod;

import java.util.List;
import java.util.Map;

public class DiffCallBack extends DiffUtil.Callback {
    /**
     * Both lists are kept by reference, so changing them while a diff runs changes its result.
     */
    private List mOldDatas, mNewDatas;

    public DiffCallBack(List mOldDatas, List mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }



    @Override
    public int getOldListSize() {
        // A null list counts as empty, so a null old list makes every new row an insertion.
        return mOldDatas == null ? 0 : mOldDatas.size();
    }

    @Override
    public int getNewListSize() {
        return mNewDatas == null ? 0 : mNewDatas.size();
    }



    //新增和移除调用  Called by the DiffUtil to decide whether two objects represent the same Item.
    //新旧item是否相等（我们一般通过id是否相同）
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = mOldDatas.get(oldItemPosition);
        Object newItem = mNewDatas.get(newItemPosition);
        // A null on either side is never the same item, so DiffUtil removes and reinserts that
        // row.
        if(oldItem == null || newItem == null) return false;
        if(oldItem == newItem) return true;
        // Items of different classes never match, even if their ids are equal.
        if(oldItem.getClass() != newItem.getClass()) return false;
        List<String> onlyFields = AnnotationUtils.getOnlyFieldNames(oldItem);
        // With no field names listed for the class, identity falls back to the values gathered for
        // "id", and items match only when no difference is found.
        if(onlyFields.isEmpty()) {
            Map map0 = JavaMethod.getContainsNamesValue(oldItem, "id");
            Map map1 = JavaMethod.getContainsNamesValue(newItem, "id");
            Map map = JavaMethod.getDiffrentMap(map1,  map0);
            return map.size() == 0;
        } else {
            // Every listed field must be equal, and the first mismatch returns false.
            for(String key : onlyFields) {
                Object oldVal = JavaMethod.getFieldValue(oldItem, key);
                Object newVal = JavaMethod.getFieldValue(newItem, key);
                if(!JavaMethod.equals(oldVal, newVal)) return false;
            }
            return true;
        }
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        //如果有需要的话，可以利用payload在需要的时候进行局部更新而不用刷新整个item，通过对比新旧数据本质的差别，返回的payload可以传到recyclerview的bindViewHolder()用于局部更新。
        return JavaMethod.getDiffrentBean(mNewDatas.get(newItemPosition), mOldDatas.get(oldItemPosition));
    }

    //只在areItemsTheSame()返回true时，才调用，即判断其数据是否发生改变
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldBean = mOldDatas.get(oldItemPosition);
        Object newBean = mNewDatas.get(newItemPosition);
        // A null bean on either side is reported as unchanged.
        if(oldBean == null || newBean == null) return true;
        return !JavaMethod.isDiffrentBean(newBean, oldBean);
    }
}
