/*
 * Feeds tag entries to a FlowLayout: each getView call inflates item_evaluate, puts the tag text
 * into it and scales it with AutoUtils. The inflater is built once from the application context
 * held by MyAppLifecycles, not from the parent's context.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicwork.common.data.entity.PersonalInfo;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PersonalInfoEvaluateAdapter extends TagAdapter<PersonalInfo.SysTagsDtoListBean> {

    private LayoutInflater mInflater;

    public PersonalInfoEvaluateAdapter(List<PersonalInfo.SysTagsDtoListBean> datas) {
        super(datas);
        mInflater = LayoutInflater.from(MyAppLifecycles.getContext());
    }

    @Override
    public View getView(FlowLayout parent, int position, PersonalInfo.SysTagsDtoListBean sysTagsDtoListBean) {
        // A new view is inflated on every call, because TagAdapter does not pass back a view to
        // reuse.
        View view = mInflater.inflate(R.layout.item_evaluate, parent, false);
        TextView tv_evaluate_name = view.findViewById(R.id.tv_evaluate_name);
        tv_evaluate_name.setText(sysTagsDtoListBean.getTags());

        //AutoUtils自适应
        AutoUtils.autoSize(view);

        return view;
    }
}
