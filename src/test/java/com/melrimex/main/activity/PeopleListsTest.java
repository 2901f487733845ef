package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.server.CommonApi;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists of people that other screens open: the blocked users (from the settings) and the
 * users to chat freely with (from the message tab).
 */
@Config(qualifiers = "w360dp-h780dp")
public class PeopleListsTest extends AppTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static String user(String mobile, String name) {
        JSONObject user = signIn(mobile);
        user.put("user_nickname", name);
        return user.getString("id");
    }

    private static void follow(String uid, String touid) {
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("touid", touid);
        StubServer.table("follow").add(row);
    }

    @Test
    public void aUserBlockedFromTheirHomeIsUnblockedFromTheBlackList() {
        String b = user("13800000002", "小美");
        String a = user("13800000001", "阿明");
        RouteUtil.forwardUserHome(b);
        Activity home = start(UserHomeNewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> home.findViewById(R.id.btn_more) != null);
        click(home.findViewById(R.id.btn_more));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拉黑"));
        waitFor(() -> CommonApi.blocks(a, b));

        Activity setting = start(SettingActivity.class, null);
        click(setting.findViewById(R.id.btn_black_list));
        View list = start(BlackListActivity.class, shadowOf(setting).getNextStartedActivity()).getWindow().getDecorView();
        waitFor(() -> findText(list, "小美") != null);
        click(rowOf(findText(list, "小美")).findViewById(R.id.btn_cancel));
        waitFor(() -> !CommonApi.blocks(a, b));
        assertNull(findText(list, "小美"));
    }

    @Test
    public void theFreeChatListFiltersFriendsAndOpensTheirChat() {
        user("13800000003", "路人");
        String b = user("13800000002", "小美");
        String a = user("13800000001", "阿明");
        follow(a, b);
        follow(b, a);
        MainActivity main = start(MainActivity.class, null);
        click(((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(1));
        click(main.findViewById(R.id.btn_changliao));
        Activity freely = start(ChatFreelyListActivity.class, shadowOf(main).getNextStartedActivity());
        View list = freely.getWindow().getDecorView();
        waitFor(() -> findText(list, "路人") != null && findText(list, "小美") != null);

        click(list.findViewById(R.id.ibtn_right));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "密友"));
        waitFor(() -> findText(list, "路人") == null);
        click(rowOf(findText(list, "小美")));
        waitFor(() -> shadowOf(freely).peekNextStartedActivity() != null);
        Intent chat = shadowOf(freely).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(b, chat.<UserBean>getParcelableExtra("userBean").getId());
    }
}
