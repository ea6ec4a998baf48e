/*
 * Marker view contract that adds nothing to the base view.
 */
package com.app.io.rezo.clientUI.ratinglist.adapter.customlist;

import com.app.io.rezo.base.BaseView;

public interface ListView extends BaseView {
}
