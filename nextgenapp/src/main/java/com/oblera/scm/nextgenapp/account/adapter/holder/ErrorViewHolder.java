/*
 * Holds the error row of the ads list, binds its views through ButterKnife and keeps the presenter
 * passed in by the factory.
 */
package com.oblera.scm.nextgenapp.account.adapter.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.view.GetMyAdsPresenter;

public class ErrorViewHolder extends RecyclerView.ViewHolder {

    private GetMyAdsPresenter myAdsPresenter;

    public ErrorViewHolder(@NonNull GetMyAdsPresenter getMyAdsPresenter, View itemView) {
        super(itemView);
        // The binding routes clicks on container_error to onItemError, so the inflated view must
        // contain that id.
        ButterKnife.bind(this, itemView);
        this.myAdsPresenter = getMyAdsPresenter;
    }

    @OnClick(R.id.container_error)
    public void onItemError() {
    }
}
