/*
 * Holds one checked flag; setChecked does not call any notify method, so bound views are not
 * refreshed by it.
 */
package com.app.io.rezo.datamodal;

import androidx.databinding.BaseObservable;

public class StatesModal extends BaseObservable {
    private boolean isChecked;


    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
