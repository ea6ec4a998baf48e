/*
 * A ViewModel that only stores the DialogFragmentView and Context passed to its constructor, next
 * to an initially empty list of category bodies; it defines no other behavior.
 */
package com.app.io.rezo.clientUI.dialogfragment;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit_pojo.client.GetCategoryListPojo;

import java.util.ArrayList;
import java.util.List;

public class FragmnetDialogviewmodal  extends ViewModel {

    DialogFragmentView fragmentView;
    Context context;
    List<GetCategoryListPojo.Body> list = new ArrayList<>();

    public FragmnetDialogviewmodal(DialogFragmentView fragmentView, Context context){
        this.fragmentView = fragmentView;
        this.context =context;
    }

}
