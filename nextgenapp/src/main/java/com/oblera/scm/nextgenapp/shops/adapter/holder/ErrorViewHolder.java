/*
 * Holds the error row at the end of the shops list. Tapping its container asks the shared
 * presenter to load the next page again, so a failed page fetch can be retried.
 */
package com.oblera.scm.nextgenapp.shops.adapter.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.shops.presenter.ShopsPresenter;

public class ErrorViewHolder extends RecyclerView.ViewHolder {

    private ShopsPresenter shopsPresenter;

    public ErrorViewHolder(@NonNull ShopsPresenter presenter, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        shopsPresenter = presenter;
    }

    @OnClick({R.id.container_error})
    public void onItemError() {
        // The presenter is the same instance the factory gave every holder, so the retry acts on
        // the list's own paging state.
        shopsPresenter.loadNextPageShops();
    }
}
