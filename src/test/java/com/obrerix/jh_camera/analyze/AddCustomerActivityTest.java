/*
 * Drives AddCustomerActivity against the local AppServer with a shop account set up through
 * ScreenSupport.shop. The first test fills in a phone, the code the server issued, a name, a sex
 * and a birthday. It then checks the customer the server stored and the shop's customer list,
 * using the shop's userId as merchantId. The second test checks the order in which empty fields
 * are refused, each refusal shown as a toast, and that no next screen starts. fill and
 * chooseSexAndBirthday are shared steps that read activity's views, so they must run after
 * activity is built.
 */
package com.obrerix.jh_camera.analyze;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddCustomerActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private AddCustomerActivity activity;

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** Phone code, name, sex and birthday: the new customer is the shop's, kept as the one to scan. */
    @Test
    public void addsACustomerAndGoesOnToTheScan() throws Exception {
        // The shop's userId is used below as the merchantId whose customer list must hold the new
        // customer.
        SignedInUser shop = ScreenSupport.shop(context, "13800000301");
        activity = Robolectric.buildActivity(AddCustomerActivity.class,
                new Intent(context, AddCustomerActivity.class)).setup().get();
        fill("13900000302");
        chooseSexAndBirthday();
        activity.findViewById(R.id.btn_complete_registration).performClick();
        // Registration is answered on a network thread, hence the wait. peek, unlike
        // getNextStartedActivity, leaves the intent in place for the check that follows.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        ScreenSupport.started(activity, DermascopePreparationActivity.class);
        // lastUserId holds the customer the scan is for, read back here to look that customer up
        // on the server.
        String customer = (String) SharedPreferencesUtils.getParam(context, "lastUserId", "");
        JSONObject info = SignedInUser.post("user/info", JSON.parseObject("{\"userId\":\"" + customer + "\"}"))
                .getJSONObject("data");
        assertEquals("13900000302", info.getString("phone"));
        assertEquals("Carla", info.getString("name"));
        // Gender 2 corresponds to the second list item (position 1) picked in the sex dialog,
        // shown as 女.
        assertEquals(2, info.getIntValue("gender"));
        assertEquals("1988-03-04", info.getString("dob"));
        JSONObject list = SignedInUser.post("user/getOrgCustomerList",
                JSON.parseObject("{\"merchantId\":\"" + shop.userId + "\"}"));
        // This shop added only one customer, so the new customer must be at index 0.
        assertEquals(customer, list.getJSONArray("data").getJSONObject(0).getString("userId"));
    }

    /** Each field is asked for in turn: phone, then the code, then the name; nothing is sent before. */
    @Test
    public void emptyPhoneCodeOrNameIsRefused() throws Exception {
        ScreenSupport.shop(context, "13800000303");
        activity = Robolectric.buildActivity(AddCustomerActivity.class,
                new Intent(context, AddCustomerActivity.class)).setup().get();
        // With the phone still empty, asking for a code is the first request refused.
        activity.findViewById(R.id.btn_get_verification_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000304");
        // With a phone entered but no code requested yet, completing is refused with a request for
        // the code.
        activity.findViewById(R.id.btn_complete_registration).performClick();
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        fill("13900000304");
        ((EditText) activity.findViewById(R.id.et_name)).setText("");
        activity.findViewById(R.id.btn_complete_registration).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // A null here shows that none of the three refusals moved on to another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Phone, the code the server sent (its log stands in for the SMS) and a name. */
    private void fill(String phone) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.btn_get_verification_code).performClick();
        // The code request is answered on a network thread. Once the confirmation toast appears,
        // the server has issued the code that is read next.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.et_verification_code)).setText(ScreenSupport.lastCode());
        ((EditText) activity.findViewById(R.id.et_name)).setText("Carla");
    }

    private void chooseSexAndBirthday() {
        activity.findViewById(R.id.ll_gender_selector).performClick();
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second entry of the dialog's list.
        sex.getListView().performItemClick(null, 1, 1);
        assertEquals("女", ((TextView) activity.findViewById(R.id.tv_gender)).getText().toString());
        activity.findViewById(R.id.ll_birthday_selector).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: month 2 is March, so 1988, 2, 4 is expected as
        // 1988-03-04.
        birthday.updateDate(1988, 2, 4);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle runs anything posted by the positive button's callback before the birthday
        // label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1988-03-04", ((TextView) activity.findViewById(R.id.tv_birthday)).getText().toString());
    }
}
