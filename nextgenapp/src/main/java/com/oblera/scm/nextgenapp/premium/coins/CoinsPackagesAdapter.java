/*
 * Lists purchasable coin products in a RecyclerView, one row per ProductViewModel, and reports
 * taps to the listener given at construction. The list starts empty and is replaced in full by
 * setPointsProducts, which redraws every row. onBindViewHolder looks up the product at the row's
 * position and passes it to the row holder, which fills four text views and installs a click
 * handler that carries that product.
 */
package com.oblera.scm.nextgenapp.premium.coins;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.presentation.model.ProductViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CoinsPackagesAdapter extends RecyclerView.Adapter<CoinsPackagesAdapter.ViewHolder> {
  private final OnCoinPackageClickListener listener;
  /**
   * The caller's list is kept as given; getItemCount and getProduct read it directly on each call.
   */
  private List<ProductViewModel> pointsProducts;

  public CoinsPackagesAdapter(OnCoinPackageClickListener listener) {
    this.listener = listener;
    pointsProducts = new ArrayList<>();
  }

  /**
   * Swaps in the new list and refreshes every row; the list must not be null, because getItemCount
   * calls size on it.
   */
  public void setPointsProducts(List<ProductViewModel> pointsProducts) {
    this.pointsProducts = pointsProducts;
    notifyDataSetChanged();
  }


  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row to the parent itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coin_package, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    ProductViewModel pointsPackage = getProduct(position);
    holder.bind(pointsPackage);
  }

  private ProductViewModel getProduct(int position) {
    return pointsProducts.get(position);
  }

  @Override
  public int getItemCount() {
    return pointsProducts.size();
  }

  public interface OnCoinPackageClickListener {
    void onCoinPackageClick(ProductViewModel productViewModel);
  }

  /**
   * Not static, so each row can reach the adapter's listener field.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.coin_package_title)
    TextView coinPackageTitle;
    @BindView(R.id.coin_package_amount)
    TextView coinPackageAmount;
    @BindView(R.id.coin_package_desc)
    TextView coinPackageDesc;
    @BindView(R.id.coin_package_price)
    TextView coinPackagePrice;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every bind, so a recycled row gets a new click handler for the product it now shows.
     */
    public void bind(final ProductViewModel productViewModel) {
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onCoinPackageClick(productViewModel);
        }
      });
      coinPackageTitle.setText(productViewModel.name);
      // premium_coins_label is used as a format string filled with dealCoins, formatted with the
      // device's default locale.
      coinPackageDesc.setText(String.format(Locale.getDefault(), itemView.getContext().getString(
          R.string.premium_coins_label), productViewModel.dealCoins));
      coinPackagePrice.setText(productViewModel.price);
      coinPackageAmount.setText(productViewModel.points);
    }
  }
}
