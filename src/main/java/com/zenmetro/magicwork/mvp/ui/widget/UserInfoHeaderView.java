/*
 * Shows a worker's profile header: picture, name, 0–100 rating, age, work age, sex icon, census,
 * address, introduction, skill tags and an editable remark. initView inflates header_user_info,
 * binds the fields through ButterKnife and sets up the skill adapter and the remark editor.
 * setJoinOrTeam has to be called before setHeaderInfo, because setHeaderInfo reads joinOrTeam to
 * decide whether the remark rows stay visible. Tapping llAdd swaps the display row for the edit
 * row and opens the keyboard; the editor action copies the text back, swaps the rows again and
 * passes the text to the OnClickRemark listener.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.ButterKnife;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.WorkerInfo;
import com.zenmetro.magicwork.common.utils.GlideUtil;
import com.zenmetro.magicwork.common.utils.KeyBroadUtil;
import com.zenmetro.magicwork.mvp.ui.adapter.WorkerSkillTagAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 工人个人信息介绍
 */
public class UserInfoHeaderView extends AutoLinearLayout {
    HeadImageView ivHeadPic;
    TextView tvWorkerName;
    AppCompatRatingBar rbGrade;
    TextView tvWorkerAge;
    TextView tvWorkerWorkage;
    ImageView ivSex;
    TextView tvWorkerCensus;
    TextView tvWorkerAddress;
    TextView tvWorkerIntroduce;
    EditText edtRemark;
    TextView tvNum;
    TextView tvAddRemark;
    TagFlowLayout flSkill;
    ImageView ivAdd;
    LinearLayout llAdd;
    RelativeLayout llEdit;
    private WorkerSkillTagAdapter mAdapter;
    /**
     * The same list object the adapter holds, so setSkillList refills it in place rather than
     * replacing it.
     */
    private ArrayList<WorkerInfo.WrokTypesBean> mData;
    private Context mContext;
    /**
     * Read by setHeaderInfo, so it only has an effect if it is set before that call.
     */
    private String joinOrTeam;
    private String remark;
    public interface OnClickRemark{
        /**
         * Receives the remark text when the editor action fires.
         */
        void clickRemark(String str);
    }

    OnClickRemark listener;

    public UserInfoHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public UserInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }


    public UserInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }


    public UserInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // With this as the root, the layout's children become children of this view.
        inflate(context, R.layout.header_user_info, this);
        AutoUtils.autoSize(this);
        // Must follow the inflate, because the binding looks the views up by id under this view.
        ButterKnife.bind(this);

        mData = new ArrayList<>();
        mAdapter = new WorkerSkillTagAdapter(mData);
        flSkill.setAdapter(mAdapter);

        // Keeps the counter in tvNum in step with the remark text and caps the remark at 20
        // characters.
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 备注最多20个字
                if (s.toString().length()>20){
                    edtRemark.setText(s.toString().substring(0, 20));
                    tvNum.setText("20/20");

                }else {
                    tvNum.setText(s.toString().length()+"/20");
                }
                remark = s.toString();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Fires on an IME action such as done: the typed remark moves into tvAddRemark and the
        // display row replaces the edit row. The keyboard is only closed when a listener is set,
        // and returning false lets the default action handling continue.
        edtRemark.setOnEditorActionListener((v, actionId, event) -> {
            tvAddRemark.setText(edtRemark.getText().toString());
            llAdd.setVisibility(VISIBLE);
           llEdit.setVisibility(GONE);
            if (listener!=null){
                listener.clickRemark(edtRemark.getText().toString());
                KeyBroadUtil.closeKeybord(edtRemark,mContext);
            }
            return false;
        });

    }
    /**
     * Any non-null value other than "我的工人" hides both remark rows at once; null leaves their
     * visibility unchanged. The value is stored either way.
     */
    public void setJoinOrTeam(String str){
        if (str !=null ){
            if (!str.equals("我的工人")){
                llAdd.setVisibility(GONE);
                llEdit.setVisibility(GONE);
            }
        }
        this.joinOrTeam = str;
    }

    /**
     * Fills every field from workerInfo, then sets the remark rows' visibility from joinOrTeam and
     * the remark.
     */
    public void setHeaderInfo(WorkerInfo workerInfo) {
        setAddress(workerInfo.getDwellAddress());
        setGrade(workerInfo.getScore());
        setIntroduce(workerInfo.getIntroduce());
        setName(workerInfo.getName());
        setCensus(workerInfo.getCensusRegister());
        setAge(workerInfo.getAge());
        setWorkAge(workerInfo.getWorkAge());
        setHeadPic(workerInfo.getHeadPicPath());
        setSkillList(workerInfo.getWrokTypes());
        tvAddRemark.setText(workerInfo.getRemark());
        // Only "我的工人", "我的团队" and "home" keep the remark rows; any other value, including null,
        // hides them.
        if ("我的工人".equals(joinOrTeam)||"我的团队".equals(joinOrTeam)||"home".equals(joinOrTeam)){

        }else {
            llAdd.setVisibility(GONE);
            llEdit.setVisibility(GONE);
        }
        // In "home" the remark is shown read-only. It is hidden when empty; otherwise llAdd is
        // shown with a no-op listener, which replaces the bound one so that tapping no longer
        // opens the editor.
        if ("home".equals(joinOrTeam)){
            if (TextUtils.isEmpty(workerInfo.getRemark())){
                llAdd.setVisibility(GONE);
                llEdit.setVisibility(GONE);

            }else {
                llAdd.setVisibility(VISIBLE);
                llEdit.setVisibility(GONE);
                llAdd.setOnClickListener(v ->{} );
            }
        }


        // Only "女" selects the nv icon; any other value, including null, selects nan.
        ivSex.setImageResource("女".equals(workerInfo.getSex())?R.drawable.nv:R.drawable.nan);

    }
    public void setIntroduce(String text){
        tvWorkerIntroduce.setText(text);
    }
    public void setAge(String text){
        tvWorkerAge.setText(text);
    }
    public void setWorkAge(String text){
        tvWorkerWorkage.setText(text);
    }

    public void setGrade(String scoreStr){
        rbGrade.setMax(100);
        // The value is read on a 0–100 scale; a missing score shows as 80, as in the team list.
        rbGrade.setProgress(TextUtils.isEmpty(scoreStr) ? 80 : Math.round(Float.parseFloat(scoreStr)));
    }
    public void setName(String name){
        tvWorkerName.setText(name);
    }
    public void setHeadPic(String picPath){
        GlideUtil.setImage(getContext(),picPath,R.drawable.gongren_bai,ivHeadPic);
    }
    public void setSkillList(List<WorkerInfo.WrokTypesBean> list){
        // A null list keeps the tags already shown, while an empty list clears them.
        if (list==null){
            return;
        }
        mData.clear();
        mData.addAll(list);
        // The tag layout redraws from mData only after this notification.
        mAdapter.notifyDataChanged();
    }
    public void setAddress(String text){
        tvWorkerAddress.setText(text);
    }

    public void setCensus(String str){
        tvWorkerCensus.setText(str);
    }
    /**
     * Called by the binding's debounced click listener on ll_add.
     */
    public void onViewClicked(View view) {
        if (view.getId()==R.id.ll_add) {
            llAdd.setVisibility(GONE);
            llEdit.setVisibility(VISIBLE);
            // Focus and the keyboard are requested 200 ms after llEdit has been made visible.
            postDelayed(()->{
                edtRemark.requestFocus();
                KeyBroadUtil.openKeybord(edtRemark,mContext);
                edtRemark.requestFocus();
            }, 200 );
        }
    }

    /**
     * With no listener set, the editor action still swaps the rows but leaves the keyboard open.
     */
    public void setListener( OnClickRemark listener){
        this.listener = listener;
    }
}
