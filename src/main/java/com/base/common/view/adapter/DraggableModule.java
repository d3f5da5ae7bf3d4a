/*
 * Builds a BaseDraggableModule for the BaseRVAdapter passed in.
 */
package com.base.common.view.adapter;

import com.base.common.view.adapter.ada.BaseRVAdapter;

public interface DraggableModule {

  BaseDraggableModule addDraggableModule(BaseRVAdapter baseRVAdapter);

}
