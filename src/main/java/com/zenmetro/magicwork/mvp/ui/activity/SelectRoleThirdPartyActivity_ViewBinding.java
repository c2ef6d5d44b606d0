/*
 * Connects SelectRoleThirdPartyActivity to its layout with ButterKnife. The constructor looks up
 * two ImageView fields and four clickable views by resource id. Each clickable view gets a
 * debounced listener that calls the activity's onBack, onTvWorkerClicked, onTvLeaderClicked or
 * confirm method. The clickable views are kept in fields so that unbind can detach their
 * listeners, and unbind also nulls the activity's two ImageView fields.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class SelectRoleThirdPartyActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and a null value marks this binding as already released.
     */
    private SelectRoleThirdPartyActivity target;

    private View ibBackView;
    private View tvWorkerView;
    private View rlLeaderView;
    private View btnConfirmView;

    public SelectRoleThirdPartyActivity_ViewBinding(SelectRoleThirdPartyActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set;
        // otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public SelectRoleThirdPartyActivity_ViewBinding(final SelectRoleThirdPartyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not an ImageView, and
        // the quoted text names the field in that error.
        target.ivWorkerClick = Utils.findRequiredViewAsType(source, R.id.iv_worker_click, "field 'ivWorkerClick'", ImageView.class);
        target.ivLeaderClick = Utils.findRequiredViewAsType(source, R.id.iv_leader_click, "field 'ivLeaderClick'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBack'");
        ibBackView = view;
        // DebouncingOnClickListener ignores further clicks, on any view using it, until the main
        // thread runs its re-enable step, so a quick double tap fires only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_worker, "method 'onTvWorkerClicked'");
        tvWorkerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTvWorkerClicked();
            }
        });
        // The leader choice is wired to the rl_leader container rather than a text view, while the
        // callback keeps its TvLeader name.
        view = Utils.findRequiredView(source, R.id.rl_leader, "method 'onTvLeaderClicked'");
        rlLeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTvLeaderClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        SelectRoleThirdPartyActivity target = this.target;
        // A second unbind throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWorkerClick = null;
        target.ivLeaderClick = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvWorkerView.setOnClickListener(null);
        tvWorkerView = null;
        rlLeaderView.setOnClickListener(null);
        rlLeaderView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
