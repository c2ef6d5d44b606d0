/*
 * Renders each work experience as a card with its type, date range, description, and optional
 * company and project lines. Result images and skill certificates appear in nested image adapters,
 * or an empty-state label when there are none. The badge and edit control depend on the entry's
 * type and source. For platform entries (type 1), editing also depends on the status set through
 * setStatus, so that method must run before such an entry is bound. Delete and edit taps are not
 * handled here: they are posted on the EventBus under the tags deleteWorkExperience and
 * editWorkExperience.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.WorkExperienceEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import org.simple.eventbus.EventBus;

public class WorkerExperienceAdapter extends BaseQuickAdapter<WorkExperienceEntity, BaseViewHolder> {
    /**
     * Left null until setStatus is called, and read only when a type 1 item is bound.
     */
    private String status;

    public WorkerExperienceAdapter(List<WorkExperienceEntity> data) {
        super(R.layout.item_work_experience, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkExperienceEntity item) {
        // Sizes are rescaled on every bind because the item view is inflated by the base adapter.
        AutoUtils.autoSize(helper.itemView);
        helper.setText(R.id.tv_work_type, item.getWorkTypeName());
        // Both times are strings of epoch milliseconds. A value that is not numeric makes
        // parseLong throw, which fails the whole bind. The output reads "yyyy-MM-dd   -
        // yyyy-MM-dd", in the device's default time zone.
        helper.setText(R.id.tv_work_time, getYYMMDD(Long.parseLong(item.getWorkTimeStart())) + "   -   " + getYYMMDD(Long.parseLong(item.getWorkTimeEnd())));
        helper.setText(R.id.tv_work_info, item.getJobContent());
        //成果展示
        if (item.getWorkResultsPic() != null && item.getWorkResultsPic().size() > 0) {
            // A new nested adapter is made per bind, and its rows come from setNewData below,
            // because its constructor does not pass the list to the base adapter.
            WorkAchievementAdapter achievementAdapter = new WorkAchievementAdapter(item.getWorkResultsPic(), mContext);
            ((RecyclerView) helper.getView(R.id.rv_work_achievement)).setAdapter(achievementAdapter);
            achievementAdapter.setNewData(item.getWorkResultsPic());
            achievementAdapter.notifyDataSetChanged();
            helper.getView(R.id.rv_work_achievement).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_achievement_empty).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rv_work_achievement).setVisibility(View.GONE);
            helper.getView(R.id.tv_achievement_empty).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.getCompanyName())) {
            helper.setText(R.id.tv_company_name, item.getCompanyName());
            helper.getView(R.id.ll_company_name).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_company_name).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getProjectName())) {
            helper.setText(R.id.tv_project_name, item.getProjectName());
            helper.getView(R.id.ll_project_name).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_project_name).setVisibility(View.GONE);
        }
        //技能证书列表
        if (item.getSkillCertificatePic().size() > 0 && !TextUtils.isEmpty(item.getSkillCertificatePic().get(0))) {
            WorkAchievementAdapter skillCertificateAdapter = new WorkAchievementAdapter(item.getSkillCertificatePic(), mContext);
            ((RecyclerView) helper.getView(R.id.rv_work_skill_certificate)).setAdapter(skillCertificateAdapter);
            skillCertificateAdapter.setNewData(item.getSkillCertificatePic());
            skillCertificateAdapter.notifyDataSetChanged();
            helper.getView(R.id.rv_work_skill_certificate).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_skill_empty).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rv_work_skill_certificate).setVisibility(View.GONE);
            helper.getView(R.id.tv_skill_empty).setVisibility(View.VISIBLE);
        }
        //根据标签 显示不同状态
        if (item.getType() == 1) {//平台赋能
            helper.getView(R.id.tv_platform_auth).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_resume).setVisibility(View.GONE);
            helper.getView(R.id.tv_self).setVisibility(View.GONE);
            helper.getView(R.id.rl_edit).setVisibility(View.GONE);
            //状态为 "2" 时可以编辑
            if (status.equals("2")) {
                helper.getView(R.id.rl_edit).setVisibility(View.VISIBLE);
            }
        } else {
            // Any source other than 1 is treated as self-added, and only that case is always
            // editable.
            if (item.getSource() == 1) {//智能简历
                helper.getView(R.id.tv_platform_auth).setVisibility(View.GONE);
                helper.getView(R.id.tv_resume).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_self).setVisibility(View.GONE);
                helper.getView(R.id.rl_edit).setVisibility(View.GONE);
            } else {//本人添加
                helper.getView(R.id.tv_platform_auth).setVisibility(View.GONE);
                helper.getView(R.id.tv_resume).setVisibility(View.GONE);
                helper.getView(R.id.tv_self).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_edit).setVisibility(View.VISIBLE);
            }
        }

        //删除经历
        helper.getView(R.id.iv_delete).setOnClickListener((v) -> EventBus.getDefault().post(helper.getAdapterPosition(), "deleteWorkExperience"));
        //编辑经历
        helper.getView(R.id.tv_create_experience_edit).setOnClickListener((v) -> EventBus.getDefault().post(item, "editWorkExperience"));
    }

    /**
     * A new formatter is made per call. format receives a boxed Long, which DateFormat takes as
     * epoch milliseconds.
     */
    private String getYYMMDD(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(time);
    }

    /**
     * 设置状态，为 "2" 时平台赋能的经历也可以编辑
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
