/*
 * Shows the user's order messages in a paged, pull-to-refresh list and opens an order detail page
 * when a message is tapped. Dagger fills the presenter, adapter and layout manager. initData then
 * wires the list, swipe layout and empty view, requests the first page and asks the presenter to
 * mark messages read. Refresh requests page one with an empty id, while load-more passes the id of
 * the last loaded message. The presenter reports back through the contract's View methods to
 * toggle the spinner or show the empty state, and a tap routes by the order status looked up for
 * that message.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.MessageOrder;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.di.component.DaggerMessageOrderComponent;
import com.zenmetro.magicwork.di.module.MessageOrderModule;
import com.zenmetro.magicwork.mvp.contract.MessageOrderContract;
import com.zenmetro.magicwork.mvp.presenter.MessageOrderPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageOrderAdapter;

import javax.inject.Inject;

public class MessageOrderActivity extends MySupportActivity<MessageOrderPresenter> implements
    BaseQuickAdapter.OnItemClickListener, MessageOrderContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.rl_msg)
  RecyclerView rlMsg;
  @BindView(R.id.mSwipeLayout)
  SwipeRefreshLayout mSwipeLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Inject
  MessageOrderAdapter mAdapter;
  @Inject
  RecyclerView.LayoutManager mLayoutManager;

  /**
   * Reached through the contract. It opens the order detail route, passing the given id under the
   * memberId key and the type under the type key.
   */
  @Override
  public void toOrderDetail(String id,String type) {
    ARouter.getInstance().build("/order/detail")
        .withString("memberId", id)
        .withString("type", type)
        .navigation();
  }

  @Override
  protected String setPageName() {
    return getResources().getString(R.string.message_order);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerMessageOrderComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .messageOrderModule(new MessageOrderModule(this))
        .build()
        .inject(this);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_message_order;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The toolbar's back action closes this page.
    initToolBar(toolbar, R.string.message_order, view -> killMyself());
    mEmptyView.setRefreshListener(() -> onRefresh());
    ArmsUtils.configRecycleView(rlMsg, mLayoutManager);
    mAdapter.openLoadAnimation(4);
    mAdapter.setOnLoadMoreListener(this);
    rlMsg.setAdapter(mAdapter);
    mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    mSwipeLayout.setOnRefreshListener(this);
    mAdapter.setOnItemClickListener(this);
    // The first page is requested only after the adapter and all listeners are attached, so the
    // results and the load-more callback have somewhere to land.
    onRefresh();
    mPresenter.setMsgHadRead();
  }

  private void toRefundDetail(String orderId) {
    ARouter.getInstance().build("/wallet/refundDetail")
        .withString("id", orderId)
        .navigation();
  }

  @Override
  public void showSwipeLoading() {
    mSwipeLayout.setRefreshing(true);
  }

  @Override
  public void hideSwipeLoading() {
    mSwipeLayout.setRefreshing(false);
  }

  @Override
  public void startLoadMore() {

  }

  @Override
  public void endLoadMore() {

  }

  @Override
  public void setEmpty() {
    // Called by the presenter when there is nothing to list. The empty view's retry was tied to
    // onRefresh in initData, so retrying reloads page one.
    mEmptyView.setEmptyType(2, mAdapter);
  }

  @Override
  public void onLoadMoreRequested() {
    // the id of the last loaded message marks where the next page starts
    String msgId = mAdapter.getData().get(mAdapter.getData().size() - 1).getId();
    // The false flag separates this continuation from onRefresh, which passes true with an empty
    // id.
    mPresenter.getUsersMessageList(false, msgId);
  }

  @Override
  public void onRefresh() {
    // Page one is requested with true and an empty id. This one path serves the swipe gesture, the
    // empty view's retry and the initial load in initData.
    mPresenter.getUsersMessageList(true,"");
  }

  @SuppressLint("CheckResult")
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The type string is parsed as an int, so a non-numeric type throws NumberFormatException
    // here. Types 8 and 1 both look up the detail with type "2", 309 uses "1", and any other type
    // does nothing.
    int msgType = Integer.parseInt(mAdapter.getData().get(position).getType());
    switch (msgType) {
      case 8:
        goDetail(mAdapter.getData().get(position).getRId(),"2");
        break;
      case 1:
        goDetail(mAdapter.getData().get(position).getRId(),"2");
        break;
      case 309:
        goDetail(mAdapter.getData().get(position).getRId(),"1");
        break;
      default:
        break;
    }
  }
  @SuppressLint("CheckResult")
  private void goDetail (String rId,String type){

    // The lookup gets the message's related id, the detail type and the logged-in user's id, and
    // the callback receives the response as a JsonObject. The lambda returns null because its
    // functional type needs a return value.
    UIUtilsKt.getOrderStatus(rId, type, LoginHelper.getUserId(),null,null,null, s -> {
      try {
        JsonObject map = s;
        // usersType "1" and "2" both open the detail by projectGroupId with isWaitByGet 0 and
        // differ only in orderStatus. "3" opens it by the response's projectGroupJobId, passed as
        // jobId, with isWaitByGet 1.
        if(map.get("usersType").getAsString().equals("1")){
          ARouter.getInstance().build("/order/detail")
                  .withString("projectGroupId", map.get("projectGroupId").getAsString())
                  .withInt("isWaitByGet", 0)
                  .withString("orderStatus", "1")
                  .navigation();
        }else if(map.get("usersType").getAsString().equals("2")){
          ARouter.getInstance().build("/order/detail")
                  .withString("projectGroupId", map.get("projectGroupId").getAsString())
                  .withInt("isWaitByGet", 0)
                  .withString("orderStatus", "2")
                  .navigation();
        }else if(map.get("usersType").getAsString().equals("3")){
          ARouter.getInstance().build("/order/detail")
                  .withString("jobId", map.get("projectGroupJobId").getAsString())
                  .withInt("isWaitByGet", 1)
                  .navigation();
        }else{
          // For any other usersType, navigation happens only for type "2", which uses the
          // message's own rId as jobId. With type "1" nothing opens.
          if(type.equals("2")){
            ARouter.getInstance().build("/order/detail")
                    .withString("jobId", rId)
                    .withInt("isWaitByGet", 1)
                    .navigation();
          }

        }
      }catch (Exception e){
        // Gson's get returns null for a missing key, so getAsString then throws. The catch prints
        // the trace and the tap opens nothing.
        e.printStackTrace();
      }
      return null ;
    });


  }
}
