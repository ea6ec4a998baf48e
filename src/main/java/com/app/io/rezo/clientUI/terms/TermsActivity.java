/*
 * Shows the terms screen. It inflates the layout through data binding, attaches a new
 * TermsViewModal that holds this activity as its view, and sets the action bar title from the
 * login type that the launching intent passes.
 */
package com.app.io.rezo.clientUI.terms;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.databinding.ActivityTermsBinding;

public class TermsActivity extends BaseActivity implements TermsView{

    ActivityTermsBinding binding;
    TermsViewModal viewModal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_terms);

        String userType = getIntent().getStringExtra("roday_login_type");
        viewModal = new TermsViewModal(this);
        binding.setViewModel(viewModal);

        // The intent must carry this extra, and any value other than client or supplier leaves the
        // title unset here.
        if(userType.equals("client")){
            setActionBarTitle("Client",false,false);
        }else if(userType.equals("supplier")){
            setActionBarTitle("Service Provider",false,false);
        }
    }
}
