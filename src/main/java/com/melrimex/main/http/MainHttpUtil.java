/*
 * Holds static wrappers for the server's Main module. Each method posts one request through the
 * HttpClient singleton with a method name and a tag, attaches its arguments as named parameters,
 * and passes the raw reply to the caller's HttpCallback. Only getBaseInfo handles the reply
 * itself, storing the user, switches and prices in CommonAppConfig before it calls back. Tags let
 * screens drop pending calls through cancel. Several methods share a tag or use one that differs
 * from their name, so a cancel by that tag is aimed at every request posted under it.
 */
package com.melrimex.main.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.bean.UserItemBean;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.HttpClient;
import com.melrimex.common.interfaces.CommonCallback;

/**
 * The server's Main module: each call posts to "Main.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class MainHttpUtil {

    /**
     * Hands the tag to HttpClient. It must equal the second argument of the post to be dropped,
     * for example "buyVip" for buyVip.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * The sign-in screen's texts: info[0].login_alert {login_title, message [{title, url}]}.
     */
    public static void getLoginInfo(HttpCallback callback) {
        // Takes no arguments. The reply reaches the callback untouched, so reading login_alert is
        // the caller's work.
        HttpClient.getInstance().post("Main.getLoginInfo", "getLoginInfo").execute(callback);
    }

    /**
     * The phone number behind a one-key sign-in token: info[0] {mobile, mobileName}.
     */
    public static void clMobileQuery(String token, HttpCallback callback) {
        // The one-key token is the only parameter and goes under "accessToken"; nothing is cached
        // here.
        HttpClient.getInstance().post("Main.clMobileQuery", "clMobileQuery")
                .params("accessToken", token)
                .execute(callback);
    }

    /**
     * Signs in (registering a new number): info[0] {id, token, isreg, issexrecommend, usersig}.
     */
    public static void userPhoneQuickLogin(String mobile, String countryCode, HttpCallback callback) {
        // Sends the number and its country_code as given; no formatting is done here.
        HttpClient.getInstance().post("Main.userPhoneQuickLogin", "userPhoneQuickLogin")
                .params("mobile", mobile)
                .params("country_code", countryCode)
                .execute(callback);
    }

    /**
     * The signed-in user's base info, kept in CommonAppConfig (the user, the me tab's entries
     * "list", the switches and prices) and handed over as {UserBean, the JSONObject of info[0]};
     * no call back when it fails.
     */
    public static void getBaseInfo(final CommonCallback<Object[]> callback) {
        // Wraps the caller's callback in its own HttpCallback, so the config is updated before the
        // caller hears of it.
        HttpClient.getInstance().post("Main.getBaseInfo", "getBaseInfo").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or empty info leaves CommonAppConfig as it was.
                if (code == 0 && info.length > 0) {
                    // info[0] is parsed once and used twice: mapped onto UserBean, and read
                    // directly for "list" and "isdisturb".
                    JSONObject obj = JSON.parseObject(info[0]);
                    UserBean bean = JSON.toJavaObject(obj, UserBean.class);
                    CommonAppConfig appConfig = CommonAppConfig.getInstance();
                    appConfig.setUserBean(bean);
                    // The me tab's entries are parsed from the "list" field into UserItemBean
                    // objects.
                    appConfig.setUserItemList(JSON.parseArray(obj.getString("list"), UserItemBean.class));
                    // Do-not-disturb is read from the raw object, while the video and voice
                    // switches and prices come from the bean. Each switch is true only for the
                    // value 1.
                    appConfig.setUserSwitchDisturb(obj.getIntValue("isdisturb") == 1);
                    appConfig.setUserSwitchVideo(bean.getIsvideo() == 1);
                    appConfig.setUserSwitchVoice(bean.getIsvoice() == 1);
                    appConfig.setPriceVideo(bean.getVideoPrice());
                    appConfig.setPriceVoice(bean.getVoicePrice());
                    // Runs after every setter, so the callback sees the new config; with a null
                    // callback the call only stores.
                    if (callback != null) {
                        callback.callback(new Object[]{bean, obj});
                    }
                }
            }
        });
    }

    /**
     * The home tab's recommend list, page p: the users of sex (0 any, 1 man, 2 woman) who take
     * calls of chatType (0 any, 1 video, 2 voice), tagged with labelId, purposeId and feelingsId
     * (each "" for any) and within the heights and weights (0 for no bound). info[0] {list (users),
     * slide (banners), trumpet (the notice)}.
     */
    public static void getHot(int p, byte sex, byte chatType, String labelId, String purposeId, String feelingsId,
                              int minHeight, int maxHeight, int minWeight, int maxWeight, HttpCallback callback) {
        // Several argument names differ from the keys: chatType goes as "type", labelId as
        // "label", purposeId as "friendsaim" and feelingsId as "lovestatus". sex and chatType are
        // bytes.
        HttpClient.getInstance().post("Main.getHot", "getHot")
                .params("p", p)
                .params("sex", sex)
                .params("type", chatType)
                .params("label", labelId)
                .params("friendsaim", purposeId)
                .params("lovestatus", feelingsId)
                .params("min_height", minHeight)
                .params("max_height", maxHeight)
                .params("min_weight", minWeight)
                .params("max_weight", maxWeight)
                .execute(callback);
    }

    /**
     * The other users, newest first, page p: isAuth 1 all, 2 the authenticated ones (isauthor_auth
     * 1), 3 the others (info: one user each). Tagged as its caller cancels it.
     */
    public static void getHomeUserList(int isAuth, int p, HttpCallback callback) {
        // Posts to getHomeUserList under the tag "getFollow", so it is cancelled with that tag.
        // isAuth goes as "isauth".
        HttpClient.getInstance().post("Main.getHomeUserList", "getFollow")
                .params("isauth", isAuth)
                .params("p", p)
                .execute(callback);
    }

    /**
     * Page p of rank list type (0 the rich: diamonds spent, 1 the charm: points earned) in period
     * "day", "week", "month" or "total", the most first: one ListBean each.
     */
    public static void getRankList(int type, String period, int p, HttpCallback callback) {
        // period is sent as given, with no check against the four values.
        HttpClient.getInstance().post("Main.getRankList", "getRankList")
                .params("type", type)
                .params("period", period)
                .params("p", p)
                .execute(callback);
    }

    /**
     * Page p of the users whose nickname holds key or whose ID is key: one UserBean each.
     */
    public static void searchUser(String key, int p, HttpCallback callback) {
        // key is sent exactly as typed, with no trimming.
        HttpClient.getInstance().post("Main.searchUser", "searchUser")
                .params("key", key)
                .params("p", p)
                .execute(callback);
    }

    /**
     * The user's matched calls, newest first, page p: info[0] is an array of MatchingLogBean, the
     * other user of each match.
     */
    public static void GetMatchLog(int p, HttpCallback callback) {
        // The only parameter is the page. Tag and method share the capitalised name "GetMatchLog".
        HttpClient.getInstance().post("Main.GetMatchLog", "GetMatchLog")
                .params("p", p)
                .execute(callback);
    }

    /**
     * The latest gift sent (info[0] {uid_name, liveuid_name, num, giftname}).
     */
    public static void getnotice(HttpCallback callback) {
        // Takes no parameters and is tagged "getnotice", the same as the server method name.
        HttpClient.getInstance().post("Main.getnotice", "getnotice").execute(callback);
    }

    /**
     * Greets the users of uids (comma-separated), which costs the price of a greeting each;
     * info[0] {sayhelloinfo}, the user's greeting to send them.
     */
    public static void getBeckoning(String uids, HttpCallback callback) {
        // uids must already be joined with commas. The tag "Beckoning" differs from the method
        // name.
        HttpClient.getInstance().post("Main.getBeckoning", "Beckoning")
                .params("touids", uids)
                .execute(callback);
    }

    /**
     * Page p of the users to chat freely with (filter "0" everyone, "1" friends): info[0].list,
     * one ChatFreelyBean {id, avatar, user_nickname, online} each.
     */
    public static void GetChatFreelyList(int p, String filter, HttpCallback callback) {
        // filter is a string, "0" or "1", sent under "type".
        HttpClient.getInstance().post("Main.GetChatFreelyList", "GetChatFreelyList")
                .params("p", p)
                .params("type", filter)
                .execute(callback);
    }

    /**
     * Pays user toUid's price to see their WeChat id; code 0 once paid.
     */
    public static void getPayWeixin(String toUid, HttpCallback callback) {
        // toUid goes as "touid", and the reply is passed on without its code being checked here.
        HttpClient.getInstance().post("Main.getPayWeixin", "getPayWeixin")
                .params("touid", toUid)
                .execute(callback);
    }

    /**
     * The users whom toUid follows, newest first, page p: each a UserBean as the user sees them,
     * with their count of fans.
     */
    public static void getFollowsList(String toUid, int p, HttpCallback callback) {
        // getFollowsList and getFansList take the same parameters and differ only in the server
        // method.
        HttpClient.getInstance().post("Main.getFollowsList", "getFollowsList")
                .params("touid", toUid)
                .params("p", p)
                .execute(callback);
    }

    /**
     * The users who follow toUid, newest first, page p, as getFollowsList gives them.
     */
    public static void getFansList(String toUid, int p, HttpCallback callback) {
        HttpClient.getInstance().post("Main.getFansList", "getFansList")
                .params("touid", toUid)
                .params("p", p)
                .execute(callback);
    }

    /**
     * The gifts that toUid received: info[0] {gift_total (how many), gift_value (their price in
     * all), list (page p of GiftCabBean)}.
     */
    public static void getGiftCab(String toUid, int p, HttpCallback callback) {
        HttpClient.getInstance().post("Main.getGiftCab", "getGiftCab")
                .params("touid", toUid)
                .params("p", p)
                .execute(callback);
    }

    /**
     * Sets the user's nickname.
     */
    public static void checkUserName(String name, HttpCallback callback) {
        // The nickname goes as "user_nickname", the same key the updateUserInfo overload with an
        // avatar uses for it.
        HttpClient.getInstance().post("Main.checkUserName", "checkUserName")
                .params("user_nickname", name)
                .execute(callback);
    }

    /**
     * Saves the user's profile; an empty field stays as it was.
     */
    public static void updateUserInfo(String audio, String audioLength, Integer sex, String height, String weight,
                                      String income, String work, String photos, String constellation,
                                      String impressIds, String datingIds, String feelingIds, String province,
                                      String city, String district, String intro, String birthday,
                                      String industryId, String sports, String music, String food, String movie,
                                      String book, HttpCallback callback) {
        // Several keys differ from the argument names: income goes as near_income, impressIds as
        // label, datingIds as friendsaim, feelingIds as lovestatus, intro as intr and industryId
        // as industry. sex is an Integer here, unlike the int of the other overload.
        HttpClient.getInstance().post("Main.updateUserInfo", "updateUserInfo")
                .params("audio", audio)
                .params("audio_length", audioLength)
                .params("sex", sex)
                .params("height", height)
                .params("weight", weight)
                .params("near_income", income)
                .params("work", work)
                .params("photos", photos)
                .params("constellation", constellation)
                .params("label", impressIds)
                .params("friendsaim", datingIds)
                .params("lovestatus", feelingIds)
                .params("province", province)
                .params("city", city)
                .params("district", district)
                .params("intr", intro)
                .params("birthday", birthday)
                .params("industry", industryId)
                .params("sports", sports)
                .params("music", music)
                .params("food", food)
                .params("movie", movie)
                .params("book", book)
                .execute(callback);
    }
    /**
     * The user's real-name check: info[0] is an AuthBean.
     */
    public static void getAuthStatus(HttpCallback callback) {
        // Shares its tag with getHellostate and getSayHelloPhotoList, so a cancel under
        // "getAuthStatus" is aimed at all three.
        HttpClient.getInstance().post("Main.getAuthStatus", "getAuthStatus").execute(callback);
    }

    /**
     * Checks a name and id card number before the face check (code 0 when they may go on).
     */
    public static void checkSexCl(String realName, String idCard, HttpCallback callback) {
        // Tagged "CheckSexCl", capitalised unlike the method name.
        HttpClient.getInstance().post("Main.checkSexCl", "CheckSexCl")
                .params("real_name", realName)
                .params("idcard", idCard)
                .execute(callback);
    }

    /**
     * Submits the real-name check with the face check's outcome (zimCode "1000" when it passed).
     */
    public static void setAuth(String realName, String idCard, String zimCode, String reason, String zimMsg,
                               HttpCallback callback) {
        // zimCode, reason and zimMsg pass the face check's result fields through unchanged. The
        // tag is "SetAuth".
        HttpClient.getInstance().post("Main.setAuth", "SetAuth")
                .params("real_name", realName)
                .params("idcard", idCard)
                .params("zim_code", zimCode)
                .params("reason", reason)
                .params("zim_msg", zimMsg)
                .execute(callback);
    }

    /**
     * Submits the three id photos (uploaded file names) for review.
     */
    public static void setUserAuth(String upcard, String downcard, String handcard, HttpCallback callback) {
        // The three names go as upcard, downcard and handcard, in that order.
        HttpClient.getInstance().post("Main.setUserAuth", "setUserAuth")
                .params("upcard", upcard)
                .params("downcard", downcard)
                .params("handcard", handcard)
                .execute(callback);
    }

    /**
     * Turns the user's do-not-disturb on or off.
     */
    public static void setDisturbSwitch(boolean open, HttpCallback callback) {
        // The boolean goes as 1 or 0, as in setVideoSwitch and setVoiceSwitch.
        HttpClient.getInstance().post("Main.setDisturbSwitch", "setDisturbSwitch")
                .params("isdisturb", open ? 1 : 0)
                .execute(callback);
    }

    /**
     * The reasons for reporting a user: one LiveReportBean {name} per element of info.
     */
    public static void getLiveReportList(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getLiveReportList", "getLiveReportList").execute(callback);
    }

    /**
     * Reports user toUid: the reason and text, a phone number to reach the reporter, and the
     * screenshots (uploaded file names joined with ';').
     */
    public static void setReport(String toUid, String content, String phone, String imgs, HttpCallback callback) {
        // imgs goes under "image"; joining the names with ';' is the caller's job.
        HttpClient.getInstance().post("Main.setReport", "setReport")
                .params("touid", toUid)
                .params("content", content)
                .params("phone", phone)
                .params("image", imgs)
                .execute(callback);
    }

    /**
     * Turns the user's video calls on or off.
     */
    public static void setVideoSwitch(boolean open, HttpCallback callback) {
        // open is sent as "isvideo" 1 or 0. The switch stored in CommonAppConfig is not touched
        // here; only getBaseInfo or the caller refreshes it.
        HttpClient.getInstance().post("Main.setVideoSwitch", "setVideoSwitch")
                .params("isvideo", open ? 1 : 0)
                .execute(callback);
    }

    /**
     * Turns the user's voice calls on or off.
     */
    public static void setVoiceSwitch(boolean open, HttpCallback callback) {
        // Like setVideoSwitch, sends "isvoice" 1 or 0 and leaves CommonAppConfig's voice switch to
        // the caller or the next getBaseInfo.
        HttpClient.getInstance().post("Main.setVoiceSwitch", "setVoiceSwitch")
                .params("isvoice", open ? 1 : 0)
                .execute(callback);
    }

    /**
     * The user's price a minute of video call, one of the config's videoPriceList.
     */
    public static void setVideoPrice(String coin, HttpCallback callback) {
        // coin is a string and is sent as given.
        HttpClient.getInstance().post("Main.setVideoPrice", "setVideoPrice")
                .params("coin", coin)
                .execute(callback);
    }

    /**
     * The user's price a minute of voice call, one of the config's voicePriceList.
     */
    public static void setVoicePrice(String coin, HttpCallback callback) {
        // Like setVideoPrice, the new price reaches CommonAppConfig only through getBaseInfo or
        // the caller.
        HttpClient.getInstance().post("Main.setVoicePrice", "setVoicePrice")
                .params("coin", coin)
                .execute(callback);
    }

    /**
     * Whether the user's recommendations are personal (1) or not (0): is_personrecomment.
     */
    public static void setPersonRecomment(int status, HttpCallback callback) {
        // status is sent as given, so values other than 0 or 1 reach the server unchecked.
        HttpClient.getInstance().post("Main.setPersonRecomment", "setPersonRecomment")
                .params("status", status)
                .execute(callback);
    }

    /**
     * Whether the user may be recommended to others (1) or not (0): is_recognize.
     */
    public static void setRecognize(int status, HttpCallback callback) {
        HttpClient.getInstance().post("Main.setRecognize", "setRecognize")
                .params("status", status)
                .execute(callback);
    }

    /**
     * Turns the teen mode on (1) or off (0): is_adolescent.
     */
    public static void setAdolescentMode(int mode, HttpCallback callback) {
        // The mode goes under "status", the key that setPersonRecomment and setRecognize use too.
        HttpClient.getInstance().post("Main.setAdolescentMode", "setAdolescentMode")
                .params("status", mode)
                .execute(callback);
    }

    /**
     * The anti-fraud center's pictures: info, one BannerBean {imageUrl, link} each.
     */
    public static void getAntiFraudList(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getAntiFraudList", "getAntiFraudList").execute(callback);
    }

    /**
     * What closing the account asks: info, one CancelConditionBean {title, content, status (1 met)}
     * each.
     */
    public static void getCancelCondition(HttpCallback callback) {
        // Takes no parameters. The conditions arrive as separate info elements rather than inside
        // info[0].
        HttpClient.getInstance().post("Main.getCancelCondition", "getCancelCondition").execute(callback);
    }

    /**
     * Closes the signed-in user's account (code 0), refused while a condition is not met.
     */
    public static void cancelAccount(HttpCallback callback) {
        HttpClient.getInstance().post("Main.cancelAccount", "cancelAccount").execute(callback);
    }

    /**
     * The daily sign-in: info[0] is a BonusBean (bonus_day "0" when signed today).
     */
    public static void requestBonus(HttpCallback callback) {
        // requestBonus only reads the sign-in state; getBonus below is the call that signs in.
        HttpClient.getInstance().post("Main.requestBonus", "requestBonus").execute(callback);
    }

    /**
     * Signs in for today, which pays the day's bonus.
     */
    public static void getBonus(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getBonus", "getBonus").execute(callback);
    }

    /**
     * The user's balances: info[0] is a MyFunsBean (coin, jb, votes).
     */
    public static void myFunds(HttpCallback callback) {
        HttpClient.getInstance().post("Main.myFunds", "myFunds").execute(callback);
    }

    /**
     * The VIP membership: info[0] {isvip, endtime, coin (the diamonds), list (the packages {id,
     * name, coin, money}), privilege ({name, des})}.
     */
    public static void getVipInfo(HttpCallback callback) {
        // Takes no parameters. The "coin" and "list" fields of info[0] are the ones
        // VipChargeDialogFragment.setVipInfo reads.
        HttpClient.getInstance().post("Main.getVipInfo", "getVipInfo").execute(callback);
    }

    /**
     * Buys VIP package vipId with diamonds: code 1002 when the balance is short.
     */
    public static void buyVip(String vipId, HttpCallback callback) {
        // Tagged "buyVip", the tag VipChargeDialogFragment cancels in onDestroy. vipId goes as
        // "vipid".
        HttpClient.getInstance().post("Main.buyVip", "buyVip")
                .params("vipid", vipId)
                .execute(callback);
    }

    /**
     * Page p of the gold coin log, type "1" in or "2" out: info[0] is an array of WalletLogBean.
     */
    public static void GetCoinLog(int p, String type, HttpCallback callback) {
        // GetCoinLog, GetDiamondLog and GetVoteLog send the same p and type and differ only in the
        // server method.
        HttpClient.getInstance().post("Main.GetCoinLog", "GetCoinLog")
                .params("p", p)
                .params("type", type)
                .execute(callback);
    }

    /**
     * Page p of the diamond log, type "1" in or "2" out, as GetCoinLog.
     */
    public static void GetDiamondLog(int p, String type, HttpCallback callback) {
        HttpClient.getInstance().post("Main.GetDiamondLog", "GetDiamondLog")
                .params("p", p)
                .params("type", type)
                .execute(callback);
    }

    /**
     * Page p of the points log, type "1" in or "2" out, as GetCoinLog.
     */
    public static void GetVoteLog(int p, String type, HttpCallback callback) {
        HttpClient.getInstance().post("Main.GetVoteLog", "GetVoteLog")
                .params("p", p)
                .params("type", type)
                .execute(callback);
    }

    /**
     * What the user may exchange: info[0] holds votestotal, votes, coin (the gold coins), cash_rate,
     * cash_take and tips.
     */
    public static void getProfit(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getProfit", "getProfit").execute(callback);
    }

    /**
     * Points earned today: info[0].total_votes.
     */
    public static void getTodayProfit(HttpCallback callback) {
        // Only info[0].total_votes is described, and no date parameter is sent.
        HttpClient.getInstance().post("Main.getTodayProfit", "getTodayProfit").execute(callback);
    }

    /**
     * Exchanges money gold coins into the cash account accountId.
     */
    public static void SetCoinCash(String accountId, String money, HttpCallback callback) {
        // money is a string sent as given. SetCash below differs only in the server method,
        // exchanging points instead.
        HttpClient.getInstance().post("Main.SetCoinCash", "SetCoinCash")
                .params("accountid", accountId)
                .params("money", money)
                .execute(callback);
    }

    /**
     * Exchanges money points into the cash account accountId.
     */
    public static void SetCash(String accountId, String money, HttpCallback callback) {
        HttpClient.getInstance().post("Main.SetCash", "SetCash")
                .params("accountid", accountId)
                .params("money", money)
                .execute(callback);
    }

    /**
     * Page p of the gold coin exchanges: info[0] is an array of CashLogBean.
     */
    public static void CoinCashLog(int p, HttpCallback callback) {
        HttpClient.getInstance().post("Main.CoinCashLog", "CoinCashLog")
                .params("p", p)
                .execute(callback);
    }

    /**
     * Page p of the points exchanges, as CoinCashLog.
     */
    public static void CashLog(int p, HttpCallback callback) {
        // Only the page is sent; tag and method are both "CashLog".
        HttpClient.getInstance().post("Main.CashLog", "CashLog")
                .params("p", p)
                .execute(callback);
    }

    /**
     * The user's cash accounts, one CashAccountBean each.
     */
    public static void getCashAccountList(HttpCallback callback) {
        // Takes no parameters. delCashAccount below takes the id of one of these accounts.
        HttpClient.getInstance().post("Main.getCashAccountList", "getCashAccountList").execute(callback);
    }

    /**
     * Adds a cash account: type 1 Alipay, 2 WeChat, 3 bank card (bank its name).
     */
    public static void addCashAccount(String type, String account, String name, String bank, HttpCallback callback) {
        // type is a string, "1" to "3". bank is sent whatever the type, as the caller passes it.
        HttpClient.getInstance().post("Main.addCashAccount", "addCashAccount")
                .params("type", type)
                .params("account", account)
                .params("name", name)
                .params("bank", bank)
                .execute(callback);
    }

    /**
     * Sends the account id under "id".
     */
    public static void delCashAccount(String id, HttpCallback callback) {
        HttpClient.getInstance().post("Main.delCashAccount", "delCashAccount")
                .params("id", id)
                .execute(callback);
    }

    /**
     * The user's wealth and charm levels: info[0] is a MineLevelBean.
     */
    public static void GetLevel(HttpCallback callback) {
        HttpClient.getInstance().post("Main.GetLevel", "GetLevel").execute(callback);
    }

    /**
     * The novice and daily tasks: info[0].list holds two arrays of TaskBean.
     */
    public static void getTaskFansList(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getTaskFansList", "getTaskFansList").execute(callback);
    }

    /**
     * The user's invite code: info[0].code.
     */
    public static void getInviteCode(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getInviteCode", "getInviteCode").execute(callback);
    }

    /**
     * The user's own profile: info[0] holds every field that EditProfileActivity shows.
     */
    public static void getUserMaterial(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getUserMaterial", "getUserMaterial").execute(callback);
    }

    /**
     * The same save, in the form that also takes the avatar and the nickname, without the
     * industry and the hobbies.
     */
    public static void updateUserInfo(String avatar, String nickname, String audio, String audioLength, int sex,
                                      String height, String weight, String income, String work, String photos,
                                      String constellation, String label, String friendsaim, String lovestatus,
                                      String province, String city, String district, String intr, String birthday,
                                      HttpCallback callback) {
        // Uses the same server method and tag as the other updateUserInfo. This overload also
        // sends avatar and user_nickname, names its arguments after the raw keys, and takes sex as
        // an int.
        HttpClient.getInstance().post("Main.updateUserInfo", "updateUserInfo")
                .params("avatar", avatar).params("user_nickname", nickname)
                .params("audio", audio).params("audio_length", audioLength).params("sex", sex)
                .params("height", height).params("weight", weight).params("near_income", income)
                .params("work", work).params("photos", photos).params("constellation", constellation)
                .params("label", label).params("friendsaim", friendsaim).params("lovestatus", lovestatus)
                .params("province", province).params("city", city).params("district", district)
                .params("intr", intr).params("birthday", birthday)
                .execute(callback);
    }

    /**
     * Sends the signature text under "signature" to checkUserSignature.
     */
    public static void checkUserSignature(String signature, HttpCallback callback) {
        HttpClient.getInstance().post("Main.checkUserSignature", "checkUserSignature")
                .params("signature", signature)
                .execute(callback);
    }

    /**
     * Sets the avatar to an uploaded picture (its name or URL).
     */
    public static void checkUserAvatar(String avatar, HttpCallback callback) {
        // avatar goes under "avatar", the key the longer updateUserInfo overload also uses.
        HttpClient.getInstance().post("Main.checkUserAvatar", "checkUserAvatar")
                .params("avatar", avatar)
                .execute(callback);
    }

    /**
     * The photos of user touid (the user's own when null), page p: each info[i] is {id, thumb}.
     */
    public static void getMyAlbum(int p, String touid, HttpCallback callback) {
        // touid is sent even when null; how HttpClient treats a null parameter decides what
        // reaches the server.
        HttpClient.getInstance().post("Main.getMyAlbum", "getMyAlbum")
                .params("p", p)
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * Puts an uploaded picture in place of photo photoId, or adds it when photoId is "0"; info[0]
     * holds its photo_id.
     */
    public static void setUserPhoto(String photoId, String thumb, HttpCallback callback) {
        HttpClient.getInstance().post("Main.setUserPhoto", "setUserPhoto")
                .params("photo_id", photoId)
                .params("thumb", thumb)
                .execute(callback);
    }

    /**
     * Page p of the user's wall: each info[i] is a WallBean.
     */
    public static void getMyWall(int p, HttpCallback callback) {
        // Only the page is sent; addMyWall below puts photos or videos on this wall.
        HttpClient.getInstance().post("Main.getMyWall", "getMyWall")
                .params("p", p)
                .execute(callback);
    }

    /**
     * Puts the user's photos (type 0) or videos (type 1) of ids (comma-separated) on the wall.
     */
    public static void addMyWall(int type, String ids, HttpCallback callback) {
        // type is 0 or 1, and ids must be comma-joined by the caller.
        HttpClient.getInstance().post("Main.addMyWall", "addMyWall")
                .params("type", type)
                .params("ids", ids)
                .execute(callback);
    }

    /**
     * The industries: each info[i] is {id, name}.
     */
    public static void getIndustry(HttpCallback callback) {
        // Tagged "GetIndustry", capitalised unlike the method name.
        HttpClient.getInstance().post("Main.getIndustry", "GetIndustry").execute(callback);
    }

    /**
     * The hobbies to choose from: info[0] holds sports, music, food, movie and book, lists of
     * {id, name}.
     */
    public static void getHobbyList(HttpCallback callback) {
        // The five list names in info[0] match the hobby keys that updateUserInfo sends: sports,
        // music, food, movie and book.
        HttpClient.getInstance().post("Main.getHobbyList", "getHobbyList").execute(callback);
    }

    /**
     * The tags to choose from: info[0] holds info1 (figure), info2 (dating aims) and info3
     * (feelings), lists of {id, name}.
     */
    public static void getBiaoqian(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getBiaoqian", "getBiaoqian").execute(callback);
    }

    /**
     * Sets the user's WeChat id and the price others pay to see it.
     */
    public static void seveWeixin(String weixin, String price, HttpCallback callback) {
        // The id goes as "weixin" and the price as "weixin_price", both as strings.
        HttpClient.getInstance().post("Main.seveWeixin", "seveWeixin")
                .params("weixin", weixin)
                .params("weixin_price", price)
                .execute(callback);
    }

    /**
     * The user's video show: info[0] is {id, url, state}, state 0 none, 1 under review, 2 passed,
     * 3 refused. VideoShowActivity cancels it as "GetUserVideoShow".
     */
    public static void getUserVideoShow(HttpCallback callback) {
        // Delegates to the tagged overload, so both post the same request and differ only in their
        // tag.
        getUserVideoShow("GetUserVideoShow", callback);
    }

    /**
     * The same, tagged tag (EditProfileActivity's own, which VideoShowActivity does not cancel).
     */
    public static void getUserVideoShow(String tag, HttpCallback callback) {
        // Posts the same request as the one-argument form; only the tag passed in differs, so each
        // caller cancels its own request.
        HttpClient.getInstance().post("Main.getUserVideoShow", tag).execute(callback);
    }

    /**
     * Sets the user's video show to an uploaded video (its name), in place of show id when there
     * is one; it waits for review. VideoShowActivity cancels it as "SetUserVideoShow".
     */
    public static void setUserVideoShow(String id, String url, HttpCallback callback) {
        // Tagged "SetUserVideoShow"; id and url are both sent even when id is empty.
        HttpClient.getInstance().post("Main.setUserVideoShow", "SetUserVideoShow")
                .params("id", id)
                .params("url", url)
                .execute(callback);
    }

    /**
     * Users to greet after the first sign-in: info[0] the list of them.
     */
    public static void getRecommendList(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getRecommendList", "getRecommendList").execute(callback);
    }

    /**
     * The switches of the greetings: info[0] {voice_state, photo_state, text_state}, "1" on. Tagged
     * as its caller cancels it.
     */
    public static void getHellostate(HttpCallback callback) {
        // Tagged "getAuthStatus" rather than with its own name.
        HttpClient.getInstance().post("Main.getHellostate", "getAuthStatus").execute(callback);
    }

    /**
     * Turns the voice greeting on ("1") or off ("0").
     */
    public static void setHelloVoice(String state, HttpCallback callback) {
        // setHelloVoice, setHelloPhoto and setHelloText send a string state under the same key and
        // differ only in the server method.
        HttpClient.getInstance().post("Main.setHelloVoice", "setHelloVoice")
                .params("state", state)
                .execute(callback);
    }

    /**
     * Turns the photo greeting on ("1") or off ("0").
     */
    public static void setHelloPhoto(String state, HttpCallback callback) {
        HttpClient.getInstance().post("Main.setHelloPhoto", "setHelloPhoto")
                .params("state", state)
                .execute(callback);
    }

    /**
     * Turns the text greeting on ("1") or off ("0").
     */
    public static void setHelloText(String state, HttpCallback callback) {
        HttpClient.getInstance().post("Main.setHelloText", "setHelloText")
                .params("state", state)
                .execute(callback);
    }

    /**
     * The user's greeting texts: info one {id, text, is_default} each.
     */
    public static void sayHelloTextList(HttpCallback callback) {
        // Tagged "SayHelloTextList", capitalised unlike the method name; each info element is one
        // text.
        HttpClient.getInstance().post("Main.sayHelloTextList", "SayHelloTextList").execute(callback);
    }

    /**
     * Adds a greeting text, the default one when isDefault is "1".
     */
    public static void sayHelloText(String text, String isDefault, HttpCallback callback) {
        // text and isDefault go as text and is_default; editSayHelloText below adds the id of the
        // text to change.
        HttpClient.getInstance().post("Main.sayHelloText", "sayHelloText")
                .params("text", text)
                .params("is_default", isDefault)
                .execute(callback);
    }

    /**
     * Changes greeting text id.
     */
    public static void editSayHelloText(String text, String isDefault, String id, HttpCallback callback) {
        // The id picks the text to change; text and is_default are sent as in sayHelloText.
        HttpClient.getInstance().post("Main.editSayHelloText", "editSayHelloText")
                .params("text", text)
                .params("is_default", isDefault)
                .params("id", id)
                .execute(callback);
    }

    /**
     * Makes greeting text id the default one.
     */
    public static void setDefaultSayHello(String id, HttpCallback callback) {
        // Tagged "SetDefaultSayHello", capitalised unlike the method name.
        HttpClient.getInstance().post("Main.setDefaultSayHello", "SetDefaultSayHello")
                .params("id", id)
                .execute(callback);
    }

    /**
     * Sends the text's id under "id", tagged "Delsayhellotext".
     */
    public static void delHelloText(String id, HttpCallback callback) {
        HttpClient.getInstance().post("Main.delHelloText", "Delsayhellotext")
                .params("id", id)
                .execute(callback);
    }

    /**
     * The photos of the greeting album: info one {id, thumb} each. Tagged as its caller cancels it.
     */
    public static void getSayHelloPhotoList(HttpCallback callback) {
        // Also tagged "getAuthStatus", like getAuthStatus and getHellostate.
        HttpClient.getInstance().post("Main.getSayHelloPhotoList", "getAuthStatus").execute(callback);
    }

    /**
     * Adds an uploaded photo (its name) to the greeting album.
     */
    public static void setSayHelloPhoto(String thumb, HttpCallback callback) {
        // thumb goes under "thumb", as in setUserPhoto.
        HttpClient.getInstance().post("Main.setSayHelloPhoto", "setSayHelloPhoto")
                .params("thumb", thumb)
                .execute(callback);
    }

    /**
     * Adds an uploaded voice (its name) of length seconds to the greeting voices.
     */
    public static void setSayHelloVoice(String voice, int length, HttpCallback callback) {
        // length is an int count of seconds, sent as voice_length.
        HttpClient.getInstance().post("Main.setSayHelloVoice", "setSayHelloVoice")
                .params("voice", voice)
                .params("voice_length", length)
                .execute(callback);
    }

    /**
     * Sends the voice's id under "id", tagged with the method name.
     */
    public static void delHelloVoice(String id, HttpCallback callback) {
        HttpClient.getInstance().post("Main.delHelloVoice", "delHelloVoice")
                .params("id", id)
                .execute(callback);
    }
}
