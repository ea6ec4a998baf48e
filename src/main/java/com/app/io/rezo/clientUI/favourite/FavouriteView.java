package com.app.io.rezo.clientUI.favourite;

import com.app.io.rezo.api.retrofit_pojo.client.ClientGetFavlistPojo;
import com.app.io.rezo.base.BaseView;

import java.util.List;

public interface FavouriteView extends BaseView {
    /**
     * advert_id and lat_lng describe the first element of body.
     */
    public void setAdapter(List<ClientGetFavlistPojo.Body> body, String advert_id, String lat_lng);

    public void showokAlert();
}
