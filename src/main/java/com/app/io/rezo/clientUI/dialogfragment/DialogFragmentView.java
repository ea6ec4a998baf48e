/*
 * View contract for a screen that takes a list of category bodies through ShowAdapter.
 */
package com.app.io.rezo.clientUI.dialogfragment;

import com.app.io.rezo.api.retrofit_pojo.client.GetCategoryListPojo;
import com.app.io.rezo.base.BaseView;

import java.util.List;

public interface DialogFragmentView extends BaseView {

    public void ShowAdapter(List<GetCategoryListPojo.Body> list);

}
