/*
 * Renders balance history rows by operation type. Types 1 (balance payment) and 2 (withdrawal) are
 * debits, shown with "-" in color_333333. Types 3 (wages) and 4 (refund) are credits, shown with
 * "+" in color_ff9b00; for example, type 3 with money 100 shows "+100". Only withdrawals show the
 * status label, and its color depends on the withdrawal status. The creation time is shown as
 * received.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.BalanceDetail;

import java.util.List;

public class MyBalanceDetailAdapter extends BaseQuickAdapter<BalanceDetail, BaseViewHolder> {


    public MyBalanceDetailAdapter(List<BalanceDetail> data) {
        super(R.layout.item_balance_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetail item) {

        // Operation types other than 1 to 4 set nothing here, so a recycled row keeps its previous
        // type, money and status views.
        switch (item.getOperationType()) {
            case 1:
                //”余额支付”
                helper.setText(R.id.tv_balance_type, "余额支付");
                // The status label is hidden for every type except withdrawal, because only
                // withdrawals carry a status.
                helper.getView(R.id.tv_balance_status).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_balance_money)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
                helper.setText(R.id.tv_balance_money, "-"+item.getMoney());
                break;
            case 2:
                //”提现”；（需要根据status：1、提现成功，2、提现失败，3、提现中。  显示文本）
                helper.setText(R.id.tv_balance_type, "提现");
                helper.getView(R.id.tv_balance_status).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_balance_money)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
                helper.setText(R.id.tv_balance_money, "-"+item.getMoney());
                // Withdrawal status 1, 2 and 3 each set their own text and color; any other status
                // leaves the label's previous text and color.
                switch (item.getStatus()) {
                    case 1:
                        helper.setText(R.id.tv_balance_status, "提现成功");
                        ((TextView) helper.getView(R.id.tv_balance_status)).setTextColor(mContext.getResources().getColor(R.color.color_24cb5e));
                        break;
                    case 2:
                        helper.setText(R.id.tv_balance_status, "提现失败");
                        ((TextView) helper.getView(R.id.tv_balance_status)).setTextColor(mContext.getResources().getColor(R.color.color_fa3f3f));
                        break;
                    case 3:
                        helper.setText(R.id.tv_balance_status, "提现中");
                        ((TextView) helper.getView(R.id.tv_balance_status)).setTextColor(mContext.getResources().getColor(R.color.color_01cd48));
                        break;
                }
                break;
            case 3:
                //”收到工资”；（金额显示高亮）
                helper.setText(R.id.tv_balance_type, "收到工资");
                helper.getView(R.id.tv_balance_status).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_balance_money)).setTextColor(mContext.getResources().getColor(R.color.color_ff9b00));
                helper.setText(R.id.tv_balance_money, "+"+item.getMoney());
                break;
            case 4:
                //”退款”；（金额显示高亮）
                helper.setText(R.id.tv_balance_type, "退款");
                helper.getView(R.id.tv_balance_status).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_balance_money)).setTextColor(mContext.getResources().getColor(R.color.color_ff9b00));
                helper.setText(R.id.tv_balance_money, "+"+item.getMoney());
                break;
        }
        // The creation time is shown as the raw string, with no date formatting as in the other
        // adapters.
        helper.setText(R.id.tv_balance_time, item.getCreateTime());


    }
}
