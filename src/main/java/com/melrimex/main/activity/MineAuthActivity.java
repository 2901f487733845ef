/*
 * Runs real-name verification. The user enters a name and an 18-character ID number, and the
 * server pre-checks them. A face-verification token is then requested through the facebody Client,
 * ZIMFacade runs the on-device face check, and a successful result is submitted back to the
 * server. main installs ZIMFacade, reads metaInfo, loads the stored status that decides whether
 * the form is editable, and builds the client; metaInfo and client must be set before beginVerify
 * runs. The token request runs on a worker thread, so every message goes through showToastMsg.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.aliyun.facebody20191230.Client;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponseBody;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;
import com.google.gson.Gson;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.SensitiveInfoUtils;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.AuthBean;
import com.melrimex.main.databinding.ActivityMineAuthBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.HashMap;
import java.util.List;

public class MineAuthActivity extends AbsActivity {

    private List<String> backWall;
    private String upcard;
    private String downcard;
    private String handcard;
    private String thumb;
    private String video;
    private String videoThumb;
    private String videoFormat;
    private String status_user;
    private String status_author;
    private ActivityMineAuthBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_auth;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityMineAuthBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        // install is called before getMetaInfos, and both happen before any verification can
        // start, because callGenRealPersonVerificationToken sends metaInfo with every token
        // request.
        ZIMFacade.install(this);
        metaInfo = ZIMFacade.getMetaInfos(this);
        getAuthStatus();
        // If initClient fails, client stays null, every later token request throws, and
        // beginVerify's catch only logs it.
        initClient();
    }

    public void authClick(View view) {
        // Taps rejected by ClickUtil.canClick are ignored.
        if (!ClickUtil.canClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.tv_next) {
            if (TextUtils.isEmpty(binding.etRealName.getText().toString())) {
                ToastUtil.show("请填写真实姓名");
            } else if (TextUtils.isEmpty(binding.etIdCard.getText().toString()) || binding.etIdCard.getText().toString().length() != 18) {
                ToastUtil.show("请填写真实有效的身份证号");
            } else {
                checkSexCl();
            }
        }
    }

    /**
     * Final step, reached only from verify's callback on success. It sends the typed name and ID
     * together with the face-check code, reason and message. A server code of 0 shows a toast and
     * closes the screen; any other code shows the server's message.
     */
    private void setAuth(String zim_code, String remark, String zim_msg) {
        MainHttpUtil.setAuth(binding.etRealName.getText().toString(), binding.etIdCard.getText().toString(), zim_code, remark, zim_msg, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    showToastMsg("认证通过");
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private Dialog loading;

    /**
     * The loading dialog is created once and reused on later taps. The server then pre-checks the
     * name and ID, and only code 0 continues to beginVerify. onFinish dismisses the dialog
     * whatever the outcome.
     */
    private void checkSexCl() {
        if (loading == null) {
            loading = DialogUitl.loadingDialog(mContext);
        }
        loading.show();
        MainHttpUtil.checkSexCl(binding.etRealName.getText().toString(),
                binding.etIdCard.getText().toString(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            beginVerify();
                        } else {
                            ToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    }
                });
    }

    /**
     * Parses the stored status from info[0] and sets up the form. For "0" and "1" the fields and
     * button are locked and only the button label differs; both fill in the stored name and the ID
     * passed through SensitiveInfoUtils.idCardNum.
     */
    private void getAuthStatus() {
        MainHttpUtil.getAuthStatus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                System.out.print(info[0]);
                AuthBean gsonBean = new Gson().fromJson(info[0], AuthBean.class);
                String author_auth_status = gsonBean.getAuthor_auth_status();
                if (TextUtils.equals("-1", author_auth_status)) {
                    // 认证信息填写
                    binding.etRealName.setEnabled(true);
                    binding.etIdCard.setEnabled(true);
                    binding.tvNext.setText("下一步，真人认证");
                    binding.etRealName.addTextChangedListener(mTextWatcher);
                    binding.etIdCard.addTextChangedListener(mTextWatcher);
                } else if (TextUtils.equals("0", author_auth_status)) {
                    // 未审核
                    binding.etRealName.setEnabled(false);
                    binding.etIdCard.setEnabled(false);
                    binding.tvNext.setEnabled(false);
                    binding.tvNext.setText("认证审核中");

                    List<AuthBean.AuthInfoBean> auth_info = gsonBean.getAuth_info();
                    // Only the first auth_info entry is shown; a null or empty list leaves the
                    // fields as they are.
                    if (auth_info != null && auth_info.size() > 0) {
                        AuthBean.AuthInfoBean authInfoBean = auth_info.get(0);
                        binding.etRealName.setText(authInfoBean.getReal_name());
                        binding.etIdCard.setText(SensitiveInfoUtils.idCardNum(authInfoBean.getIdcard()));
                    }
                } else if (TextUtils.equals("1", author_auth_status)) {
                    // 已认证
                    binding.etRealName.setEnabled(false);
                    binding.etIdCard.setEnabled(false);
                    binding.tvNext.setEnabled(false);
                    binding.tvNext.setText("认证已完成");
                    List<AuthBean.AuthInfoBean> auth_info = gsonBean.getAuth_info();
                    if (auth_info != null && auth_info.size() > 0) {
                        AuthBean.AuthInfoBean authInfoBean = auth_info.get(0);
                        binding.etRealName.setText(authInfoBean.getReal_name());
                        binding.etIdCard.setText(SensitiveInfoUtils.idCardNum(authInfoBean.getIdcard()));
                    }

                } else {
                    // Any status other than -1, 0 or 1 shows a not-passed toast and then reopens
                    // the form exactly as the -1 branch does.
                    ToastUtil.show("认证未通过");
                    binding.etRealName.setEnabled(true);
                    binding.etIdCard.setEnabled(true);
                    binding.tvNext.setText("下一步，真人认证");
                    binding.etRealName.addTextChangedListener(mTextWatcher);
                    binding.etIdCard.addTextChangedListener(mTextWatcher);
                }
            }
        });
    }

    /**
     * Enables the next button only while both fields are non-empty. For example, a typed name with
     * an empty ID keeps the button disabled. The 18-character rule is checked later, in authClick.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean IsBtnShow = !TextUtils.isEmpty(binding.etRealName.getText().toString()) && !TextUtils.isEmpty(binding.etIdCard.getText().toString());
            binding.tvNext.setEnabled(IsBtnShow);
        }
    };

    /**
     * client is built by initClient and metaInfo is read in main; the worker thread started by
     * beginVerify reads both.
     */
    private Client client = null;
    private String metaInfo = null;
    private String TAG = "FaceVerifyTag";

    /**
     * The token request returns its response synchronously, so it runs on a new thread, and verify
     * follows on that same thread. Any failure ends in the catch and is only logged, including a
     * null client or a rethrown TeaException. Any user-facing message has already been shown by
     * callGenRealPersonVerificationToken.
     */
    public void beginVerify() {
        // The name and ID are read on the UI thread before the thread starts and captured as
        // finals for the worker.
        final String certName = binding.etRealName.getText().toString();
        final String certNo = binding.etIdCard.getText().toString();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d(TAG, String.format("beginVerify: %s", metaInfo));
                    String verificationToken = callGenRealPersonVerificationToken(certName, certNo, metaInfo);
                    verify(verificationToken);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, String.format("callGenRealPersonVerificationToken: %s", e.getMessage()));
                }
            }
        });
        thread.start();
    }

    /**
     * Starts the device face check with the token, with video use enabled and a red progress
     * colour. Only response code 1000 submits the result through setAuth; any other code shows a
     * failure toast.
     */
    private void verify(String verificationToken) {
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("ext_params_key_use_video", "true");
        params.put("ext_params_key_face_progress_color", "#FF0000");
        zimFacade.verify(verificationToken, true, params, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                if (1000 == zimResponse.code) {
                    setAuth(zimResponse.code + "", zimResponse.reason, zimResponse.msg);
                } else {
                    showToastMsg("认证失败");
                }
                return true;
            }
        });
    }

    /**
     * Builds the client from values read with CommonAppConfig.getMetaDataString, setting endpoint
     * and protocol directly on the Config. Any exception is logged and toasted, and client is left
     * null.
     */
    private void initClient() {
        try {
            Config config = new Config()
                    // 您的AccessKey ID
                    .setAccessKeyId(CommonAppConfig.getMetaDataString("AliFaceAccessKeyId"))
                    // 您的AccessKey Secret
                    .setAccessKeySecret(CommonAppConfig.getMetaDataString("AliFaceAccessKeySecret"));
            // 访问的域名
            config.endpoint = CommonAppConfig.getMetaDataString("AliFaceEndpoint");
            config.protocol = CommonAppConfig.getMetaDataString("AliFaceProtocol");
            client = new Client(config);
        } catch (Exception e) {
            Log.e(TAG, String.format("onCreate: %s", e.getMessage()));
            showToastMsg("初始化失败");
        }
    }

    /**
     * Sends the name, ID and metaInfo, and returns the verification token from the response body.
     * A TeaException becomes a toast chosen by its code, falling back to the exception's own
     * message. It is then rethrown as a plain Exception, so the caller stops before verify.
     */
    private String callGenRealPersonVerificationToken(String certName, String certNo, String metaInfo) throws Exception {
        // A RuntimeException here is still caught by beginVerify's catch of Exception, just like
        // the rethrown TeaException below.
        if (client == null) {
            throw new RuntimeException("client初始化失败");
        }
        GenRealPersonVerificationTokenRequest genRealPersonVerificationTokenRequest = new GenRealPersonVerificationTokenRequest();
        // 真实姓名
        genRealPersonVerificationTokenRequest.setCertificateName(certName);
        // 身份证号
        genRealPersonVerificationTokenRequest.setCertificateNumber(certNo);
        genRealPersonVerificationTokenRequest.setMetaInfo(metaInfo);
        RuntimeOptions runtime = new RuntimeOptions();
        try {
            return client.genRealPersonVerificationTokenWithOptions(genRealPersonVerificationTokenRequest, runtime).getBody().getData().getVerificationToken();
        } catch (TeaException teaException) {
            Log.d(TAG, "teaException.getCode(): " + teaException.getCode());
            if ("InvalidAccessKeyId.NotFound".equals(teaException.getCode())) {
                showToastMsg("请求报错，请检查您代码中的YOUR_ACCESS_KEY_ID和YOUR_ACCESS_KEY_SECRET是否已经修改正确");
            } else if ("InvalidApi.NotPurchase".equals(teaException.getCode())) {
                showToastMsg("请求报错，您的账号未开通视觉智能开放平台-人脸人体");
            } else if ("Unauthorized".equals(teaException.getCode())) {
                showToastMsg("请求报错，您的子账号未授予AliyunVIAPIFullAccess权限");
            } else if ("INITIALIZE_INVALID_CERT_NAME".equals(teaException.getCode())) {
                showToastMsg("姓名无效，请填写正确的姓名");
            } else if ("INITIALIZE_INVALID_CERT_AGE".equals(teaException.getCode())) {
                showToastMsg("未满14周岁的用户无法使用本产品，建议人工审核");
            } else if ("INITIALIZE_INVALID_CERT_NO".equals(teaException.getCode())) {
                showToastMsg("用户身份证号码信息无效，请填写正确的身份号码信息");
            } else if ("QUERY_INVALID_CERTIFYID".equals(teaException.getCode())) {
                showToastMsg("身份认证记录不存在");
            } else if ("QUERY_IMG_IS_NONE".equals(teaException.getCode())) {
                showToastMsg("查询不到照片或照片不可用");
            } else if ("QUERY_CERTINFO_IS_NONE".equals(teaException.getCode())) {
                showToastMsg("查询不到身份信息");
            } else if ("QUERY_CERTINFO_ISNOT_MATCH".equals(teaException.getCode())) {
                showToastMsg("姓名和身份证不一致");
            } else if ("QUERY_OCR_ISNOT_MATCH".equals(teaException.getCode())) {
                showToastMsg("人脸与身份证上人脸比对不一致");
            } else {
                showToastMsg(teaException.getMessage());
            }
            throw new Exception("请求GenRealPersonVerificationToken失败:" + teaException.getMessage());
        }
    }

    /**
     * Looks up the result for a verification token and returns the data part of the response body.
     * A TeaException shows its message and is rethrown as a plain Exception.
     */
    private GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData callGetRealPersonVerificationResult(String verify) throws Exception {
        if (client == null) {
            throw new Exception("client初始化失败");
        }
        GetRealPersonVerificationResultRequest getRealPersonVerificationResultRequest = new GetRealPersonVerificationResultRequest();
        getRealPersonVerificationResultRequest.setVerificationToken(verify);
        RuntimeOptions runtime = new RuntimeOptions();
        try {
            return client.getRealPersonVerificationResultWithOptions(getRealPersonVerificationResultRequest, runtime).getBody().getData();
        } catch (TeaException teaException) {
            showToastMsg(teaException.getMessage());
            throw new Exception("请求GetRealPersonVerificationResult失败:" + teaException.getMessage());
        }
    }

    /**
     * Null or empty messages are dropped, which also covers a TeaException whose getMessage is
     * null. The caller on the worker thread is callGenRealPersonVerificationToken.
     */
    private void showToastMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        //子线程不能弹Toast只能在ui线程弹Toast
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels, by name, the pending status, submit and pre-check requests when the screen is
        // destroyed.
        MainHttpUtil.cancel("getAuthStatus");
        MainHttpUtil.cancel("SetAuth");
        MainHttpUtil.cancel("CheckSexCl");
    }
}
