/*
 * Registers the fourteen activity routes of the "wallet" group into the map given to loadInto,
 * keyed by full path. Each RouteMeta pairs a path with its activity class and group name, plus
 * either null or a fresh map from extra name to TypeKind ordinal. Here those ordinals are mostly
 * String (8), with one boolean, one int and one OBJECT extra. A later put with the same path would
 * replace the earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.zenmetro.magicwork.mvp.ui.activity.AddBankCardActivity;
import com.zenmetro.magicwork.mvp.ui.activity.BankCardManagerActivity;
import com.zenmetro.magicwork.mvp.ui.activity.IncomeDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InputPayPwdActivity;
import com.zenmetro.magicwork.mvp.ui.activity.IssuingBankActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyBalanceActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyIntegrationActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyRewardActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyWalletActivity;
import com.zenmetro.magicwork.mvp.ui.activity.RefundDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.RewardDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.WalletListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.WithdrawDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.WithdrawMoneyActivity;

import java.util.Map;

/**
 * Routes of group "wallet": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/wallet/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/wallet/x", "wallet", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // type and types are two distinct String extras whose names differ by one letter, and callers
    // must use each name exactly.
    atlas.put("/wallet/addBankCard", RouteMeta.build(RouteType.ACTIVITY, AddBankCardActivity.class, "/wallet/addBankCard", "wallet", new java.util.HashMap<String, Integer>(){{put("type", 8); put("types", 8); }}, -1, -2147483648));
    // The capital B in BankCardManager is part of the key, so a lower-case request finds nothing.
    atlas.put("/wallet/BankCardManager", RouteMeta.build(RouteType.ACTIVITY, BankCardManagerActivity.class, "/wallet/BankCardManager", "wallet", null, -1, -2147483648));
    // showType is a String here, while /wallet/myRewardList declares showtype (lower-case t) as an
    // int; the keys differ by case, so they never collide.
    atlas.put("/wallet/incomeDetail", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailActivity.class, "/wallet/incomeDetail", "wallet", new java.util.HashMap<String, Integer>(){{put("recordsId", 8); put("showType", 8); }}, -1, -2147483648));
    // Declares mixed extras: requestParams as OBJECT (11), verifyPayPassword as boolean (0) and
    // title as String (8); this is the only wallet route with more than two extras.
    atlas.put("/wallet/inputPayPwd", RouteMeta.build(RouteType.ACTIVITY, InputPayPwdActivity.class, "/wallet/inputPayPwd", "wallet", new java.util.HashMap<String, Integer>(){{put("requestParams", 11); put("verifyPayPassword", 0); put("title", 8); }}, -1, -2147483648));
    atlas.put("/wallet/issuingBank", RouteMeta.build(RouteType.ACTIVITY, IssuingBankActivity.class, "/wallet/issuingBank", "wallet", null, -1, -2147483648));
    // balance is declared as a String, so an amount reaches the screen as text, not as a number.
    atlas.put("/wallet/myBalance", RouteMeta.build(RouteType.ACTIVITY, MyBalanceActivity.class, "/wallet/myBalance", "wallet", new java.util.HashMap<String, Integer>(){{put("balance", 8); }}, -1, -2147483648));
    // integration is also declared as a String extra.
    atlas.put("/wallet/myIntegration", RouteMeta.build(RouteType.ACTIVITY, MyIntegrationActivity.class, "/wallet/myIntegration", "wallet", new java.util.HashMap<String, Integer>(){{put("integration", 8); }}, -1, -2147483648));
    atlas.put("/wallet/myReward", RouteMeta.build(RouteType.ACTIVITY, MyRewardActivity.class, "/wallet/myReward", "wallet", null, -1, -2147483648));
    // Declares no extras, and the target is RewardDetailActivity, a class name not built from the
    // path.
    atlas.put("/wallet/myRewardDetail", RouteMeta.build(RouteType.ACTIVITY, RewardDetailActivity.class, "/wallet/myRewardDetail", "wallet", null, -1, -2147483648));
    // The path myRewardList opens WalletListActivity, with showtype declared as INT (3) rather
    // than String.
    atlas.put("/wallet/myRewardList", RouteMeta.build(RouteType.ACTIVITY, WalletListActivity.class, "/wallet/myRewardList", "wallet", new java.util.HashMap<String, Integer>(){{put("showtype", 3); }}, -1, -2147483648));
    atlas.put("/wallet/myWallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/wallet/myWallet", "wallet", null, -1, -2147483648));
    // Takes only id as a String, the same shape as /wallet/withdrawDetail and
    // /order/change_wage_detail.
    atlas.put("/wallet/refundDetail", RouteMeta.build(RouteType.ACTIVITY, RefundDetailActivity.class, "/wallet/refundDetail", "wallet", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    atlas.put("/wallet/withdrawDetail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/wallet/withdrawDetail", "wallet", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    // count is declared as a String (8), like balance, and type is also a String here, as it is on
    // /wallet/addBankCard.
    atlas.put("/wallet/withdrawMoney", RouteMeta.build(RouteType.ACTIVITY, WithdrawMoneyActivity.class, "/wallet/withdrawMoney", "wallet", new java.util.HashMap<String, Integer>(){{put("type", 8); put("count", 8); }}, -1, -2147483648));
  }
}
