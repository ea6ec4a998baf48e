/*
 * ViewModel that only stores the list view passed to its constructor.
 */
package com.app.io.rezo.clientUI.ratinglist.adapter.customlist;

import androidx.lifecycle.ViewModel;

public class ListViewModal extends ViewModel {

    ListView mList;

    public ListViewModal(ListView mList){
        this.mList=mList;
    }




}
