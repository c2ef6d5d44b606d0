package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend server stand-in: the wallet (wallet/*, workPayOrders/serviceCharge and
 * bankList, users/accountBook, the pay password checks, the WeChat account for rewards, and the
 * income detail of a settlement, projectGroup/usersPGID).
 *
 * <p>Money is computed from the store, so what one call changes the next one shows:
 * <ul>
 * <li>"memberSettlements" (see OrderHandlers): a paid one (status 3) is on the user's balance until
 * a withdrawal takes it (its "withdrawId"); the others (1 applied, 2 confirmed, 4 awaiting the
 * company's payment) are pending income.</li>
 * <li>"withdrawals": usersId, type ("1" all, "2" picked settlements), amount, serviceCharge,
 * taxCharge, amounta (what reaches the card), orderCode, date (ms), status ("1" in progress, "5"
 * done, "6" failed, which gives nothing back to take), reason, bank, account, name.</li>
 * <li>"bankCards" (usersId, account, bankId, one a user) and "banks" (name, pic).</li>
 * <li>the pay password: users.payPasswordHash (seed: payPassword), the salted MD5 the app sends,
 * like the login password; users/updatePassword/forMy sets it.</li>
 * <li>rewards: "rewardRecords" (see UserHandlers; a seed row may name its "style") less
 * "rewardWithdrawals" (usersId, amount, status 1-4 checking / 5 paid / 6 failed / 7 refused,
 * cashAccount, orderCode, createTime); the WeChat account they go to: users.withdrawOpenid.</li>
 * <li>points: "integrals" (usersId, integralFrom, integralValue, date); "refunds" (usersId,
 * amount, deadHorse, realWage, projectName, workDate, refundDate, refundOrderNumber).</li>
 * </ul>
 * Settings "withdraw" (freeCount withdrawals a month without serviceCharge; taxRate on what a
 * month's withdrawals pass taxThreshold) and "rewardWithdraw" (dayCount, dayLimit, moneyRule,
 * numberRule). Error codes: "6007" no bank card, "6008" no pay password, "6009" wrong pay password.
 */
public final class WalletHandlers {

    static final String NO_CARD = "6007";
    static final String NO_PAY_PASSWORD = "6008";
    static final String WRONG_PAY_PASSWORD = "6009";
    private static final int PAID = 3;
    private static final String WITHDRAW_FAILED = "6";

    private WalletHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("users/accountBook/forMy", WalletHandlers::accountBook)
                .add("users/isPassword/forMy", WalletHandlers::hasPayPassword)
                .add("users/authPayPassword/forMy", WalletHandlers::checkPayPassword)
                .add("users/addOpenId/forMy", WalletHandlers::bindOpenId)
                .add("workPayOrders/bankList", WalletHandlers::banks)
                .add("wallet/usersBank/forMy", WalletHandlers::myCard)
                .add("wallet/toAddBank/forMy", WalletHandlers::cardHolder)
                .add("wallet/usersAddBank/forMy", WalletHandlers::addCard)
                .add("wallet/usersDeleteBank/forMy", WalletHandlers::deleteCard)
                .add("wallet/usersToExtract/forMy", WalletHandlers::withdrawInfo)
                .add("workPayOrders/serviceCharge/forMy", WalletHandlers::fee)
                .add("wallet/usersExtractList/forMy", WalletHandlers::withdrawable)
                .add("wallet/usersExtract/forMy", WalletHandlers::withdraw)
                .add("wallet/usersExtractD/forMy", WalletHandlers::withdrawal)
                .add("wallet/usersBalanceList/forMy", WalletHandlers::balanceList)
                .add("wallet/usersIncomeD/forMy", WalletHandlers::incomeDetail)
                .add("projectGroup/usersPGID/forMy", WalletHandlers::incomeDetailByOrder)
                .add("wallet/amountOfBonus/forMy", WalletHandlers::rewardInfo)
                .add("wallet/workersRewardList/forMy", WalletHandlers::rewardList)
                .add("wallet/rewardWithdrawal/forMy", WalletHandlers::rewardWithdraw)
                .add("wallet/integralList/forMy", WalletHandlers::integrals)
                .add("wallet/getRefundDetail/forMy", WalletHandlers::refund);
    }

    // ---------------------------------------------------------------- balance

    /** MyWallet: balance, points, reward balance, pending income, free withdrawals left this month. */
    static Reply accountBook(Request request) {
        Store store = request.store;
        String userId = Store.text(request.user(), "id");
        List<JsonObject> month = monthWithdrawals(store, userId);
        BigDecimal pending = BigDecimal.ZERO;
        for (JsonObject settlement : store.where("memberSettlements", "usersId", userId)) {
            if (settlement.get("status").getAsInt() != PAID) {
                pending = pending.add(decimal(settlement, "wages"));
            }
        }
        long points = 0;
        for (JsonObject integral : store.where("integrals", "usersId", userId)) {
            points += integral.get("integralValue").getAsLong();
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("amount", money(balance(store, userId)));
        wallet.addProperty("integral", String.valueOf(points));
        wallet.addProperty("rewardAmount", money(rewardBalance(store, userId)));
        wallet.addProperty("notAmount", money(pending));
        wallet.addProperty("count", String.valueOf(freeLeft(store, month)));
        wallet.addProperty("monthCount", month.isEmpty() ? "本月暂无提现"
                : "本月已提现" + month.size() + "次，累计" + money(sum(month, "amount")) + "元");
        return Reply.ok(wallet);
    }

    /** Paid settlements no withdrawal has taken yet, newest first. */
    private static List<JsonObject> withdrawableSettlements(Store store, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject settlement : store.where("memberSettlements", "usersId", userId)) {
            if (settlement.get("status").getAsInt() == PAID && !settlement.has("withdrawId")) {
                rows.add(settlement);
            }
        }
        rows.sort((a, b) -> Store.text(b, "date").compareTo(Store.text(a, "date")));
        return rows;
    }

    private static BigDecimal balance(Store store, String userId) {
        return sum(withdrawableSettlements(store, userId), "wages");
    }

    /** This calendar month's withdrawals that did not fail. */
    private static List<JsonObject> monthWithdrawals(Store store, String userId) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject withdrawal : store.where("withdrawals", "usersId", userId)) {
            if (!WITHDRAW_FAILED.equals(Store.text(withdrawal, "status"))
                    && withdrawal.get("date").getAsLong() >= start.getTimeInMillis()) {
                rows.add(withdrawal);
            }
        }
        return rows;
    }

    private static int freeLeft(Store store, List<JsonObject> month) {
        return Math.max(0, store.setting("withdraw").get("freeCount").getAsInt() - month.size());
    }

    /** The service charge and the income tax of withdrawing amount now. */
    private static BigDecimal[] charges(Store store, String userId, BigDecimal amount) {
        JsonObject rules = store.setting("withdraw");
        List<JsonObject> month = monthWithdrawals(store, userId);
        BigDecimal serviceCharge = freeLeft(store, month) > 0 ? BigDecimal.ZERO : decimal(rules, "serviceCharge");
        BigDecimal before = sum(month, "amount");
        BigDecimal threshold = decimal(rules, "taxThreshold");
        BigDecimal taxable = before.add(amount).subtract(threshold.max(before)).max(BigDecimal.ZERO).min(amount);
        BigDecimal tax = taxable.multiply(decimal(rules, "taxRate")).setScale(2, RoundingMode.HALF_UP);
        return new BigDecimal[]{serviceCharge.setScale(2, RoundingMode.HALF_UP), tax};
    }

    /** WithdrawFee of params amount (and type, always "1"). */
    static Reply fee(Request request) {
        BigDecimal amount = amount(request.param("amount"));
        BigDecimal[] charges = charges(request.store, Store.text(request.user(), "id"), amount);
        JsonObject fee = new JsonObject();
        fee.addProperty("serviceCharge", charges[0]);
        fee.addProperty("taxCharge", charges[1]);
        return Reply.ok(fee);
    }

    /** WithdrawInfo: the card, the balance, this month's withdrawals and their tax; "6007" without card. */
    static Reply withdrawInfo(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String userId = Store.text(user, "id");
        JsonObject card = card(store, userId);
        List<JsonObject> month = monthWithdrawals(store, userId);
        JsonObject info = new JsonObject();
        info.addProperty("name", Store.text(user, "name"));
        info.addProperty("bName", Store.text(store.byId("banks", Store.text(card, "bankId")), "name"));
        info.addProperty("account", Store.text(card, "account"));
        info.addProperty("amount", money(balance(store, userId)));
        info.addProperty("aamount", sum(month, "amount"));
        info.addProperty("taxAmount", sum(month, "taxCharge"));
        return Reply.ok(info);
    }

    /** The settlements a withdrawal can pick (WithdrawItemInfo: id, date, amount, name), params page and size. */
    static Reply withdrawable(Request request) {
        Store store = request.store;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject settlement : withdrawableSettlements(store, Store.text(request.user(), "id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.text(settlement, "id"));
            item.addProperty("date", millis(Store.text(settlement, "date")));
            item.addProperty("amount", decimal(settlement, "wages"));
            item.addProperty("name", groupName(store, settlement));
            items.add(item);
        }
        return Reply.ok(OrderHandlers.page(request, items, 10));
    }

    /**
     * A withdrawal to the bank card: params type ("1" the whole balance, "2" the settlements in
     * ids, comma-separated), amount (their sum), password (the pay password's hash).
     */
    static Reply withdraw(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String userId = Store.text(user, "id");
        checkPassword(request, user);
        JsonObject card = card(store, userId);
        BigDecimal amount = amount(request.param("amount"));
        List<JsonObject> picked = new ArrayList<>();
        if ("2".equals(request.param("type"))) {
            for (String id : request.require("ids", "请选择提现订单").split(",")) {
                JsonObject settlement = store.byId("memberSettlements", id.trim());
                if (settlement == null || !withdrawableSettlements(store, userId).contains(settlement)) {
                    throw new ApiException("所选订单不可提现");
                }
                picked.add(settlement);
            }
            if (sum(picked, "wages").compareTo(amount) != 0) {
                throw new ApiException("提现金额与所选订单不符");
            }
        } else {
            picked = withdrawableSettlements(store, userId);
            int compare = amount.compareTo(sum(picked, "wages"));
            if (compare > 0) {
                throw new ApiException("可提现余额不足");
            } else if (compare < 0) {
                throw new ApiException("提现金额与可提现余额不符");
            }
        }
        BigDecimal[] charges = charges(store, userId, amount);
        BigDecimal net = amount.subtract(charges[0]).subtract(charges[1]);
        if (net.signum() <= 0) {
            throw new ApiException("提现金额不足以支付手续费");
        }
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("usersId", userId);
        withdrawal.addProperty("type", request.param("type"));
        withdrawal.addProperty("amount", amount);
        withdrawal.addProperty("serviceCharge", charges[0]);
        withdrawal.addProperty("taxCharge", charges[1]);
        withdrawal.addProperty("amounta", net);
        withdrawal.addProperty("date", System.currentTimeMillis());
        withdrawal.addProperty("status", "1");
        withdrawal.addProperty("bank", Store.text(store.byId("banks", Store.text(card, "bankId")), "name"));
        withdrawal.addProperty("account", Store.text(card, "account"));
        withdrawal.addProperty("name", Store.text(user, "name"));
        store.insert("withdrawals", withdrawal);
        String id = Store.text(withdrawal, "id");
        withdrawal.addProperty("orderCode", "TX" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + id);
        for (JsonObject settlement : picked) {
            settlement.addProperty("withdrawId", id);
        }
        return Reply.ok(null, "提现申请已提交");
    }

    /** WithdrawDetail of param id, with the settlements it took (WithdrawItem list). */
    static Reply withdrawal(Request request) {
        Store store = request.store;
        JsonObject withdrawal = store.byId("withdrawals", request.param("id"));
        if (withdrawal == null || !Store.text(request.user(), "id").equals(Store.text(withdrawal, "usersId"))) {
            throw new ApiException("提现记录不存在");
        }
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"serviceCharge", "taxCharge", "amount", "amounta", "orderCode", "date",
                "status", "name", "reason"}) {
            detail.add(field, withdrawal.get(field));
        }
        String account = Store.text(withdrawal, "account");
        detail.addProperty("bank", Store.text(withdrawal, "bank") + "(尾号" + account.substring(account.length() - 4) + ")");
        JsonArray items = new JsonArray();
        for (JsonObject settlement : store.where("memberSettlements", "withdrawId", Store.text(withdrawal, "id"))) {
            JsonObject group = store.byId("projectGroups", Store.text(settlement, "groupId"));
            JsonObject item = new JsonObject();
            item.addProperty("pName", Store.text(store.byId("projects", Store.text(group, "projectId")), "name"));
            item.addProperty("pgName", Store.text(group, "name"));
            item.addProperty("amount", decimal(settlement, "wages"));
            item.addProperty("orderCode", settlementCode(settlement));
            items.add(item);
        }
        detail.add("list", items);
        return Reply.ok(detail);
    }

    /**
     * The wallet's lines (IncomeList), newest first, params page and size: type "1" the paid
     * settlements (type 1) and the withdrawals (type 3, with their status); type "2" the pending
     * settlements.
     */
    static Reply balanceList(Request request) {
        Store store = request.store;
        String userId = Store.text(request.user(), "id");
        boolean pending = "2".equals(request.param("type"));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject settlement : store.where("memberSettlements", "usersId", userId)) {
            boolean paid = settlement.get("status").getAsInt() == PAID;
            if (paid == pending) {
                continue;
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", Store.text(settlement, "id"));
            line.addProperty("type", paid ? 1 : 2);
            line.addProperty("date", Store.text(settlement, "date"));
            if (paid) {
                line.addProperty("amount", "+" + money(decimal(settlement, "wages")));
            } else {
                line.addProperty("wages", money(decimal(settlement, "wages")));
                line.addProperty("dayWages", decimal(settlement, "dayWages"));
                line.addProperty("workDate", Store.text(settlement, "wd"));
                line.addProperty("workTime", money(decimal(settlement, "wt")));
            }
            lines.add(line);
        }
        if (!pending) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            for (JsonObject withdrawal : store.where("withdrawals", "usersId", userId)) {
                JsonObject line = new JsonObject();
                line.addProperty("id", Store.text(withdrawal, "id"));
                line.addProperty("type", 3);
                line.addProperty("status", withdrawal.get("status").getAsInt());
                line.addProperty("date", format.format(new Date(withdrawal.get("date").getAsLong())));
                line.addProperty("amount", "-" + money(decimal(withdrawal, "amount")));
                lines.add(line);
            }
        }
        lines.sort((a, b) -> Store.text(b, "date").compareTo(Store.text(a, "date")));
        return Reply.ok(OrderHandlers.page(request, lines, 20));
    }

    /** A settlement of the session's user (param id). */
    private static JsonObject settlement(Request request) {
        JsonObject settlement = request.store.byId("memberSettlements", request.param("id"));
        if (settlement == null || !Store.text(request.user(), "id").equals(Store.text(settlement, "usersId"))) {
            throw new ApiException("收入记录不存在");
        }
        return settlement;
    }

    /** IncomeDetail of a wallet line (param id, a settlement), its state in words. */
    static Reply incomeDetail(Request request) {
        JsonObject settlement = settlement(request);
        JsonObject detail = incomeDetail(request.store, settlement);
        int status = settlement.get("status").getAsInt();
        detail.addProperty("amount", decimal(settlement, "wages"));
        detail.addProperty("workDate", Store.text(detail, "wd"));
        detail.addProperty("jobDate", Store.text(detail, "jobWd"));
        detail.addProperty("remark", Store.text(detail, "reamrk"));
        detail.addProperty("status", status == PAID ? "已到账" : status == 4 ? "待企业支付" : status == 2 ? "已确认，待支付" : "待确认");
        return Reply.ok(detail);
    }

    /**
     * IncomeDetail of a settlement of an order (param id): status "1" paid, "2" payable (confirmed
     * or awaiting the company), "3" not yet payable.
     */
    static Reply incomeDetailByOrder(Request request) {
        JsonObject settlement = settlement(request);
        JsonObject detail = incomeDetail(request.store, settlement);
        int status = settlement.get("status").getAsInt();
        detail.addProperty("wages", decimal(settlement, "wages"));
        detail.addProperty("status", status == PAID ? "1" : status == 1 ? "3" : "2");
        return Reply.ok(detail);
    }

    private static JsonObject incomeDetail(Store store, JsonObject settlement) {
        JsonObject group = store.byId("projectGroups", Store.text(settlement, "groupId"));
        JsonObject project = store.byId("projects", Store.text(group, "projectId"));
        JsonObject detail = new JsonObject();
        detail.addProperty("id", Store.text(settlement, "id"));
        detail.addProperty("date", Store.text(settlement, "date"));
        detail.addProperty("dayWages", decimal(settlement, "dayWages"));
        detail.addProperty("wd", money(decimal(settlement, "wt")) + "小时");
        detail.addProperty("jobWd", Store.text(group, "hours") + "小时");
        detail.addProperty("pName", Store.text(project, "name"));
        detail.addProperty("comName", Store.text(store.byId("companies", Store.text(project, "companyId")), "name"));
        detail.addProperty("reamrk", Store.text(group, "payRemark"));
        detail.addProperty("orderCode", settlementCode(settlement));
        return detail;
    }

    private static String groupName(Store store, JsonObject settlement) {
        JsonObject group = store.byId("projectGroups", Store.text(settlement, "groupId"));
        return Store.text(store.byId("projects", Store.text(group, "projectId")), "name") + " " + Store.text(group, "name");
    }

    private static String settlementCode(JsonObject settlement) {
        return "JS" + Store.text(settlement, "date").replace("-", "") + Store.text(settlement, "id");
    }

    // ---------------------------------------------------------------- pay password

    /** "1" when the session's user has a pay password; else "6008" with "0". */
    static Reply hasPayPassword(Request request) {
        if (Store.text(request.user(), "payPasswordHash") == null) {
            throw new ApiException(NO_PAY_PASSWORD, "请先设置支付密码", "0");
        }
        return Reply.ok("1");
    }

    /** Checks param password against the pay password; answers the user's id. */
    static Reply checkPayPassword(Request request) {
        JsonObject user = request.user();
        checkPassword(request, user);
        return Reply.ok(Store.text(user, "id"), "验证成功");
    }

    private static void checkPassword(Request request, JsonObject user) {
        String stored = Store.text(user, "payPasswordHash");
        if (stored == null) {
            throw new ApiException(NO_PAY_PASSWORD, "请先设置支付密码", "0");
        }
        if (!stored.equalsIgnoreCase(request.param("password", ""))) {
            throw new ApiException(WRONG_PAY_PASSWORD, "支付密码错误");
        }
    }

    // ---------------------------------------------------------------- bank cards

    static Reply banks(Request request) {
        JsonArray banks = new JsonArray();
        for (JsonObject bank : request.store.table("banks")) {
            banks.add(bank.deepCopy());
        }
        return Reply.ok(banks);
    }

    /** The user's card; "6007" when there is none. */
    private static JsonObject card(Store store, String userId) {
        JsonObject card = store.first("bankCards", "usersId", userId);
        if (card == null) {
            throw new ApiException(NO_CARD, "你还没有绑定银行卡");
        }
        return card;
    }

    /** BankCard: id, account, name (the bank's), pic. */
    static Reply myCard(Request request) {
        Store store = request.store;
        JsonObject card = card(store, Store.text(request.user(), "id"));
        JsonObject bank = store.byId("banks", Store.text(card, "bankId"));
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.text(card, "id"));
        result.addProperty("account", Store.text(card, "account"));
        result.addProperty("name", Store.text(bank, "name"));
        result.addProperty("pic", Store.text(bank, "pic"));
        return Reply.ok(result);
    }

    /** The card holder's name: the user's certified name. */
    static Reply cardHolder(Request request) {
        JsonObject user = request.user();
        if (!"1".equals(Store.text(user, "isAuth"))) {
            throw new ApiException("请先完成实名认证");
        }
        return Reply.ok(Store.text(user, "name"));
    }

    /** Binds (type "1") or changes (type "2") the card: params account (12-19 digits), bankId. */
    static Reply addCard(Request request) {
        Store store = request.store;
        String userId = Store.text(request.user(), "id");
        String account = request.require("account", "请输入银行卡号");
        if (!account.matches("\\d{12,19}")) {
            throw new ApiException("请输入正确的银行卡号");
        }
        if (store.byId("banks", request.param("bankId")) == null) {
            throw new ApiException("请选择开户银行");
        }
        JsonObject holder = store.first("bankCards", "account", account);
        if (holder != null && !userId.equals(Store.text(holder, "usersId"))) {
            throw new ApiException("该银行卡已被绑定");
        }
        JsonObject card = store.first("bankCards", "usersId", userId);
        if (card != null && "1".equals(request.param("type"))) {
            throw new ApiException("您已绑定银行卡");
        }
        if (card == null) {
            card = new JsonObject();
            card.addProperty("usersId", userId);
            store.insert("bankCards", card);
        }
        card.addProperty("account", account);
        card.addProperty("bankId", request.param("bankId"));
        return Reply.ok(null, "绑定成功");
    }

    /** Removes the user's card of param id. */
    static Reply deleteCard(Request request) {
        JsonObject card = request.store.byId("bankCards", request.param("id"));
        if (card == null || !Store.text(request.user(), "id").equals(Store.text(card, "usersId"))) {
            throw new ApiException("银行卡不存在");
        }
        request.store.table("bankCards").remove(card);
        return Reply.ok(null, "删除成功");
    }

    // ---------------------------------------------------------------- rewards

    private static BigDecimal rewardTotal(Store store, String userId) {
        return sum(store.where("rewardRecords", "usersId", userId), "amount");
    }

    /** Rewards less the reward withdrawals that were not refused or failed. */
    private static BigDecimal rewardBalance(Store store, String userId) {
        BigDecimal balance = rewardTotal(store, userId);
        for (JsonObject withdrawal : store.where("rewardWithdrawals", "usersId", userId)) {
            int status = withdrawal.get("status").getAsInt();
            if (status != 6 && status != 7) {
                balance = balance.subtract(decimal(withdrawal, "amount"));
            }
        }
        return balance;
    }

    /** RewardInfo: balances, the day's limits, type 1 with a WeChat account to pay to, else 2. */
    static Reply rewardInfo(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String userId = Store.text(user, "id");
        JsonObject rules = store.setting("rewardWithdraw");
        BigDecimal balance = rewardBalance(store, userId);
        JsonObject info = new JsonObject();
        info.addProperty("rewardAmount", balance);
        info.addProperty("totalRewardAmount", rewardTotal(store, userId));
        info.addProperty("withdrawalAmount", balance.min(decimal(rules, "dayLimit")));
        info.addProperty("dayNumber", rules.get("dayCount").getAsInt() - todayRewardWithdrawals(store, userId));
        info.addProperty("moneyRule", Store.text(rules, "moneyRule"));
        info.addProperty("numberRule", Store.text(rules, "numberRule"));
        info.addProperty("type", Store.text(user, "withdrawOpenid") == null ? 2 : 1);
        return Reply.ok(info);
    }

    private static int todayRewardWithdrawals(Store store, String userId) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int count = 0;
        for (JsonObject withdrawal : store.where("rewardWithdrawals", "usersId", userId)) {
            if (today.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(withdrawal.get("createTime").getAsLong())))) {
                count++;
            }
        }
        return count;
    }

    /** AwardData: the balances and the records (UsersRewardRecords), newest first, params page and size. */
    static Reply rewardList(Request request) {
        Store store = request.store;
        String userId = Store.text(request.user(), "id");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject reward : store.where("rewardRecords", "usersId", userId)) {
            JsonObject record = new JsonObject();
            record.addProperty("id", Store.text(reward, "id"));
            record.addProperty("type", 1);
            record.addProperty("status", 0);
            record.add("amount", reward.get("amount"));
            String style = Store.text(reward, "style");
            String reason = Store.text(reward, "reason");
            record.addProperty("style", style != null ? style : "register".equals(reason) ? "注册奖励"
                    : "auth".equals(reason) ? "实名认证奖励" : reason);
            record.add("createTime", reward.get("createTime"));
            record.addProperty("orderCode", "JL" + Store.text(reward, "id"));
            records.add(record);
        }
        for (JsonObject withdrawal : store.where("rewardWithdrawals", "usersId", userId)) {
            JsonObject record = new JsonObject();
            for (String field : new String[]{"id", "status", "amount", "cashAccount", "orderCode", "createTime", "remark"}) {
                record.add(field, withdrawal.get(field));
            }
            record.addProperty("type", 2);
            record.addProperty("style", "提现到微信");
            record.addProperty("withdrawalTime", Store.text(withdrawal, "createTime"));
            records.add(record);
        }
        records.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonObject award = new JsonObject();
        award.addProperty("confineAmount", decimal(store.setting("rewardWithdraw"), "dayLimit"));
        award.addProperty("rewardAmount", rewardBalance(store, userId));
        award.addProperty("totalRewardAmount", rewardTotal(store, userId));
        award.add("usersRewardRecordsList", OrderHandlers.page(request, records, 20));
        return Reply.ok(award);
    }

    /** The WeChat account rewards are paid to: param openId. */
    static Reply bindOpenId(Request request) {
        request.user().addProperty("withdrawOpenid", request.require("openId", "微信授权失败"));
        return Reply.ok(null, "绑定成功");
    }

    /** A reward withdrawal to the WeChat account: param amount, within the day's count and limit. */
    static Reply rewardWithdraw(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        String userId = Store.text(user, "id");
        String openId = Store.text(user, "withdrawOpenid");
        if (openId == null) {
            throw new ApiException("请先绑定微信");
        }
        JsonObject rules = store.setting("rewardWithdraw");
        if (todayRewardWithdrawals(store, userId) >= rules.get("dayCount").getAsInt()) {
            throw new ApiException("当日可提现金额或次数不足");
        }
        BigDecimal amount = amount(request.param("amount"));
        if (amount.compareTo(rewardBalance(store, userId).min(decimal(rules, "dayLimit"))) > 0) {
            throw new ApiException("可提现奖励不足");
        }
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("usersId", userId);
        withdrawal.addProperty("amount", amount);
        withdrawal.addProperty("status", 1);
        withdrawal.addProperty("cashAccount", "微信(" + openId.substring(Math.max(0, openId.length() - 4)) + ")");
        withdrawal.addProperty("createTime", System.currentTimeMillis());
        store.insert("rewardWithdrawals", withdrawal);
        withdrawal.addProperty("orderCode", "JLTX" + Store.text(withdrawal, "id"));
        return Reply.ok(null, "提现申请已提交");
    }

    // ---------------------------------------------------------------- points, refunds

    /** IntegralDetail list, newest first, params page and size. */
    static Reply integrals(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject integral : request.store.where("integrals", "usersId", Store.text(request.user(), "id"))) {
            JsonObject row = new JsonObject();
            row.addProperty("date", Store.text(integral, "date"));
            row.addProperty("integralFrom", Store.text(integral, "integralFrom"));
            row.addProperty("integralValue", Store.text(integral, "integralValue"));
            rows.add(row);
        }
        rows.sort((a, b) -> Store.text(b, "date").compareTo(Store.text(a, "date")));
        return Reply.ok(OrderHandlers.page(request, rows, 20));
    }

    /** RefundDetail of param id. */
    static Reply refund(Request request) {
        JsonObject refund = request.store.byId("refunds", request.param("id"));
        if (refund == null || !Store.text(request.user(), "id").equals(Store.text(refund, "usersId"))) {
            throw new ApiException("退款记录不存在");
        }
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"id", "amount", "deadHorse", "realWage", "projectName", "workDate",
                "refundDate", "refundOrderNumber"}) {
            detail.addProperty(field, Store.text(refund, field));
        }
        return Reply.ok(detail);
    }

    // ---------------------------------------------------------------- numbers

    /** A money parameter above zero. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text == null ? "" : text.trim());
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new ApiException("提现金额需大于0元");
    }

    private static BigDecimal decimal(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? BigDecimal.ZERO : value.getAsBigDecimal();
    }

    private static BigDecimal sum(List<JsonObject> rows, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            sum = sum.add(decimal(row, field));
        }
        return sum;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
