/*
 * Shows a list of items in a RecyclerView and hands its lifecycle and the action button's clicks
 * to a presenter. The two bound views, the adapter, the bar controller and the presenter are each
 * built lazily on first access. The presenter talks back through an anonymous callback object: it
 * pushes item lists into the adapter, finishes the screen, reads the orientation, and sets bar
 * color and lightness. The presenter's services are read from ServiceLocator2.accessor when it is
 * built. onCreate sets the content view before it first touches the bound views. Companion.start
 * launches the screen from any Context.
 */
package com.zalnelia.android.browser.store_activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defpackage.BaseActivity;
import defpackage.DefaultConstructorMarker;
import defpackage.ItemListHolder;
import defpackage.LayoutIds;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.LazyViewBinder;
import defpackage.OnBoardingController;
import defpackage.PlatformControllerFactory;
import defpackage.ResourceIds;
import defpackage.ServiceLocator2;
import defpackage.StorePresenter;
import defpackage.StorePresenterImpl;
import defpackage.StoreViewCallbacks;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StoreActivity extends BaseActivity {

  /**
   * Both static fields point to the same Companion instance, which is assigned once in the static
   * initializer.
   */
  public static final Companion companion;
  public static final Companion Companion;

  private final LazyValue actionButton;
  private final LazyValue recyclerView;
  private final LazyValue adapter;
  private final LazyValue purchaseManager;
  private final LazyValue presenter;

  /**
   * Static accessor that lets the anonymous callbacks reach the private lazy getter.
   */
  public static final OnBoardingController purchaseManagerOf(StoreActivity activity) {
    return activity.getPurchaseManager();
  }

  public static final ItemListHolder adapterOf(StoreActivity activity) {
    return activity.getAdapter();
  }

  private static final OnBoardingController createPurchaseManager(StoreActivity activity) {
    return new PlatformControllerFactory().createController(activity);
  }

  private static final ItemListHolder createAdapter() {
    return new ItemListHolder();
  }

  /**
   * Builds the callback object the presenter uses to drive this screen. Each call returns a new
   * instance, but it is only called once, from createPresenter.
   */
  private final StoreViewCallbacks createCallbacks() {
    return new StoreViewCallbacks() {
      @Override
      public void showItems(List list) {
        // Intrinsics.areEqual is a null-safe equals. If the new list equals the adapter's current
        // one, for example the same items delivered twice, setItems is skipped.
        if (Intrinsics.areEqual(StoreActivity.adapterOf(StoreActivity.this).getItems(), list)) {
          return;
        }
        StoreActivity.adapterOf(StoreActivity.this).setItems(list);
      }
      @Override
      public void quit() {
        StoreActivity.this.finish();
      }
      @Override
      public Activity getActivity() {
        return StoreActivity.this;
      }
      @Override
      public boolean isPortrait() {
        return StoreActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
      }
      @Override
      public void setColor(int i) {
        StoreActivity.purchaseManagerOf(StoreActivity.this).setColor(i);
      }
      @Override
      public void setLight(boolean z) {
        // The same flag and the same first argument, 0, go to both the status bar and the
        // navigation bar, so the two bars always switch lightness together.
        StoreActivity.purchaseManagerOf(StoreActivity.this).setStatusBarLight(0, z);
        StoreActivity.purchaseManagerOf(StoreActivity.this).setNavigationBarLight(0, z);
      }
    };
  }

  /**
   * Runs once per activity, because the presenter holder calls it only on first access. It reads
   * each service from the accessor at that moment.
   */
  private final StorePresenter createPresenter() {
    final ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
    return new StorePresenterImpl(createCallbacks(), services.getBridge(), services.getPageFlow(), services.getProviderAccess(), services.getHandlerAccess2(), services.getColorSource());
  }

  private final OnBoardingController getPurchaseManager() {
    return (OnBoardingController) purchaseManager.getValue();
  }

  private final ItemListHolder getAdapter() {
    return (ItemListHolder) adapter.getValue();
  }

  private final View getActionButton() {
    return (View) actionButton.getValue();
  }

  private final RecyclerView getRecyclerView() {
    return (RecyclerView) recyclerView.getValue();
  }

  private final StorePresenter getPresenter() {
    return (StorePresenter) presenter.getValue();
  }

  private static final void onActionButtonClicked(StoreActivity activity, View view) {
    activity.getPresenter().onActionClicked();
  }

  private static final StorePresenter createPresenterOf(StoreActivity activity) {
    return activity.createPresenter();
  }

  /**
   * Only registers lazy holders here, so nothing is inflated, looked up or built yet. The lambdas
   * capture this activity and resolve on their first getValue.
   */
  public StoreActivity() {
    final LazyViewBinder binder = LazyViewBinder.instance;
    actionButton = binder.bind(this, ResourceIds.storeActionButton);
    recyclerView = binder.bind(this, ResourceIds.storeRecyclerView);
    final LazyFactory.Companion factory = LazyFactory.Companion;
    adapter = factory.create(() -> createAdapter());
    final StoreActivity activity = this;
    purchaseManager = factory.create(() -> createPurchaseManager(activity));
    presenter = factory.create(() -> createPresenterOf(activity));
  }

  /**
   * Order matters: the layout is set before the bound views are first read, and the adapter is
   * attached before the presenter exists. The first getPresenter call at the end builds the
   * presenter and then runs its onCreate.
   */
  protected void onCreate(android.os.Bundle bundle) {
    super.onCreate(bundle);
    setContentView(LayoutIds.storeActivityLayout);
    getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
    getRecyclerView().setAdapter(getAdapter());
    final StoreActivity activity = this;
    getActionButton().setOnClickListener(view -> onActionButtonClicked(activity, view));
    getPurchaseManager().setTransparentBars(true);
    getPresenter().onCreate();
  }

  /**
   * super.onDestroy runs first, and then the presenter is told.
   */
  protected void onDestroy() {
    super.onDestroy();
    getPresenter().onDestroy();
  }

  protected void onResume() {
    super.onResume();
    getPresenter().onResume();
  }

  static {
    companion = new Companion(null);
    Companion = companion;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
     * Context, such as the application context. CLEAR_TOP is added in that case too. From an
     * Activity, the intent is sent with no flags.
     */
    public final void start(android.content.Context context) {
      final Intent intent = new Intent(context, StoreActivity.class);
      if (!(context instanceof Activity)) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      context.startActivity(intent);
    }

    /**
     * Public constructor that the static initializer calls with null. The marker only separates it
     * from the private no-argument constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
