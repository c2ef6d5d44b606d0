/*
 * Receives JPush broadcasts and dispatches on the intent action. Registration,
 * notification-arrival, rich-push and connection events are only logged. A custom message received
 * while logged in becomes a PushTag posted on EventBus. A tapped notification is routed by the
 * "type" field of its EXTRA JSON: "8", "309" and "312" look up the order and open "/order/detail",
 * "310" opens the wallet income screen, and anything else opens MainActivity. Any exception during
 * handling is logged and swallowed.
 */
package com.zenmetro.magicwork.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.common.data.tag.PushTag;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.mvp.ui.activity.IncomeDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

//接收并处理推送过来的信息

public class PushReceiver extends BroadcastReceiver {
    /**
     * Prefix for every log line written here.
     */
    private static final String TAG = "JPush-----------";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The whole dispatch sits in one try block. Malformed EXTRA JSON or a missing key ends
        // handling with a logged error and no navigation.
        try {
            Bundle bundle = intent.getExtras();
            // The extras are dumped for every action before dispatch.
            Timber.d(TAG + "[PushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // The registration id is only logged and is not stored here.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {                         //注册成功
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Timber.d(TAG + "[PushReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {                 //自定义的推送信息
                // When logged out (empty jsessionid), custom messages are dropped completely.
                if (!LoginHelper.isLogin()) return;
                Timber.d(TAG + "[PushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                String jpushExtra = bundle.getString("cn.jpush.android.EXTRA");
                // EXTRA must be a JSON object with "id" and "type". If either key is missing,
                // getString throws JSONException, the outer catch logs it and nothing is posted.
                JSONObject json = new JSONObject(jpushExtra);
                //通过EventBus转发的推送消息
                PushTag pushTag = new PushTag();
                pushTag.setId(json.getString("id"));
                pushTag.setType(json.getString("type"));
                // Subscribers that registered for the tag "push" with a PushTag parameter receive
                // this.
                EventBus.getDefault().post(pushTag, "push");
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {           //接收系统推送消息
                Timber.d(TAG + "[PushReceiver] 接收到推送下来的通知");
                Timber.d(TAG + "[PushReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {           //用户点击打开了通知
                // When logged out, any tapped notification only opens MainActivity, with no extras
                // (the else branch).
                if(LoginHelper.isLogin()){
                    Timber.d(TAG + "[PushReceiver] 用户点击打开了通知");
                    //系统通知的内容
                    String jpushExtra = bundle.getString("cn.jpush.android.EXTRA");
                    JSONObject json = new JSONObject(jpushExtra);
                    // Filled in by the branches that navigate synchronously and started after the
                    // type chain. Branches that look up the order return early without using it.
                    Intent i = new Intent();

                    // Type "8" looks up the order status with the push id, "2" and the user id. In
                    // the callback, usersType "1" or "2" opens the detail by projectGroupId with
                    // isWaitByGet 0 and that value as orderStatus. "3" opens it by jobId taken
                    // from projectGroupJobId with isWaitByGet 1. Any other value opens it with the
                    // push id as jobId and isWaitByGet 1.
                    if (json.getString("type").equals("8")) {
                        if(LoginHelper.isLogin()){
                            // Navigation happens inside the callback, after the lookup returns its
                            // result.
                            UIUtilsKt.getOrderStatus(json.getString("id"), "2",LoginHelper.getUserId(), null, null,null, result -> {
                                try {
                                    if (result.get("usersType").getAsString().equals("1")) {
                                        ARouter.getInstance().build("/order/detail")
                                                .withString("projectGroupId", result.get("projectGroupId").getAsString())
                                                .withInt("isWaitByGet", 0)
                                                .withString("orderStatus", "1")
                                                .navigation();
                                    } else if (result.get("usersType").getAsString().equals("2")) {
                                        ARouter.getInstance().build("/order/detail")
                                                .withString("projectGroupId", result.get("projectGroupId").getAsString())
                                                .withInt("isWaitByGet", 0)
                                                .withString("orderStatus", "2")
                                                .navigation();
                                    } else if (result.get("usersType").getAsString().equals("3")) {
                                        ARouter.getInstance().build("/order/detail")
                                                .withString("jobId", result.get("projectGroupJobId").getAsString())
                                                .withInt("isWaitByGet", 1)
                                                .navigation();
                                    } else {
                                        ARouter.getInstance().build("/order/detail")
                                                .withString("jobId", json.getString("id"))
                                                .withInt("isWaitByGet", 1)
                                                .navigation();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                return null;
                            });
                            // Returns so that the startActivity at the end is skipped. Navigation
                            // is left to the callback.
                            return;
                        }else {
                            i.setClass(context, MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    } else if (json.getString("type").equals("309")) {
                       if(LoginHelper.isLogin()){
                           UIUtilsKt.getOrderStatus(json.getString("id"),"1", LoginHelper.getUserId(),  null, null, null,result -> {
                               try {
                                   if (result.get("usersType").getAsString().equals("1")) {
                                       ARouter.getInstance().build("/order/detail")
                                               .withString("projectGroupId", result.get("projectGroupId").getAsString())
                                               .withInt("isWaitByGet", 0)
                                               .withString("orderStatus", "1")
                                               .navigation();
                                   } else if (result.get("usersType").getAsString().equals("2")) {
                                       ARouter.getInstance().build("/order/detail")
                                               .withString("projectGroupId", result.get("projectGroupId").getAsString())
                                               .withInt("isWaitByGet", 0)
                                               .withString("orderStatus", "2")
                                               .navigation();
                                   } else if (result.get("usersType").getAsString().equals("3")) {
                                       ARouter.getInstance().build("/order/detail")
                                               .withString("jobId", result.get("projectGroupJobId").getAsString())
                                               .withInt("isWaitByGet", 1)
                                               .navigation();
                                   }
                               } catch (Exception ex) {
                                   ex.printStackTrace();
                               }
                               return null;
                           });
                           return;
                       }else {
                           i.setClass(context, MainActivity.class);
                           i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                       }
                    } else if (json.getString("type").equals("310")) {
                        // Type "310" opens the income screen in its wallet mode.
                        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not
                        // an Activity.
                        i.setClass(context, IncomeDetailActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("showType", IncomeDetailActivity.Companion.getSHOW_TYPE_WALLET_GETTED());
                    } else if (json.getString("type").equals("312")) {
                        if(LoginHelper.isLogin()){
                            UIUtilsKt.getOrderStatus(json.getString("id"), "2",LoginHelper.getUserId(), null, null, null,result -> {
                                try {
                                    if (result.get("usersType").getAsString().equals("1")) {
                                        ARouter.getInstance().build("/order/detail")
                                                .withString("projectGroupId", result.get("projectGroupId").getAsString())
                                                .withInt("isWaitByGet", 0)
                                                .withString("orderStatus", "1")
                                                .navigation();
                                    } else if (result.get("usersType").getAsString().equals("2")) {
                                        ARouter.getInstance().build("/order/detail")
                                                .withString("projectGroupId", result.get("projectGroupId").getAsString())
                                                .withInt("isWaitByGet", 0)
                                                .withString("orderStatus", "2")
                                                .navigation();
                                    } else if (result.get("usersType").getAsString().equals("3")) {
                                        ARouter.getInstance().build("/order/detail")
                                                .withString("jobId", result.get("projectGroupJobId").getAsString())
                                                .withInt("isWaitByGet", 1)
                                                .navigation();
                                    } else {
                                        ARouter.getInstance().build("/order/detail")
                                                .withString("jobId", json.getString("id"))
                                                .withInt("isWaitByGet", 1)
                                                .navigation();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                return null;
                            });
                            return;
                        }else {
                            i.setClass(context, MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.setClass(context, MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    } else {
                        // An unknown type opens MainActivity, clearing any activities above an
                        // existing instance.
                        i.setClass(context, MainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    // The original extras and the raw EXTRA string, under "pushTag", are forwarded
                    // so the opened screen can read them.
                    i.putExtras(bundle);
                    i.putExtra("pushTag", jpushExtra);
                    context.startActivity(i);
                    // Uses android.util.Log directly, so this line is written whether or not
                    // Timber has a tree planted.
                    Log.e("JPush-----------", jpushExtra);
                } else {
                    // Logged-out path: opens MainActivity without passing on any push data.
                    Intent i = new Intent();
                    i.setClass(context, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                // Rich-push callbacks are only logged.
                Timber.d(TAG + "[PushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Timber.d(TAG + "[PushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Any other action is only logged.
                Timber.d(TAG + "[PushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Covers JSON errors and any other exception during handling, so the receiver does not
            // crash.
            Timber.e(e, TAG + "[PushReceiver] handle push error");
            return;
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Each value is read with the getter matching how it is stored: NOTIFICATION_ID as int,
        // CONNECTION_CHANGE as boolean, and everything else as a string. EXTRA is expanded into
        // one line per JSON key. For example, {"id":"5","type":"8"} yields
        // "key:cn.jpush.android.EXTRA, value: [id - 5]" and "[type - 8]", in the order returned by
        // keys().
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA adds nothing to the dump and only logs a note.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Timber.d(TAG + "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed EXTRA is logged, and the loop goes on with the remaining keys.
                    Timber.e(TAG + "Get message extra JSON error!");
                }
            } else {
                // For a value that is not a String, Bundle.getString returns null, which prints as
                // "null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
