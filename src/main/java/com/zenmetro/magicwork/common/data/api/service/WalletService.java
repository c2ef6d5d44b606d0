/*
 * Declares the Retrofit endpoints behind the wallet screens: balances, points, rewards, income
 * lists and details, withdrawals, pay-password checks and bank-card binding. Every method here is
 * a POST whose HashMap parameters go into the URL query string through @QueryMap. None of them
 * sends a form body, unlike the form-encoded calls in UserService. Each returns a cold Observable
 * of BaseJson, which sends its request only when subscribed and sends a fresh one on every
 * subscription.
 */
package com.zenmetro.magicwork.common.data.api.service;

import com.zenmetro.magicwork.common.data.entity.AwardData;
import com.zenmetro.magicwork.common.data.entity.BalanceDetail;
import com.zenmetro.magicwork.common.data.entity.BankCard;
import com.zenmetro.magicwork.common.data.entity.BankCardType;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.IncomeDetail;
import com.zenmetro.magicwork.common.data.entity.IncomeList;
import com.zenmetro.magicwork.common.data.entity.IntegralDetail;
import com.zenmetro.magicwork.common.data.entity.MyWallet;
import com.zenmetro.magicwork.common.data.entity.OrderIncomeInfo;
import com.zenmetro.magicwork.common.data.entity.RefundDetail;
import com.zenmetro.magicwork.common.data.entity.RewardInfo;
import com.zenmetro.magicwork.common.data.entity.WithdrawDetail;
import com.zenmetro.magicwork.common.data.entity.WithdrawFee;
import com.zenmetro.magicwork.common.data.entity.WithdrawInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * checkHavePayPwd posts to users/isPassword/forMy, the same path as
 * UserService.verifyIsHavePayPassword. It returns raw BaseJson, though, so the answer is not typed
 * as a String here. getIncomeDetailsByOrder, getIncomeDetailsNew and getIncomeDetails call three
 * different paths but all parse into IncomeDetail, so a field added to that type affects all
 * three. toBalanceWithdraw returns a typed WithdrawInfo. balanceWithdraw and withdrawToWx return
 * only the untyped envelope, so callers can read no payload from those two.
 */
public interface WalletService {

    /*********************  钱包  *********************/
    // 钱包余额
    @POST("wallet/workerBalance/forMy")
    Observable<BaseJson<MyWallet>> getIncomedMoney(@QueryMap HashMap<String, String> param);

    /**
     * Parses into the same MyWallet type as getIncomedMoney but posts to a different path. A
     * screen that needs data from both endpoints must subscribe to each call separately.
     */
    @POST("users/accountBook/forMy")
    Observable<BaseJson<MyWallet>> getMyWalletDetail(@QueryMap HashMap<String, String> param);

    // 积分列表
    @POST("wallet/integralList/forMy")
    Observable<BaseJson<ArrayList<IntegralDetail>>> getIntegralDetailList(@QueryMap HashMap<String, String> param);

    // 余额明细列表
    @POST("wallet/getBalanceList/forMy")
    Observable<BaseJson<ArrayList<BalanceDetail>>> getMyBalanceDetailList(@QueryMap HashMap<String, String> param);

    // 奖励列表
    @POST("wallet/workersRewardList/forMy")
    Observable<BaseJson<AwardData>> getAwardDetailList(@QueryMap HashMap<String, String> param);

    // 奖励金额
    @POST("wallet/amountOfBonus/forMy")
    Observable<BaseJson<RewardInfo>> getRewardInfo(@QueryMap HashMap<String, String> param);


    /*********************  新的服务商提现接口  *********************/

    /**
     * 获取服务商提现时的手续费比例
     *
     * @param param
     * @return
     */
    @POST("workPayOrders/serviceCharge/forMy")
    Observable<BaseJson<WithdrawFee>> extractServiceCharge(@QueryMap HashMap<String, String> param);

    /**
     * 获取参与流程列表
     */
    @POST("projectGroup/usersPGI/forMy")
    Observable<BaseJson<OrderIncomeInfo>> getIncomeData(@QueryMap HashMap<String, String> param);

    /**
     * 获取铤 锭列表
     */
    @POST("wallet/usersBalanceList/forMy")
    Observable<BaseJson<ArrayList<IncomeList>>> getIncomeListData(@QueryMap HashMap<String, String> param);

    /**
     * 获取某个工资详情
     */
    @POST("projectGroup/usersPGID/forMy")
    Observable<BaseJson<IncomeDetail>> getIncomeDetailsByOrder(@QueryMap HashMap<String, String> param);

    /**
     * 获取某个铤 锭 详情
     */
    @POST("wallet/usersIncomeD/forMy")
    Observable<BaseJson<IncomeDetail>> getIncomeDetailsNew(@QueryMap HashMap<String, String> param);

    /**
     * 获取某个奖励的详情
     *
     * @param param
     * @return
     */
    @POST("wallet/wIncomeDetail/forMy")
    Observable<BaseJson<IncomeDetail>> getIncomeDetails(@QueryMap HashMap<String, String> param);

    /**
     * 提现
     */
    @POST("wallet/usersToExtract/forMy")
    Observable<BaseJson<WithdrawInfo>> toBalanceWithdraw(@QueryMap HashMap<String, String> param);

    /**
     * 提现到bank卡
     */
    @POST("wallet/usersExtract/forMy")
    Observable<BaseJson> balanceWithdraw(@QueryMap HashMap<String, String> param);

    /**
     * 提现到微信
     */
    @POST("wallet/rewardWithdrawal/forMy")
    Observable<BaseJson> withdrawToWx(@QueryMap HashMap<String, String> param);

    /**
     * 绑定微信提现平台
     *
     * @param param
     * @return
     */
    @POST("users/addOpenId/forMy")
    Observable<BaseJson> bindWithdrawOpenid(@QueryMap HashMap<String, String> param);

    /**
     * 获取提现记录信息
     */
    @POST("wallet/usersExtractD/forMy")
    Observable<BaseJson<WithdrawDetail>> getWithdrawDetail(@QueryMap HashMap<String, String> param);

    /**
     * 验证支付密码是否正确
     */
    @POST("users/authPayPassword/forMy")
    Observable<BaseJson<String>> verifyPayPassword(@QueryMap HashMap<String, String> param);

    /**
     * 获取退款记录信息
     */
    @POST("wallet/getRefundDetail/forMy")
    Observable<BaseJson<RefundDetail>> getRefundDetail(@QueryMap HashMap<String, String> param);

    /**
     * 检查是否设置了支付密码
     */
    @POST("users/isPassword/forMy")
    Observable<BaseJson> checkHavePayPwd(@QueryMap HashMap<String, String> param);

    /*********************  钱包相关的页面  *********************/

    /**
     * 获取银行卡种类信息
     *
     * @param param
     * @return
     */
    @POST("workPayOrders/bankList")
    Observable<BaseJson<ArrayList<BankCardType>>> getBankCardTypeList(@QueryMap HashMap<String, String> param);

    /**
     * 钱包-获取银行卡信息
     *
     * @param param
     * @return
     */
    @POST("wallet/usersBank/forMy")
    Observable<BaseJson<BankCard>> getMyBankCard(@QueryMap HashMap<String, String> param);

    /**
     * 钱包-验证绑定银行卡入参
     *
     * @param param
     * @return
     */
    @POST("wallet/toAddBank/forMy")
    Observable<BaseJson<String>> toAddBankCard(@QueryMap HashMap<String, String> param);


    /**
     * 钱包-我要绑定
     *
     * @param param
     * @return
     */
    @POST("wallet/usersAddBank/forMy")
    Observable<BaseJson> addBankCard(@QueryMap HashMap<String, String> param);

    /**
     * 钱包-我要拆除
     *
     * @return
     */
    @POST("wallet/usersDeleteBank/forMy")
    Observable<BaseJson> deleteBankCard(@QueryMap HashMap<String, String> param);
}
