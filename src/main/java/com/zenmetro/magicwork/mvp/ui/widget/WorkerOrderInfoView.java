/*
 * Compound row view that inflates a three-TextView layout into itself and exposes setters for the
 * worker type name, price and count it shows. Every constructor ends in initView, so the text
 * fields are bound before any setter runs.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmetro.magicwork.R;
import com.zhy.autolayout.AutoLinearLayout;

public class WorkerOrderInfoView extends AutoLinearLayout{

    TextView tvWorkerTypeName;
    TextView tvWorkerPrice;
    TextView tvWorkerNum;

    public WorkerOrderInfoView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        // Attaches the inflated children directly to this layout, so the binding can find them by
        // id under this view.
        inflate(context, R.layout.worker_order_info, this);
        ButterKnife.bind(this,this);
    }

    public WorkerOrderInfoView(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        initView(context);
    }
    public WorkerOrderInfoView(Context context,AttributeSet attributeSet,int defStyle){
        super(context,attributeSet,defStyle);

        initView(context);
    }
    public WorkerOrderInfoView(Context context,AttributeSet attributeSet,int defStyle,int defStyleRec){
        super(context,attributeSet,defStyle,defStyleRec);

        initView(context);

    }

    public void setInfo(String name,String price,String num){
        tvWorkerTypeName.setText(name);
        tvWorkerPrice.setText(price);
        tvWorkerNum.setText(num);
    }

    /**
     * color is a color resource id, not an ARGB value; it is resolved through the resources and
     * applied to all three text views.
     */
    public void setTextColor(int color){
        tvWorkerTypeName.setTextColor(getResources().getColor(color));
        tvWorkerPrice.setTextColor(getResources().getColor(color));
        tvWorkerNum.setTextColor(getResources().getColor(color));
    }

}
