/*
 * Acts as the launch screen. It fetches theme colours and switches on each resume, saves them,
 * then either shows the agreement dialogs or goes into the app. After a decline, the first dialog
 * hands over to a reminder dialog, and declining that closes the screen. Accepting either dialog
 * saves the agreement and calls toApp(). That step shows MainActivity or GuideActivity, depending
 * on the saved guide flag.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ColorMatchingGet;
import com.lc.yjshop.dialog.AgreementDialog;
import com.lc.yjshop.dialog.AgreementRemindDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.Locale;

/**
 * 引导界面
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means the task already existed and was only brought
        // forward, so this launch finishes instead of showing the welcome screen again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from an agreement page fetches again and calls star()
        // again.
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
                if (info.code == 0) {
                    BaseApplication.swichInfo = info.show_switch;
                    BaseApplication.BasePreferences.saveContact(info.app_info.contact);
                    BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                    // Puts "CC" after the first character to add an alpha byte, e.g. "#FF5500"
                    // becomes "#CCFF5500".
                    BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0,1) + "CC" + info.primary_hex.substring(1,info.primary_hex.length()));
                } else {
                    // Empty colours make readers such as ThreeBoundActivity's span fall back to
                    // R.color.main_color.
                    BaseApplication.BasePreferences.saveMainTextColor("");
                    BaseApplication.BasePreferences.saveImageColor("");
                    BaseApplication.BasePreferences.saveSecondColor("");
                }
                star();
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                BaseApplication.BasePreferences.saveMainTextColor("");
                BaseApplication.BasePreferences.saveImageColor("");
                BaseApplication.BasePreferences.saveSecondColor("");
                star();
            }
        }).execute(false);
    }

    public void star() {
        if (!BaseApplication.BasePreferences.readIsAgreement()) {           //未同意协议
            // type stays -1 only until a dialog has been shown, so repeat resumes do not stack a
            // second agreement dialog.
            if (type == -1) {
                showAgreementDailog();
            }
        } else {
            toApp();
        }
    }

    /**
     * 初始化多语言 默认英语
     */
    private void initLocaleLanguage() {
        // Forces English and restarts MainActivity in a new task, clearing the existing task.
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = new Locale("en", "");
        DisplayMetrics dm = resources.getDisplayMetrics();
        resources.updateConfiguration(config, dm);
        Intent it = new Intent(this, MainActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
    }

    /**
     * A lan value that matches no case leaves the current locale unchanged, but MainActivity is
     * still restarted in a cleared task.
     */
    private void setLanguage(String lan) {

        //得到Resources对象
        Resources resources = getResources();
        //通过Resources拿到Configuration对象
        Configuration config = resources.getConfiguration();
        //通过Configuration对象拿到DisplayMetrics对象
        DisplayMetrics dm = resources.getDisplayMetrics();

        //根据语言标识的不同，对应不同的语言
        switch (lan) {
            case "_ZH":
                //选择中文
                config.locale = Locale.CHINA;
                break;
            case "_EN":
                //选择英文
                config.locale = Locale.ENGLISH;
                break;
            case "_JA":
                //选择日文
                config.locale = Locale.JAPAN;
                break;
            case "_FR":
                //选择法语
                config.locale = Locale.FRANCE;
                break;
            case "_ES":
                //选择西班牙
                config.locale = new Locale("ES");
                break;
            case "_KO":
                //选择韩文
                config.locale = new Locale("KO");
                break;
            case "_IT":
                //选择意大利文
                config.locale = new Locale("IT");
                break;
            case "_PT":
                //选择葡萄牙文
                config.locale = new Locale("PT");
                break;
            case "_DE":
                //选择德国文
                config.locale = Locale.GERMAN;
                break;
            case "_AR":
                //选择阿拉伯文
                config.locale = new Locale("AR");
                break;
            case "_RU":
                //选择俄罗斯文
                config.locale = new Locale("RU");
                break;
        }
        //更新配置
        resources.updateConfiguration(config, dm);
        Intent it = new Intent(this, MainActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
    }

    private AgreementDialog agreementDialog;

    private AgreementRemindDialog remindDialog;

    /**
     * -1 means no dialog yet, 0 means the agreement dialog was shown, 1 means the reminder was
     * shown.
     */
    private int type = -1;

    private void showAgreementDailog() {
        type = 0;
        agreementDialog = new AgreementDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                // A decline on the first dialog opens the reminder rather than leaving.
                showRemindDailog();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "https://mall.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "https://mall.example/download/privacy_statement.html");
            }
        };
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    private void showRemindDailog() {
        type = 1;
        remindDialog = new AgreementRemindDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                // A decline on the reminder closes this screen without saving the agreement, so
                // the dialogs appear again on the next launch.
                finish();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "https://mall.example/download/user_agreement.html");

            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "https://mall.example/download/privacy_statement.html");
            }
        };
        remindDialog.setCancelable(false);
        remindDialog.show();
    }


    private void toApp() {
        // The callback picks MainActivity if the guide flag is already saved and GuideActivity
        // otherwise, then finishes this screen.
        BaseApplication.INSTANCE.initAppRoot(this, () -> {
            if (BaseApplication.BasePreferences.readIsGuide()) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, GuideActivity.class));
            }
            finish();
        }, 1000);
    }

}
