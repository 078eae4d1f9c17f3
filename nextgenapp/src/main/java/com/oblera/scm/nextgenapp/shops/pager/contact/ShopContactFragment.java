/*
 * Shows a shop's contact entries in a list and turns a tap on an entry into a tracked action. The
 * fragment joins a ShopObservable once onSubscribe hands it one. Each update stores the shop
 * detail and passes its contact list to ShopContactPresenter, whose View callback
 * showShopContactList hides the progress bar and fills the adapter. A click picks a Command by
 * contact id, tracks the matching event and runs the command through a ContactInvoker. The stored
 * shop detail is shared between update and the click handler, which reads phones and URL data from
 * it.
 */
package com.oblera.scm.nextgenapp.shops.pager.contact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.shops.pager.command.Command;
import com.oblera.scm.nextgenapp.shops.pager.command.ContactInvoker;
import com.oblera.scm.nextgenapp.shops.pager.command.DialogCommand;
import com.oblera.scm.nextgenapp.shops.pager.command.MapsCommand;
import com.oblera.scm.nextgenapp.shops.pager.command.UrlCommand;
import com.oblera.scm.nextgenapp.shops.pager.observers.ShopObservable;
import com.oblera.scm.nextgenapp.shops.pager.observers.ShopObserver;
import com.oblera.scm.nextgenapp.shops.pager.observers.SubscribeBaseFragment;
import com.oblera.scm.nextgenapp.shops.tracking.ShopTracking;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopContactViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ShopContactCallDialog;

import java.util.List;

public class ShopContactFragment extends SubscribeBaseFragment
    implements ContactAdapter.OnItemClick,
    ShopContactPresenter.View, ShopObserver {

  @BindView(R.id.recycler_contact)
  RecyclerView recyclerContact;
  @BindView(R.id.progress_item)
  ProgressBar progress;

  private ShopContactPresenter presenter;
  private ContactAdapter contactAdapter;
  private ShopObservable shopObservable;
  /**
   * Latest shop detail received by update; the click handler builds every command and tracking
   * call from it, so clicks rely on an update having arrived first.
   */
  private ShopDetailViewModel shopDetailViewModel;

  public static ShopContactFragment newInstance() {
    return new ShopContactFragment();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this fragment instance, and with it the presenter, subscription and stored shop
    // detail, across configuration changes instead of recreating it.
    setRetainInstance(true);
  }

  @Override protected int getLayoutResID() {
    return R.layout.shops_contact_fragment;
  }

  @Override protected void onPreparePresenter() {
    super.onPreparePresenter();
    // onDestroy calls terminate on this presenter without a null check, so it relies on this hook
    // having run.
    presenter = new ShopContactPresenter();
    presenter.setView(this);
  }

  @Override protected void onPrepareFragment(@NonNull View view) {
    super.onPrepareFragment(view);
    // The adapter built here is what showShopContactList fills, so the recycler must be set up
    // before the presenter can call back with contacts.
    initializeRecycler();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // shopObservable is set only in onSubscribe; if that never ran, there is nothing to
    // unsubscribe from.
    if (shopObservable != null) {
      shopObservable.unSubscribe(this);
    }
    // Unsubscribing comes first, so no further update reaches a terminated presenter.
    presenter.terminate();
  }

  @Override public void update(ShopDetailViewModel shopDetailViewModel) {
    this.shopDetailViewModel = shopDetailViewModel;
    List<ShopContactViewModel> shopContactViewModels =
        this.shopDetailViewModel.getShopContactViewModels();
    // The presenter hands this list back through showShopContactList.
    presenter.renderShopContact(shopContactViewModels);
  }

  @Override public void onSubscribe(ShopObservable shopObservable) {
    this.shopObservable = shopObservable;
    // Registration starts only when the host supplies the observable; onDestroy undoes it.
    this.shopObservable.subscribe(this);
  }

  @Override public void showShopContactList(List<ShopContactViewModel> shopContactViewModels) {
    // Swaps the loading spinner for the list once contacts are ready.
    progress.setVisibility(View.GONE);
    recyclerContact.setVisibility(View.VISIBLE);
    contactAdapter.addShopContactList(shopContactViewModels);
  }

  private void initializeRecycler() {
    contactAdapter = new ContactAdapter();
    recyclerContact.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerContact.setItemAnimator(new DefaultItemAnimator());
    recyclerContact.setAdapter(contactAdapter);
    // Taps on list rows come back to onShopContactClicked.
    contactAdapter.setOnItemClick(this);
  }

  @Override public void onShopContactClicked(ShopContactViewModel shopContactViewModel) {
    Command command = null;
    EventType event = null;
    // Each case picks a command and its tracking event; WEBSITE and FACEBOOK both use UrlCommand
    // and differ only in the contact id passed in and the event.
    switch (shopContactViewModel.getContactId()) {
      case ShopContactViewModel.PHONES:
        // The call dialog takes its phone list from the stored shop detail, not from the clicked
        // entry.
        ShopContactCallDialog callDialog =
            ShopContactCallDialog.newInstance(shopDetailViewModel.getPhonesViewModel());
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        command = new DialogCommand(getChildFragmentManager(), callDialog);
        event = EventType.PAGE_SHOP_PHONE;
        break;
      case ShopContactViewModel.WEBSITE:
        command = new UrlCommand(getContext(), shopContactViewModel.getContactId(), shopDetailViewModel);
        event = EventType.PAGE_SHOP_URL;
        break;
      case ShopContactViewModel.FACEBOOK:
        command = new UrlCommand(getContext(), shopContactViewModel.getContactId(), shopDetailViewModel);
        event = EventType.PAGE_SHOP_FB;
        break;
      case ShopContactViewModel.ADDRESS:
        command = new MapsCommand(getContext(), shopDetailViewModel);
        event = EventType.PAGE_SHOP_MAP;
        break;
    }
    // The event is tracked before the command starts.
    ShopTracking.track(shopDetailViewModel, event);
    // A new invoker is made per click and holds only this command.
    ContactInvoker contactInvoker = new ContactInvoker();
    contactInvoker.setCommand(command);
    contactInvoker.start();
  }
}
