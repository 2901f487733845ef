/*
 * Loads the signed-in user's profile from the server, lets the user change each field through
 * pickers, dialogs and text boxes, and sends the whole set back in one update request. main()
 * binds the views, wires the image and text callbacks, and creates the shared lists. It then
 * starts four separate loads (material, album, industries, video-show state), whose callbacks fill
 * the fields that submit() later reads. Images are handled one at a time: a click records a target
 * code in checkBtn, chooseImage() opens the camera or album, and the image callback routes the
 * file by that code to an immediate upload. Saving goes from submit() through an optional voice
 * upload to doSubmit() and updateUserInfo, and the EventBus registration made in main() is
 * released in onDestroy().
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.event.CommEvent;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.JsonBean;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.interfaces.ImageResultCallback;
import com.melrimex.common.upload.FileUploadManager;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.common.upload.UploadCallback;
import com.melrimex.common.upload.UploadStrategy;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.L;
import com.melrimex.common.utils.PermissionUtil;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.dynamic.custorm.VoicePlayView;
import com.melrimex.im.utils.VoiceMediaPlayerUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.PotoAdapter;
import com.melrimex.main.bean.ContactBean;
import com.melrimex.main.bean.HobbyBean;
import com.melrimex.main.bean.PhotoBean;
import com.melrimex.main.bean.PhotoItemBean;
import com.melrimex.main.databinding.ActivityEditProfileBinding;
import com.melrimex.main.dialog.ChooseFeatureDialogFragment;
import com.melrimex.main.dialog.VoiceRecordDialogFragment1;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.main.utils.CityUtil;
import com.melrimex.one.bean.ImpressBean;
import com.melrimex.one.custom.ImpressGroup;
import com.melrimex.one.dialog.ChooseDatingDialogFragment;
import com.melrimex.one.dialog.ChooseFeelingsDialogFragment;
import com.melrimex.one.dialog.ChooseImpressDialogFragment;
import com.melrimex.one.interfaces.ActionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 编辑资料
 */
public class EditProfileActivity extends AbsActivity implements ActionListener, VoiceRecordDialogFragment1.VoiceCallback {


    private static final String TAG = "EditProfileActivity";
    /**
     * Starts the screen with mainHomeSex as an extra; main() reads it back with 2 as the default,
     * so a caller that omits it gets the female label until the server value arrives.
     */
    public static void forward(Context context, int mainHomeSex) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("mainHomeSex", mainHomeSex);
        context.startActivity(intent);
    }

    /**
     * View binding inflated in getLayoutView(); initPicSize() and several callbacks write through
     * it, so it must already exist when main() runs.
     */
    private ActivityEditProfileBinding binding;

    /**
     * Last ContactBean received over EventBus in onSelectImg(); only its code is shown on screen,
     * and the bean itself is just kept.
     */
    private ContactBean contactBean;
    /**
     * Loading dialog shared by the avatar upload and the save flow. uploadFile() replaces it on
     * each call, submit() creates it only when null, and checkUserAvatar() or the update callbacks
     * dismiss it.
     */
    private Dialog mLoading;
    private RoundedImageView mCover;
    private RelativeLayout mAvatar;
    private RelativeLayout audio;
    private TextView mVoice;
    private TextView mContact;
    private EditText mName;
    private EditText mHeight;
    private EditText mWeight;
    private EditText shouru;
    private EditText gongzuo;
    private TextView mSex;
    private TextView mStar;
    private TextView mCity;
    private EditText mIntro;
    private EditText mSign;
    private TextView mIntroNum;
    private TextView mSignNum;
    private Dialog mChooseImageDialog;
    private ProcessImageUtil mImageUtil;
    private String file_path;
    private String mAudio;
    /**
     * Upload slot for images picked with codes "1" and "3"; the same bean is reused and only its
     * origin file is swapped on each pick.
     */
    private UploadBean mCoverUploadBean;
    /**
     * Holds a freshly recorded voice file. submit() treats a non-null origin file as a new
     * recording to upload first, and clears it after a successful upload.
     */
    private UploadBean mVoiceBean;
    /**
     * Single-item batch handed to uploadFile(); it is cleared and refilled before each avatar
     * upload.
     */
    private List<UploadBean> mUploadList;
    /**
     * Batch for photo uploads; uploadPotoFile() and submit() each replace it with a new list
     * rather than appending to it.
     */
    private List<UploadBean> mUploadPotoList;

    /**
     * Sex code: 1 shows the male label and any other value shows the female one.
     */
    private Integer mSexVal;
    private String[] mStarArray;
    private String mStarVal;
    private String mProvinceVal;
    private String mCityVal;
    private String mZoneVal;


    private String mSignVal;

    private String mAudioStr;
    private String mIntroVal;
    private String mPotoStr;
    private String mFeelingsVal;
    private String mDatingVal;
    private String mImpressVal;
    private String mSports;
    private String mMusics;
    private String mFoods;
    private String mMovies;
    private String mBooks;
    private String mWeightVal;
    private String mHeightVal;
    private String mAddress;
    /**
     * Resource ids for the sex picker, built lazily in chooseSex(); the picked tag is compared
     * with element 0 to decide between 1 and 2.
     */
    private Integer[] mSexArray;
    /**
     * Duration passed to addVoiceInfo(); doSubmit() sends it as a string, so it is "0" when
     * nothing was recorded during this visit.
     */
    private int mVoiceSumTime;//音频时长
    /**
     * The recorded file and the views that show it; mRlShowVoice replaces the mVoice text once a
     * recording or a server audio exists.
     */
    private File mVoiceFile;
    private View mRlShowVoice;
    private VoicePlayView mVoicePlayView;
    private TextView mVoiceTime;
    private CommonCallback<Boolean> mVoicePermissionCallback;

    private MediaPlayer mMediaPlayer;

    private AnimationDrawable mAnimationDrawable;

    private boolean isVoicePlaying;
    private View mImpressTip;
    private View mDatingTip;
    private View mFeelingsTip;
    private View mFeatureTip;
    /**
     * Tag groups whose current contents submit() reads back as the selected ids; each matching tip
     * view is shown only while its group is empty.
     */
    private ImpressGroup mImpressGroup;
    private ImpressGroup mDatingGroup;
    private ImpressGroup mFeelingsGroup;
    private ImpressGroup mFeatureGroup;
    //标签
    private List<HobbyBean.HobbyItemBean> sportList, musicList, foodList, movieList, bookList;
    /**
     * Shared player for the voice row, created lazily by whichever of addVoiceInfo() or
     * getAuthInfo() runs first.
     */
    private VoiceMediaPlayerUtil mVoiceMediaPlayerUtil;
    private UploadStrategy mUploadStrategy;
    private int mPublishType;
    /**
     * Separate loading dialog for album photo uploads. It is created once and dismissed by
     * setUserPhoto() or when the upload fails.
     */
    private Dialog mUpLoadLoading;

    //行业
    private List<HobbyBean.HobbyItemBean> mIndustryList;
    /**
     * Industry id sent by doSubmit(); it is seeded from the server's industry field and replaced
     * when chooseIndustry() gets a pick.
     */
    private String mIndustryId;
    /**
     * Nickname as loaded from the server; doSubmit() calls the name check only when the edited
     * text differs from it.
     */
    private String mNameVal;
    private String checkBtn = "0";  //1头像、2添加照片、3上传头像大图、4--7 修改照片 1 2 3 4

    private TextView birthday;
    private String mBirthday;
    private TextView potoNum;
    private ImageView btn_addimg;
    private RecyclerView potoList;
    private PotoAdapter potoAdapter;
    private List<PhotoItemBean> photoList;
    /**
     * Photo slots 1–4, matching ivPic1–ivPic4. getXiangce() seeds them with the server URL and
     * photo id, and cases "4"–"7" reuse an existing bean so its id is kept. setUserPhoto() sends
     * that id, or "0" when the slot has none yet.
     */
    private UploadBean uploadBean1;
    private UploadBean uploadBean2;
    private UploadBean uploadBean3;
    private UploadBean uploadBean4;
    /**
     * Avatar reference passed to checkUserAvatar(): the remote access URL when the upload returned
     * one, else the remote file name, after getPrefixUrl() has run on it.
     */
    private String thumb = "";
    /**
     * Avatar thumbnail URL from the server, shown in ivPicBig with the upload placeholder if it
     * fails to load.
     */
    private String thumbOld;
    private String upDataAvatar = "1";
    private String audioLength;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.edit_profile));
        // Sizes the big avatar tile and the four photo tiles before any image loads into them.
        initPicSize();
        //1男 2女
        mSexVal = getIntent().getIntExtra("mainHomeSex", 2);
        // This registration is paired with the unregister in onDestroy(); until then
        // videoShowStatus() and onSelectImg() receive posted events on the main thread.
        EventBus.getDefault().register(this);
        birthday = findViewById(R.id.birthday);
        potoNum = findViewById(R.id.potoNum);
        btn_addimg = findViewById(R.id.btn_addimg);
        potoList = findViewById(R.id.potoList);
        mCover = findViewById(R.id.cover);
        mAvatar = findViewById(R.id.btn_avatar);
        audio = findViewById(R.id.btn_voice);
        mVoice = findViewById(R.id.voice);
        mContact = findViewById(R.id.contact);
        mName = findViewById(R.id.nickname);
        mHeight = findViewById(R.id.height);
        mWeight = findViewById(R.id.weight);
        shouru = findViewById(R.id.shouru);
        gongzuo = findViewById(R.id.gongzuo);
        mSex = findViewById(R.id.sex);
        mStar = findViewById(R.id.star);
        mImpressGroup = findViewById(R.id.impress_group);
        mDatingGroup = findViewById(R.id.dating_group);
        mFeelingsGroup = findViewById(R.id.feelings_group);
        mFeatureGroup = findViewById(R.id.feature_group);
        mImpressTip = findViewById(R.id.impress_tip);
        mDatingTip = findViewById(R.id.dating_tip);
        mFeelingsTip = findViewById(R.id.feelings_tip);
        mFeatureTip = findViewById(R.id.feature_tip);
        mCity = findViewById(R.id.city);
        mIntro = findViewById(R.id.intro);
        mSign = findViewById(R.id.sign);
        mIntroNum = findViewById(R.id.intro_num);
        mSignNum = findViewById(R.id.sign_num);
        // These two ids come from the dynamic module's R class, so the included voice row in this
        // layout must use those ids.
        mRlShowVoice = findViewById(com.dynamic.R.id.ll_show_voice);
        mVoicePlayView = findViewById(com.dynamic.R.id.voice_view);
        // Horizontal strip for photos added through the "2" path. The delete listener only shows
        // the add button again; the count text is not updated there.
        potoList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        potoAdapter = new PotoAdapter(this);
        potoList.setAdapter(potoAdapter);
        potoAdapter.setDelOnClickListener(new PotoAdapter.OnItemDelListener() {
            @Override
            public void delPhoto() {
                btn_addimg.setVisibility(View.VISIBLE);
            }
        });
        // Shows the sex from the intent right away; getAuthInfo() later overwrites it with the
        // server value.
        if (mSex != null) {
            mSex.setText(mSexVal == 1 ? R.string.sex_male : R.string.sex_female);
        }
        // ProcessImageUtil delivers each captured or picked file to onSuccess below; it is
        // released in onDestroy().
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                // A null file means nothing came back, so no slot is changed and nothing is
                // uploaded.
                if (file == null) {
                    return;
                }

                if (checkBtn.equals("1")) {
                    // The avatar case previews the image, stores the file and uploads it at once
                    // through uploadFile(), as case "3" does.
                    if (mCover != null) {
                        ImgLoader.display(mContext, file, mCover);
                        mCoverUploadBean.setOriginFile(file);
                        mUploadList.clear();
                        mUploadList.add(mCoverUploadBean);
                        uploadFile();
                    }
                } else if (checkBtn.equals("2")) {
                    // Case "2" appends a new photo. It uses a fresh bean with no id, so
                    // setUserPhoto() sends "0", and the local path goes into photoList for the
                    // strip. The add button hides once four photos are listed: with three already
                    // listed, this add makes the count 4/4 and hides it.
                    UploadBean uploadBean = new UploadBean();
                    uploadBean.setOriginFile(file);
                    uploadBean.setType(1);
                    mUploadPotoList.add(uploadBean);


                    PhotoItemBean photoItemBean = new PhotoItemBean();
                    photoItemBean.setFilePath(uploadBean.getOriginFile().getAbsolutePath());
                    photoList.add(photoItemBean);

                    potoAdapter.setList(photoList);

                    potoNum.setText("我的照片（" + photoList.size() + "/" + "4" + "）");
                    if (photoList.size() >= 4) {
                        btn_addimg.setVisibility(View.GONE);
                    }
                    // No ImageView is passed because the strip, not a tile, shows this photo.
                    uploadPotoFile(null, uploadBean);
                } else if (checkBtn.equals("3")){
                    // Case "3" is the large avatar tile; it shares mCoverUploadBean and the upload
                    // path with case "1".
                    mCoverUploadBean.setOriginFile(file);
                    mUploadList.clear();
                    mUploadList.add(mCoverUploadBean);
                    uploadFile();

                } else if (checkBtn.equals("4")){
                    // The slot bean is created only when getXiangce() did not fill it, so a
                    // replaced photo keeps its server id. The preview is drawn before the upload
                    // starts.
                    if (uploadBean1==null){
                        uploadBean1 =new UploadBean();
                    }
                    uploadBean1.setOriginFile(file);
                    uploadBean1.setType(1);
                    ImgLoader.display(mContext, file, binding.ivPic1);
                    uploadPotoFile(binding.ivPic1,uploadBean1);
                } else if (checkBtn.equals("5")){
                    if (uploadBean2==null){
                        uploadBean2 =new UploadBean();
                    }
                    uploadBean2.setOriginFile(file);
                    uploadBean2.setType(1);
                    ImgLoader.display(mContext, file, binding.ivPic2);
                    uploadPotoFile(binding.ivPic2,uploadBean2);
                } else if (checkBtn.equals("6")){
                    if (uploadBean3==null){
                        uploadBean3 =new UploadBean();
                    }
                    uploadBean3.setOriginFile(file);
                    uploadBean3.setType(1);
                    ImgLoader.display(mContext, file, binding.ivPic3);
                    uploadPotoFile(binding.ivPic3,uploadBean3);
                } else if (checkBtn.equals("7")){
                    if (uploadBean4==null){
                        uploadBean4 =new UploadBean();
                    }
                    uploadBean4.setOriginFile(file);
                    uploadBean4.setType(1);
                    ImgLoader.display(mContext, file, binding.ivPic4);
                    uploadPotoFile(binding.ivPic4,uploadBean4);
                }




            }

            @Override
            public void onFailure() {
            }
        });
        // Live counter for the introduction box; for example, 12 characters show "12/40". The 40
        // is only displayed here and is not checked.
        mIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mIntroNum != null) {
                    mIntroNum.setText(charSequence.length() + "/40");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same counter for the signature box mSign.
        mSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mSignNum != null) {
                    mSignNum.setText(charSequence.length() + "/40");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // These objects must exist before the loads below, because their callbacks and the image
        // callback add into them.
        mCoverUploadBean = new UploadBean();
        mVoiceBean = new UploadBean();
        mUploadList = new ArrayList<>();
        mUploadPotoList = new ArrayList<>();
        photoList = new ArrayList<>();
        // Each of these four loads fills separate fields, so their replies may arrive in any
        // order.
        getAuthInfo();
        getXiangce();

        getIndustry();
        getUserVideoShow();
    }

    /**
     * Lays out a three-column grid with 48 dp of total spacing: each small tile is a third of the
     * remaining width, and the big tile spans two tiles plus one 8 dp gap. On a 1080 px screen
     * where 48 dp is 144 px and 8 dp is 24 px, tiles are (1080-144)/3 = 312 px and the big tile is
     * 312*2+24 = 648 px.
     */
    private void initPicSize() {
        int pic = ScreenDimenUtil.getInstance().getScreenWdith();
        pic = (pic - DpUtil.dp2px(48)) / 3;
        // The big tile gets new LinearLayout params, while the small tiles keep their existing
        // params and only have their width and height changed.
        binding.ivPicBig.setLayoutParams(new LinearLayout.LayoutParams(pic * 2 + DpUtil.dp2px(8), pic * 2 + DpUtil.dp2px(8)));
        binding.ivPic1.getLayoutParams().width = pic;
        binding.ivPic1.getLayoutParams().height = pic;
        binding.ivPic2.getLayoutParams().width = pic;
        binding.ivPic2.getLayoutParams().height = pic;
        binding.ivPic3.getLayoutParams().width = pic;
        binding.ivPic3.getLayoutParams().height = pic;
        binding.ivPic4.getLayoutParams().width = pic;
        binding.ivPic4.getLayoutParams().height = pic;
    }

    /**
     * 获取相册列表
     */
    private void getXiangce() {
        // Pulls the album, where each returned element is one photo object.
        MainHttpUtil.getMyAlbum(1, null, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Arrays.toString joins the elements as "[a, b]", which is a JSON array when each
                // element is a JSON object. For example, two photo objects become "[{...}, {...}]"
                // and parse as one list.
                List<PhotoBean> photoBeanList = JSON.parseArray(Arrays.toString(data), PhotoBean.class);
                // Every photo goes into photoList, but only the first four also fill slots 1–4 and
                // tiles ivPic1–ivPic4. The add-picture icon is shown if a thumbnail fails to load.
                for (int i = 0; i < photoBeanList.size(); i++) {
                    PhotoBean photoBean = photoBeanList.get(i);
                    PhotoItemBean photoItemBean = new PhotoItemBean();
                    photoItemBean.setFilePath(photoBean.getThumb());

                    photoItemBean.setPhotoId(photoBean.getId());
                    photoList.add(photoItemBean);
                    if (i==0){
                        uploadBean1 = new UploadBean();
                        uploadBean1.setRemoteAccessUrl(photoBean.getThumb());
                        uploadBean1.setId(photoBean.getId());
                        ImgLoader.displayWithError(mContext, photoBean.getThumb(), binding.ivPic1,R.mipmap.icon_add_pic);
                    } else if (i==1){
                        uploadBean2 = new UploadBean();
                        uploadBean2.setRemoteAccessUrl(photoBean.getThumb());
                        uploadBean2.setId(photoBean.getId());
                        ImgLoader.displayWithError(mContext, photoBean.getThumb(), binding.ivPic2,R.mipmap.icon_add_pic);
                    } else if (i==2){
                        uploadBean3 = new UploadBean();
                        uploadBean3.setRemoteAccessUrl(photoBean.getThumb());
                        uploadBean3.setId(photoBean.getId());
                        ImgLoader.displayWithError(mContext, photoBean.getThumb(), binding.ivPic3,R.mipmap.icon_add_pic);
                    } else if (i==3){
                        uploadBean4 = new UploadBean();
                        uploadBean4.setRemoteAccessUrl(photoBean.getThumb());
                        uploadBean4.setId(photoBean.getId());
                        ImgLoader.displayWithError(mContext, photoBean.getThumb(), binding.ivPic4,R.mipmap.icon_add_pic);
                    }



                }


            }
        });
    }

    /**
     * Single click handler for the screen's buttons, dispatched by view id once
     * ClickUtil.canClick() lets the click through. Image targets set checkBtn before
     * chooseImage(), because the image callback reads it only when the file arrives.
     */
    public void authClick(View v) {
        if (!ClickUtil.canClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_avatar) {
            checkBtn = "1";
            chooseImage();
        } else if (i == R.id.btn_addimg) {
            checkBtn = "2";
            chooseImage();
        } else if (i == R.id.btn_voice) {
            // Recording needs the storage and microphone permissions; recordVoice() runs only when
            // the request reports true.
            PermissionUtil.request(EditProfileActivity.this, new CommonCallback<Boolean>() {
                @Override
                public void callback(Boolean result) {
                    if (result) {
                        recordVoice();
                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        } else if (i == R.id.btn_city) {
            chooseCity();
        } else if (i == R.id.btn_star) {
            chooseXinZuo();
        } else if (i == R.id.btn_sex) {
        } else if (i == R.id.btn_impression) {
            chooseImpress();
        } else if (i == R.id.btn_dating) {
            chooseDating();
        }else if (i == R.id.btn_feelings) {
            chooseFeelings();
        } else if (i == R.id.btn_save) {
            submit();
        } else if (i == R.id.btn_contact) {
            RouteUtil.forwardContact();
        } else if (i == R.id.btn_birthday) {
            // The picker opens on the current mBirthday. A confirmed value updates both the field
            // sent by doSubmit() and the visible text.
            DialogUitl.showDatePickerDialog(this, mBirthday, new DialogUitl.DataPickerCallback() {
                @Override
                public void onConfirmClick(String birthday) {
                    mBirthday = birthday;
                    EditProfileActivity.this.birthday.setText(birthday);
                }
            });
        } else if (i == R.id.ll_video_show) {
            VideoShowActivity.forward(mContext);
        } else if (i == R.id.ll_feature) {
            // Opens the same dialog as btn_impression.
            chooseImpress();
        } else if (i == R.id.ll_exercise) {
            // Each hobby row passes a display title and a type key; the key decides which list and
            // text view forwardLabel() updates.
            forwardLabel("运动", "label_exercise");
        } else if (i == R.id.ll_music) {
            forwardLabel("音乐", "label_music");
        } else if (i == R.id.ll_food) {
            forwardLabel("美食", "label_food");
        } else if (i == R.id.ll_movie) {
            forwardLabel("电影", "label_movie");
        } else if (i == R.id.ll_book) {
            forwardLabel("书籍", "label_book");
        } else if (i == R.id.iv_pic_big) {
            checkBtn = "3";
            chooseImage();
        }  else if (i == R.id.iv_pic1) {
            checkBtn = "4";
            chooseImage();
        }   else if (i == R.id.iv_pic2) {
            checkBtn = "5";
            chooseImage();
        }   else if (i == R.id.iv_pic3) {
            checkBtn = "6";
            chooseImage();
        }   else if (i == R.id.iv_pic4) {
            checkBtn = "7";
            chooseImage();
        } else if (i == R.id.btn_industry) {
            chooseIndustry();
        }


    }


    /**
     * Opens the hobby picker for one category. On confirm, the chosen items are copied into that
     * category's list, which submit() later turns into ids, and their names are shown. A type that
     * matches no case is ignored.
     */
    private void forwardLabel(String title, String type) {
        ChooseFeatureDialogFragment dialogFragment = new ChooseFeatureDialogFragment();
        dialogFragment.setType(type, title);
        dialogFragment.setOnChooseListener(list -> {
            switch (type) {
                case "label_exercise":
                    binding.tvSport.setText(getLabelStr(list));
                    sportList = new ArrayList<>(list);
                    break;
                case "label_music":
                    binding.tvMusic.setText(getLabelStr(list));
                    musicList = new ArrayList<>(list);
                    break;
                case "label_food":
                    binding.tvFood.setText(getLabelStr(list));
                    foodList = new ArrayList<>(list);
                    break;
                case "label_movie":
                    binding.tvMovie.setText(getLabelStr(list));
                    movieList = new ArrayList<>(list);
                    break;
                case "label_book":
                    binding.tvBook.setText(getLabelStr(list));
                    bookList = new ArrayList<>(list);
                    break;
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "ChooseFeatureDialogFragment");
    }

    /**
     * Joins item names with commas and no spaces: names Run and Swim give "Run,Swim", and a null
     * or empty list gives "". The result is for display only; getLabelId() builds the ids sent to
     * the server.
     */
    private String getLabelStr(List<HobbyBean.HobbyItemBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return sb.toString();
        }
        for (HobbyBean.HobbyItemBean item : list) {
            if (sb.length() == 0) {
                sb.append(item.getName());
            } else {
                sb.append(",").append(item.getName());
            }
        }
        return sb.toString();
    }

    /**
     * Same joining over ids, so ids 2 and 7 give "2,7". It has no null check, so submit() calls it
     * only for non-null lists.
     */
    private String getLabelId(List<HobbyBean.HobbyItemBean> list) {
        StringBuilder sb = new StringBuilder();
        for (HobbyBean.HobbyItemBean item : list) {
            if (sb.length() == 0) {
                sb.append(item.getId());
            } else {
                sb.append(",").append(item.getId());
            }
        }
        return sb.toString();
    }

    /**
     * 选择头像
     */
    public void chooseImage() {
        // The camera/album dialog is built once and reused; either choice returns the image
        // through the callback set in main().
        if (mChooseImageDialog == null) {
            mChooseImageDialog = DialogUitl.getStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb}, true, new DialogUitl.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String text, int tag) {
                    if (tag == R.string.camera) {
                        mImageUtil.getImageByCamera(true);
                    } else {
                        mImageUtil.getImageByAlumb(false);
                    }
                }
            });
        }
        mChooseImageDialog.show();
    }


    /**
     * 录音
     */
    private void recordVoice() {
        // Opens the recorder; this activity implements VoiceRecordDialogFragment1.VoiceCallback to
        // receive what the dialog reports.
        VoiceRecordDialogFragment1 fragment = new VoiceRecordDialogFragment1();
        fragment.show(getSupportFragmentManager(), "VoiceRecordDialogFragment");
    }

    /**
     * Keeps a new recording for saving. The file goes into mVoiceBean with type 3 so that submit()
     * uploads it first, and the playback row replaces the voice text. mUploadList is emptied here
     * as well.
     */
    public void addVoiceInfo(File file, int voiceTotalTime) {
        mPublishType = 3;
        this.mVoiceFile = file;
        this.mVoiceSumTime = voiceTotalTime;
        mVoiceBean.setType(3);
        mVoiceBean.setOriginFile(file);
        mUploadList.clear();
        if (mRlShowVoice != null) {
            mRlShowVoice.setVisibility(View.VISIBLE);
        }
        if (mVoice != null) {
            mVoice.setVisibility(View.GONE);
        }
        if (mVoicePlayView != null) {
            if (mVoiceMediaPlayerUtil == null) {
                mVoiceMediaPlayerUtil = new VoiceMediaPlayerUtil(mContext);
            }
            mVoicePlayView.setVoiceMediaPlayerUtil(mVoiceMediaPlayerUtil);
            mVoicePlayView.setVoiceInfo(mVoiceSumTime, file.getAbsolutePath());
        }
    }


    /**
     * 获取行业列表
     */
    private void getIndustry() {
        // Loads the industries for chooseIndustry(). The list is replaced only on code 0, so an
        // earlier list survives a failed reload.
        MainHttpUtil.getIndustry(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {

                if (code==0){
                    mIndustryList = new ArrayList<>();
                    for (int i = 0; i < data.length; i++) {
                        mIndustryList.add(JSON.parseObject(data[i],HobbyBean.HobbyItemBean.class));

                    }
                }

            }
        });
    }

    /**
     * Fills the profile from the first element of the reply, and does nothing unless the code is 0
     * and data is non-empty. The values kept in fields here are what submit() and doSubmit() send
     * if the user changes nothing.
     */
    private void getAuthInfo() {
        MainHttpUtil.getUserMaterial(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 0 && data.length > 0) {
                    JSONObject obj = JSON.parseObject(data[0]);
                    if (mCover != null) {

                        thumbOld = obj.getString("avatar_thumb");

                        ImgLoader.displayWithError(mContext, thumbOld, binding.ivPicBig,R.mipmap.icon_upload_pic_big);
                    }
                    // When audio is non-empty, this local audioLength is parsed as an int, so the
                    // server must send a number there in that case.
                    String audioLength = obj.getString("audio_length");
                    mAudio = obj.getString("audio");
                    if (!TextUtils.isEmpty(mAudio)) {
                        mRlShowVoice.setVisibility(View.VISIBLE);
                        if (mVoice != null) {
                            mVoice.setVisibility(View.GONE);
                        }
                        if (mVoicePlayView != null) {
                            if (mVoiceMediaPlayerUtil == null) {
                                mVoiceMediaPlayerUtil = new VoiceMediaPlayerUtil(mContext);
                            }
                            mVoicePlayView.setVoiceMediaPlayerUtil(mVoiceMediaPlayerUtil);
                            mVoicePlayView.setVoiceInfo(Integer.parseInt(audioLength), mAudio);
                        }
                    }

                    mNameVal = obj.getString("user_nickname");
                    if (mName != null) {
                        mName.setText(mNameVal);
                    }
                    mBirthday = obj.getString("birthday");
                    if (birthday != null) {
                        birthday.setText(mBirthday);
                    }
                    if (shouru != null) {
                        shouru.setText(obj.getString("near_income"));
                    }
                    if (gongzuo != null) {
                        gongzuo.setText(obj.getString("work"));
                    }
                    // getIntValue gives 0 for a missing sex, which shows the female label because
                    // only 1 maps to male.
                    mSexVal = obj.getIntValue("sex");
                    if (mSex != null) {
                        mSex.setText(mSexVal == 1 ? R.string.sex_male : R.string.sex_female);
                    }
                    if (mContact != null) {
                        mContact.setText(obj.getString("weixin"));
                    }

                    mHeightVal = obj.getString("height");
                    if (mHeight != null) {
                        mHeight.setText(mHeightVal);
                    }
                    mWeightVal = obj.getString("weight");
                    if (mWeight != null) {
                        mWeight.setText(mWeightVal);
                    }
                    mStarVal = obj.getString("constellation");
                    if (mStar != null) {
                        mStar.setText(mStarVal);
                    }
                    // Province, city and district are kept apart because doSubmit() sends them
                    // separately, while mCity only shows them joined.
                    mProvinceVal = obj.getString("province");
                    mCityVal = obj.getString("city");
                    mZoneVal = obj.getString("district");
                    if (mCity != null) {
                        mCity.setText(StringUtil.contact(mProvinceVal, mCityVal, mZoneVal));
                    }
                    mIntroVal = obj.getString("intr");
                    if (mIntro != null) {
                        mIntro.setText(mIntroVal);
                    }

                    // The signature is shown in etPersonalizedSignature, not mSign; doSubmit()
                    // compares that box against this loaded value.
                    mSignVal = obj.getString("signature");

                    //行业
                    binding.tvIndustry.setText(obj.getString("industry_name"));
                    mIndustryId = obj.getString("industry");
                    binding.etPersonalizedSignature.setText(mSignVal);

                    //兴趣标签
                    sportList = JSON.parseArray(obj.getString("sports"), HobbyBean.HobbyItemBean.class);
                    musicList = JSON.parseArray(obj.getString("music"), HobbyBean.HobbyItemBean.class);
                    foodList = JSON.parseArray(obj.getString("food"), HobbyBean.HobbyItemBean.class);
                    movieList = JSON.parseArray(obj.getString("movie"), HobbyBean.HobbyItemBean.class);
                    bookList = JSON.parseArray(obj.getString("book"), HobbyBean.HobbyItemBean.class);
                    binding.tvSport.setText(getLabelStr(sportList));
                    binding.tvMusic.setText(getLabelStr(musicList));
                    binding.tvFood.setText(getLabelStr(foodList));
                    binding.tvMovie.setText(getLabelStr(movieList));
                    binding.tvBook.setText(getLabelStr(bookList));

                    // The three tag groups get the server's selections; a group with no selection
                    // shows its tip.
                    List<ImpressBean> characterList = JSON.parseArray(obj.getString("label_list"), ImpressBean.class);
                    showFeature(characterList);
                    List<ImpressBean> datingList = JSON.parseArray(obj.getString("friendsaim_list"), ImpressBean.class);
                    showDating(datingList);
                    List<ImpressBean> feelingList = JSON.parseArray(obj.getString("lovestatus_list"), ImpressBean.class);
                    showFeelings(feelingList);

                }
            }
        });
    }

    /**
     * If the industries have not loaded yet, the tap starts a reload and returns, so the user must
     * tap again once they arrive. The picker index maps straight to mIndustryList because
     * itemArray is built in the same order.
     */
    private void chooseIndustry() {
        if (mIndustryList == null) {
            getIndustry();
            return;
        }
        String[] itemArray = new String[mIndustryList.size()];
        for (int i = 0; i < mIndustryList.size(); i++) {
            itemArray[i] = mIndustryList.get(i).getName();
        }
        DialogUitl.showXinZuoDialog(this, itemArray, new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int i, String s) {
                mIndustryId = mIndustryList.get(i).getId();
                binding.tvIndustry.setText(mIndustryList.get(i).getName());
            }
        });


    }

    /**
     * 性别  1 男  2 女
     */
    private void chooseSex() {
        // Builds the two-option sex dialog: a tag equal to the male resource gives 1, and anything
        // else gives 2.
        if (mSexArray == null) {
            mSexArray = new Integer[]{R.string.sex_male, R.string.sex_female};
        }
        DialogUitl.showStringArrayDialog(mContext, mSexArray, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                mSexVal = tag == mSexArray[0] ? 1 : 2;
                if (mSex != null) {
                    mSex.setText(text);
                }
            }
        });
    }


    /**
     * 选择城市
     */
    private void chooseCity() {
        // Uses CityUtil's cached list when present. Otherwise it shows a loading dialog while the
        // list is read from assets, and opens the picker only if that read returns a list.
        ArrayList<Province> list = CityUtil.getInstance().getCityList();
        if (list == null || list.size() == 0) {
            Dialog dialog = DialogUitl.loadingDialog(mContext);
            dialog.show();
            CityUtil.getInstance().getCityListFromAssets(new CommonCallback<ArrayList<Province>>() {
                @Override
                public void callback(ArrayList<Province> result) {
                    dialog.dismiss();
                    if (result != null) {
                        showChooseCityDialog(result);
                    }
                }
            });
        } else {
            showChooseCityDialog(list);
        }
    }


    /**
     * Chooses where the picker starts: each stored part falls back to the value from
     * CommonAppConfig when it is empty. The confirmed names replace all three parts and are shown
     * joined with no separator, so parts A, B and C show as "ABC".
     */
    private void showChooseCityDialog(ArrayList<Province> list) {
        String provinceVal = mProvinceVal;
        String cityVal = mCityVal;
        String zoneVal = mZoneVal;
        provinceVal = TextUtils.isEmpty(provinceVal) ? CommonAppConfig.getInstance().getProvince() : provinceVal;
        cityVal = TextUtils.isEmpty(cityVal) ? CommonAppConfig.getInstance().getCity() : cityVal;
        zoneVal = TextUtils.isEmpty(zoneVal) ? CommonAppConfig.getInstance().getDistrict() : zoneVal;
        DialogUitl.showCityChooseDialog(EditProfileActivity.this, list, provinceVal, cityVal, zoneVal, new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                String provinceStr = province.getAreaName();
                String cityStr = city.getAreaName();
                String zoneStr = county.getAreaName();
                mProvinceVal = provinceStr;
                mCityVal = cityStr;
                mZoneVal = zoneStr;
                if (mCity != null) {
                    mCity.setText(provinceStr + cityStr + zoneStr);
                }
            }
        });
    }

    /**
     * 选择星座
     */
    private void chooseXinZuo() {
        // The twelve labels are read once and cached in mStarArray.
        if (mStarArray==null){
            mStarArray = new String[]{WordUtil.getString(R.string.xingzuo_00),
                    WordUtil.getString(R.string.xingzuo_01),
                    WordUtil.getString(R.string.xingzuo_02),
                    WordUtil.getString(R.string.xingzuo_03),
                    WordUtil.getString(R.string.xingzuo_04),
                    WordUtil.getString(R.string.xingzuo_05),
                    WordUtil.getString(R.string.xingzuo_06),
                    WordUtil.getString(R.string.xingzuo_07),
                    WordUtil.getString(R.string.xingzuo_08),
                    WordUtil.getString(R.string.xingzuo_09),
                    WordUtil.getString(R.string.xingzuo_10),
                    WordUtil.getString(R.string.xingzuo_11)};
        }

        DialogUitl.showXinZuoDialog(this, mStarArray, new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int i, String s) {
                if (mStar != null) {
                    // Shows only the text before "(", so every label must contain "(" or substring
                    // throws. mStarVal is not set here, because submit() reads the star from
                    // mStar's text.
                    mStar.setText(s.substring(0, s.indexOf("(")));
                }
            }
        });
    }

    /**
     * 选择标签
     */
    private void chooseImpress() {
        // Opens the tag dialog and hands it mFeatureGroup's current tags; the result comes back
        // through onChooseImpress().
        if (mImpressGroup == null) {
            return;
        }
        ChooseImpressDialogFragment fragment = new ChooseImpressDialogFragment();
        fragment.setCheckImpressList(mFeatureGroup.getImpressBeanList());
        fragment.setActionListener(this);
        fragment.show(getSupportFragmentManager(), "ChooseImpressDialogFragment");
    }

    /**
     * Same flow for dating aims, with the result coming back through onDatingImpress(). All three
     * dialogs share one fragment tag.
     */
    private void chooseDating() {
        if (mDatingGroup == null) {
            return;
        }
        ChooseDatingDialogFragment fragment = new ChooseDatingDialogFragment();
        fragment.setCheckImpressList(mDatingGroup.getImpressBeanList());
        fragment.setActionListener(this);
        fragment.show(getSupportFragmentManager(), "ChooseImpressDialogFragment");
    }

    /**
     * Same flow for feelings, with the result coming back through onFeelingsImpress().
     */
    private void chooseFeelings() {
        if (mFeelingsGroup == null) {
            return;
        }
        ChooseFeelingsDialogFragment fragment = new ChooseFeelingsDialogFragment();
        fragment.setCheckImpressList(mFeelingsGroup.getImpressBeanList());
        fragment.setActionListener(this);
        fragment.show(getSupportFragmentManager(), "ChooseImpressDialogFragment");
    }

    /**
     * ActionListener results from the three dialogs. Each redraws its group, and submit() later
     * reads the ids back from the groups, not from these lists.
     */
    @Override
    public void onChooseImpress(List<ImpressBean> list) {
        showFeature(list);
    }

    @Override
    public void onFeelingsImpress(List<ImpressBean> list) {
        showFeelings(list);
    }

    @Override
    public void onDatingImpress(List<ImpressBean> list) {
        showDating(list);
    }

    /**
     * Shows a list in mImpressGroup and keeps its tip in step: the tip is invisible when the list
     * has items and visible when it is null or empty. Visibility changes only when it differs, and
     * INVISIBLE keeps the tip's space in the layout.
     */
    private void showImpress(List<ImpressBean> list) {
        if (mImpressGroup != null) {
            mImpressGroup.showData(list);
        }
        if (list != null && list.size() > 0) {
            if (mImpressTip != null) {
                if (mImpressTip.getVisibility() == View.VISIBLE) {
                    mImpressTip.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (mImpressTip != null) {
                if (mImpressTip.getVisibility() != View.VISIBLE) {
                    mImpressTip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same pattern for the character tags in mFeatureGroup, fed by getAuthInfo() and
     * onChooseImpress().
     */
    private void showFeature(List<ImpressBean> list) {
        if (mFeatureGroup != null) {
            mFeatureGroup.showData(list);
        }
        if (list != null && list.size() > 0) {
            if (mFeatureTip != null) {
                if (mFeatureTip.getVisibility() == View.VISIBLE) {
                    mFeatureTip.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (mFeatureTip != null) {
                if (mFeatureTip.getVisibility() != View.VISIBLE) {
                    mFeatureTip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same pattern for mDatingGroup and its tip, fed by getAuthInfo() and onDatingImpress().
     */
    private void showDating(List<ImpressBean> list) {
        if (mDatingGroup != null) {
            mDatingGroup.showData(list);
        }
        if (list != null && list.size() > 0) {
            if (mDatingTip != null) {
                if (mDatingTip.getVisibility() == View.VISIBLE) {
                    mDatingTip.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (mDatingTip != null) {
                if (mDatingTip.getVisibility() != View.VISIBLE) {
                    mDatingTip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same pattern for mFeelingsGroup and its tip, fed by getAuthInfo() and onFeelingsImpress().
     */
    private void showFeelings(List<ImpressBean> list) {
        if (mFeelingsGroup != null) {
            mFeelingsGroup.showData(list);
        }
        if (list != null && list.size() > 0) {
            if (mFeelingsTip != null) {
                if (mFeelingsTip.getVisibility() == View.VISIBLE) {
                    mFeelingsTip.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (mFeelingsTip != null) {
                if (mFeelingsTip.getVisibility() != View.VISIBLE) {
                    mFeelingsTip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Collects every edited value into fields and then saves. Tag groups become comma-separated id
     * strings and text boxes are trimmed. Hobby ids are rebuilt only for non-null lists, so a null
     * list leaves the previous string, which starts out null. With no new recording the method
     * goes straight to doSubmit(); otherwise the voice upload must succeed first.
     */
    private void submit() {
        mUploadPotoList = new ArrayList<>();
        if (uploadBean1 != null) {
            mUploadPotoList.add(uploadBean1);
        }
        if (uploadBean2 != null) {
            mUploadPotoList.add(uploadBean2);
        }
        if (uploadBean3 != null) {
            mUploadPotoList.add(uploadBean3);
        }
        if (uploadBean4 != null) {
            mUploadPotoList.add(uploadBean4);
        }

        // Saving stops with a toast when no sex value is set.
        if (mSexVal == null) {
            ToastUtil.show(R.string.auth_tip_24);
            return;
        }
        // Tags with ids 3, 8 and 11 become "3,8,11", and an empty or null group gives "".
        List<ImpressBean> featureBeanList = mFeatureGroup.getImpressBeanList();
        mImpressVal = "";
        if (featureBeanList != null) {
            int length = featureBeanList.size();
            for (int i = 0; i < length; i++) {
                ImpressBean impressBean = featureBeanList.get(i);
                mImpressVal = mImpressVal + impressBean.getId();
                if (i < length - 1) {
                    mImpressVal = mImpressVal + ",";
                }
            }
        }
        List<ImpressBean> datingBeanList = mDatingGroup.getImpressBeanList();
        mDatingVal = "";
        if (datingBeanList != null) {
            int length = datingBeanList.size();
            for (int i = 0; i < length; i++) {
                ImpressBean impressBean = datingBeanList.get(i);
                mDatingVal = mDatingVal + impressBean.getId();
                if (i < length - 1) {
                    mDatingVal = mDatingVal + ",";
                }
            }
        }

        List<ImpressBean> feelingsBeanList = mFeelingsGroup.getImpressBeanList();
        mFeelingsVal = "";
        if (feelingsBeanList != null) {
            int length = feelingsBeanList.size();
            for (int i = 0; i < length; i++) {
                ImpressBean impressBean = feelingsBeanList.get(i);
                mFeelingsVal = mFeelingsVal + impressBean.getId();
                if (i < length - 1) {
                    mFeelingsVal = mFeelingsVal + ",";
                }
            }
        }
        mHeightVal = mHeight.getText().toString().trim();
        mWeightVal = mWeight.getText().toString().trim();
        // The star is taken from mStar's text, which chooseXinZuo() or getAuthInfo() set.
        mStarVal = mStar.getText().toString().trim();
        mAddress = mCity.getText().toString().trim();

        mIntroVal = mIntro.getText().toString().trim();

        //兴趣标签
        if (sportList != null) {
            mSports = getLabelId(sportList);
        }
        if (musicList != null) {
            mMusics = getLabelId(musicList);
        }
        if (foodList != null) {
            mFoods = getLabelId(foodList);
        }
        if (movieList != null) {
            mMovies = getLabelId(movieList);
        }
        if (bookList != null) {
            mBooks = getLabelId(bookList);
        }

        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.loading_editing));
        }

        mLoading.show();
        // mLoading stays up until doSubmit()'s callbacks or a failed voice upload dismiss it.
        if (mVoiceBean.getOriginFile() == null) {
            doSubmit();
            return;
        }
        // A new recording is uploaded first, and its name goes as the audio.
        FileUploadManager.getInstance().createUploadImpl(mContext, strategy -> strategy.upload(Arrays.asList(mVoiceBean), false, (list, success) -> {
            if (success) {
                mAudioStr = mVoiceBean.getRemoteFileName();
                // Clearing the file makes a later save in this visit reuse mAudioStr instead of
                // uploading the same recording again.
                mVoiceBean.setOriginFile(null);
                doSubmit();
            } else {
                mLoading.dismiss();
                ToastUtil.show(R.string.upload_fail);
            }
        }));

    }

    /**
     * 上传文件
     */
    private void uploadFile() {
        // Uploads mUploadList (the avatar). On success it turns the result into thumb and sends it
        // through checkUserAvatar(), which also closes the loading dialog. A new dialog is created
        // on each call, and a failed upload only closes it.
        mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.loading_uploading));
        mLoading.show();
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy result) {
                if (result == null) {
                    ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                    return;
                }
                mUploadStrategy = result;
                mUploadStrategy.upload(mUploadList, true, new UploadCallback() {
                    @Override
                    public void onFinish(List<UploadBean> finsihList, boolean success) {
                        if (success) {
                            L.e(TAG, "上传图片完成---------> " + success);
                            if (finsihList != null && finsihList.size() > 0) {
                                thumb = finsihList.get(0).getRemoteFileName();

                                // Prefers the access URL over the file name when both are present;
                                // getPrefixUrl() then reduces a matching URL to a prefixed file
                                // name.
                                if (!TextUtils.isEmpty(finsihList.get(0).getRemoteAccessUrl())){
                                    thumb = finsihList.get(0).getRemoteAccessUrl();
                                }

                                if (!TextUtils.isEmpty(thumb)) {
                                    thumb = getPrefixUrl(thumb);
                                }

                                checkUserAvatar();
                            }
                        } else if (mLoading != null) {
                            mLoading.dismiss();
                        }
                    }
                });
            }
        });
    }


    /**
     * Uploads one photo bean. The batch list is replaced, the remote name is converted by
     * getPrefixUrl() and stored back on the same bean, and setUserPhoto() registers it and closes
     * mUpLoadLoading. Because the bean is the slot object, an id stored by setUserPhoto() stays
     * with that slot.
     */
    private void uploadPotoFile(ImageView imageView,UploadBean uploadBean){
        mUploadPotoList = new ArrayList<>();
        mUploadPotoList.add(uploadBean);
        if (mUpLoadLoading == null) {
            mUpLoadLoading = DialogUitl.loadingDialog(mContext, "上传中");
        }
        mUpLoadLoading.show();
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy result) {
                if (result == null) {
                    ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                    return;
                }
                mUploadStrategy = result;
                mUploadStrategy.upload(mUploadPotoList, true, new UploadCallback() {
                    @Override
                    public void onFinish(List<UploadBean> finsihList, boolean success) {
                        if (success) {

                            if (finsihList != null && finsihList.size() > 0) {

                                String potoUrl = finsihList.get(0).getRemoteFileName();
                                uploadBean.setRemoteFileName(getPrefixUrl(potoUrl));

                                setUserPhoto(uploadBean);
                                Log.e(TAG, "上传图片完成---------> " + mPotoStr);
                            }
                        } else {
                            if (mUpLoadLoading != null) {
                                mUpLoadLoading.dismiss();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 把上传后的远程地址转换为带存储前缀的文件名
     * 亚马逊S3：aws_文件名
     * 七牛云：qiniu_文件名
     * 其他地址原样返回
     */
    private String getPrefixUrl(String url) {

        String fileName = url;
        if (TextUtils.isEmpty(url)) return "";
        if (url.contains("http://") || url.contains("https://")) {
            String tempStr = url.substring(0, url.lastIndexOf(".") + 4);
            String name = tempStr.substring(tempStr.lastIndexOf("/") + 1);
            if (url.contains("amazonaws.com")) {
                fileName = "aws_" + name;
            } else if (url.contains("qiniu")) {
                fileName = "qiniu_" + name;
            }
            L.e(TAG, "getPrefixUrl--->" + "tempStr-->" + tempStr + " ---fileName--->" + fileName);
        }
        return fileName;
    }


    private void setUserPhoto(UploadBean uploadBean) {

        // Sends the slot's id, or "0" when it has none, with the prefixed name. On code 0, a
        // photo_id in the reply fills an empty id, so the next upload through the same bean sends
        // that id. The loading dialog closes on both success and error.
        MainHttpUtil.setUserPhoto(TextUtils.isEmpty(uploadBean.getId()) ? "0" : uploadBean.getId() , uploadBean.getRemoteFileName(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (mUpLoadLoading != null) {
                    mUpLoadLoading.dismiss();
                }
                if (code == 0) {

                    if (data != null && data.length > 0) {
                        JSONObject jsonUser = JSONObject.parseObject(data[0]);
                        if (TextUtils.isEmpty(uploadBean.getId())) {
                            uploadBean.setId(jsonUser.getString("photo_id"));
                        }
                    }
                    // Uses the server's message when present, otherwise a fixed success text.
                    ToastUtil.show(TextUtils.isEmpty(msg) ? "上传成功，请等待审核" : msg);
                } else {
                    ToastUtil.show(msg);
                }

            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                if (mUpLoadLoading != null) {
                    mUpLoadLoading.dismiss();
                }
            }
        });
    }


    /**
     * Sends the profile update. The nickname and signature checks run only when the text is
     * non-empty and differs from the loaded value. They are sent alongside the update, and their
     * replies only show a toast on a non-zero code without stopping it. On code 0 the screen posts
     * event_edit_user_info and closes; any other code keeps it open and shows the server's
     * message.
     */
    private void doSubmit() {

        //校验昵称
        if (!TextUtils.isEmpty(mName.getText().toString()) && !TextUtils.equals(mNameVal,mName.getText().toString())) {


            MainHttpUtil.checkUserName(mName.getText().toString(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    if (code == 0) {
                        Log.e("bjkj","----UserName----:"+msg);
                    } else {
                        ToastUtil.show(msg);
                    }

                }


            });
        }
        //校验签名
        if (!TextUtils.isEmpty(binding.etPersonalizedSignature.getText().toString()) && !TextUtils.equals(mSignVal,binding.etPersonalizedSignature.getText().toString())) {

            MainHttpUtil.checkUserSignature(binding.etPersonalizedSignature.getText().toString(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    if (code == 0) {
                        Log.e("bjkj","----Signature----:"+msg);
                    } else {
                        ToastUtil.show(msg);
                    }

                }


            });
        }

        // The arguments are positional. mVoiceSumTime goes as a string, and income and work are
        // read straight from their boxes at this point.
        MainHttpUtil.updateUserInfo(mAudioStr, String.valueOf(mVoiceSumTime), mSexVal,  mHeightVal,  mWeightVal,  shouru.getText().toString(),  gongzuo.getText().toString(), mPotoStr, mStarVal,
                mImpressVal,  mDatingVal,  mFeelingsVal,  mProvinceVal,  mCityVal,  mZoneVal,  mIntroVal,mBirthday,mIndustryId,
                mSports, mMusics, mFoods, mMovies, mBooks,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (mLoading != null) {
                    mLoading.dismiss();
                }
                ToastUtil.show(msg);
                if (code == 0) {
                    EventBus.getDefault().post(new CommEvent<>("event_edit_user_info"));
                    finish();
                }


            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                if (mLoading != null) {
                    mLoading.dismiss();
                }
            }

            @Override
            public void onFinish() {
                if (mLoading != null) {
                    mLoading.dismiss();
                }

            }
        });
    }

    /**
     * Maps the video-show state to a label: 1, 2 and 3 get their own texts, and any other value
     * asks for an upload. The reply must carry state, because getInteger's result is unboxed into
     * an int.
     */
    private void getUserVideoShow() {
        MainHttpUtil.getUserVideoShow("getUserVideoShow", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {

                if (code==0&& data.length>0){
                    JSONObject object = JSONObject.parseObject(data[0]);
                    int state = object.getInteger("state");

                    if (state == 1) {
                        binding.tvVideoShow.setText("审核中");
                    } else if (state == 2) {
                        binding.tvVideoShow.setText("已上传");
                    } else if (state == 3) {
                        binding.tvVideoShow.setText("已拒绝，请重新上传");
                    } else {
                        binding.tvVideoShow.setText("请上传");
                    }

                }


            }
        });
    }

    /**
     * Refreshes the video-show label when event_video_show is posted; it is delivered on the main
     * thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoShowStatus(CommEvent<String> event) {
        if (TextUtils.equals("event_video_show", event.getTag())) {
            getUserVideoShow();
        }
    }


    /**
     * Receives a ContactBean posted elsewhere and shows its code in the contact row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectImg(ContactBean bean) {
        this.contactBean = bean;
        mContact.setText(bean.getVxCode());
    }


    /**
     * Cancels pending requests by tag, unregisters from EventBus to match main(), and releases the
     * image util before clearing it.
     */
    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("updateUserInfo");
        MainHttpUtil.cancel("setUserAuth");
        MainHttpUtil.cancel("GetIndustry");
        MainHttpUtil.cancel("checkUserAvatar");
        MainHttpUtil.cancel("getUserMaterial");
        MainHttpUtil.cancel("getMyAlbum");
        MainHttpUtil.cancel("getUserVideoShow");
        EventBus.getDefault().unregister(this);
        if (mImageUtil != null) {
            mImageUtil.release();
        }
        mImageUtil = null;

        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        super.onDestroy();
    }

    /**
     * Submits the prefixed avatar reference built in uploadFile() and closes that method's loading
     * dialog. The server message is shown whatever the code.
     */
    private void checkUserAvatar() {
        MainHttpUtil.checkUserAvatar(thumb, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (mLoading != null) {
                    mLoading.dismiss();
                }
                ToastUtil.show(msg);
                if (code == 0) {
                    Log.e("bjkj","----Avatar----:"+msg);
                }

            }


        });
    }
}
