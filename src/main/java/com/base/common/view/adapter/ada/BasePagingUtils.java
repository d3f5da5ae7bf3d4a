package com.base.common.view.adapter.ada;

import com.base.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class BasePagingUtils {

  private List list;
  private int pageSize;
  private int pageNo = 1;

  /**
   * Pages start at 1; with pageSize 10, page 2 gives indices 10 to 19.
   */
  public List getData(int pageNo) {
    if (UIUtils.isNotEmpty(list)) {
      int start = (pageNo - 1) * pageSize;
      int end = pageNo * pageSize;
      // subList end is exclusive, so both bounds clamp to the list size
      if (start >= list.size()) {
        start = list.size();
      }
      if (end > list.size()) {
        end = list.size();
      }
      // pageNo only changes when the page holds items; otherwise an empty new list is returned.
      if (start < end) {
        this.pageNo = pageNo;
        // The returned list is a view backed by the stored list, not a copy.
        return list.subList(start, end);
      }
    }
    return new ArrayList();
  }

  public void setDataList(List list, int pageSize) {
    this.list = list;
    this.pageSize = pageSize;
  }
}
