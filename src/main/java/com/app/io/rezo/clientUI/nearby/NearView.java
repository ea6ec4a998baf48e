/*
 * Callbacks that NearViewModel uses to hand results back to its screen.
 */
package com.app.io.rezo.clientUI.nearby;

import com.app.io.rezo.api.retrofit_pojo.client.ClientNearAdvertpojo;
import com.app.io.rezo.base.BaseView;

import java.util.List;

public interface NearView extends BaseView {
    void setAdapter(List<ClientNearAdvertpojo.Body> list,String latlong);
    void showOkAlert();
}
