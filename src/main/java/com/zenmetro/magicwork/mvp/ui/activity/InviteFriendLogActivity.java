/*
 * Shows the invite records in a paged list. initData sets up the toolbar and the list, then asks
 * the presenter for page 1, and the presenter answers through getListSuccess. pageNum is the
 * shared cursor: each request sends its current value as a string, and each response handled by
 * getListSuccess moves it on by one. The load-more listener and the empty-view refresh both send
 * the same request, but refresh first resets pageNum to 1 so that the reply replaces the rows
 * rather than adding to them.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.InviteLogParent;
import com.zenmetro.magicwork.di.component.DaggerInviteFriendLogComponent;
import com.zenmetro.magicwork.di.module.InviteFriendLogModule;
import com.zenmetro.magicwork.mvp.contract.InviteFriendLogContract;
import com.zenmetro.magicwork.mvp.presenter.InviteFriendLogPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.InviteLogAdapter;

import java.util.ArrayList;

public class InviteFriendLogActivity extends MySupportActivity<InviteFriendLogPresenter> implements InviteFriendLogContract.View {

    Toolbar toolbar;
    RecyclerView rvInvite;

    /**
     * Next page to request, starting at 1. getListSuccess increments it after every reply, so two
     * replies move it from 1 to 2 to 3.
     */
    private int pageNum = 1;

    /**
     * The list passed to the adapter in initRecyclerView. getListSuccess edits the rows through
     * mAdapter.getData().
     */
    private ArrayList<InviteLogParent> mData;
    private InviteLogAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInviteFriendLogComponent
                .builder()
                .appComponent(appComponent)
                .inviteFriendLogModule(new InviteFriendLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "邀请记录", v -> killMyself());

        initRecyclerView();

        // The first load has to come after initRecyclerView, because getListSuccess writes into
        // mAdapter.
        mPresenter.getInviteListResult(this.getPageNum());

        //空白布局点击刷新
        mEmptyView.setRefreshListener(() -> {
            // Going back to page 1 makes getListSuccess treat the reply as a first page and clear
            // the old rows.
            pageNum = 1;
            mPresenter.getInviteListResult(this.getPageNum());
        });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvInvite, new LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false));
        mData = new ArrayList<>();
        mAdapter = new InviteLogAdapter(mData);
        rvInvite.setAdapter(mAdapter);

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getInviteListResult(this.getPageNum()), rvInvite);
    }

    @Override
    public void getListSuccess(ArrayList<InviteLogParent> list) {
        // A reply of 20 or more rows counts as a full page, so load-more stays open. A shorter
        // reply counts as the last page and ends load-more. Example: if page 1 returns 12 rows,
        // the list is cleared, the 12 rows are added and loadMoreEnd(true) is called.
        if (list != null && list.size() >= 20) {
            if (pageNum == 1) {
                //第一页
                mAdapter.getData().clear();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else if (list != null) {
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.getData().addAll(list);
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.getData().addAll(list);
                mAdapter.loadMoreEnd(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // For a null reply, page 1 empties the list, while later pages only end load-more and
            // keep their rows.
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }

        // If the list is empty after any branch, the empty view is shown, and its refresh listener
        // restarts from page 1.
        if (mAdapter.getData().size() == 0) {
            mEmptyView.setEmptyType(2, mAdapter);
        }

        // This runs even when the reply was null or short, so the next load-more asks for the
        // following page number.
        pageNum++;
    }

    /**
     * Gives the page number as a string, which is the form getInviteListResult takes.
     */
    public String getPageNum() {
        return pageNum + "";
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friend_log;
    }

    @Override
    protected String setPageName() {
        return "邀请记录";
    }
}
