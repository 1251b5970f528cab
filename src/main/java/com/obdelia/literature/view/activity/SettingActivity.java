/*
 * Settings screen that restores the read-screen and notify switches and the page-turn label from
 * SettingsStore, measures and clears the cache on worker threads, and routes each row click
 * through onViewClicked to another screen, the app market or a calendar sign-in reminder. The
 * reminder flow checks calendar permission first. It then either adds a "签到提醒" event for tomorrow
 * at 10:00 or shows a permission dialog that is built the first time it is needed. Listener,
 * callback and handler classes are built with this activity and reach its private steps and
 * dialogs through the static helpers at the end.
 */
package com.obdelia.literature.view.activity;

import app.util.CalendarReminderUtils;

import app.listener.OpenSettingsClickListener;
import app.listener.SettingOpenBoxDismissListener;
import app.listener.SettingRedEnvelopeListener;
import app.listener.SettingCacheHandler;
import app.listener.SettingReadScreenSwitchListener;
import app.listener.SettingNotifySwitchListener;
import app.listener.SettingCacheSizeThread;
import app.listener.SettingClearCacheThread;
import app.listener.SettingDialogCancelListener;
import app.listener.SettingDialogConfirmListener;
import app.listener.SettingPermissionCallback;
import app.listener.SettingDialogDismissListener;

import app.storage.SettingsStore;
import tools.DateUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.obdelia.literature.R;
import com.obdelia.literature.application.TCApplication;
import com.obdelia.literature.base.BaseActivity;
import com.obdelia.literature.view.cartoon.utils.DialogUtils;
import com.obdelia.literature.view.dialog.RecommendBooksRuleDialog;
import com.obdelia.literature.view.dialog.RedEnvelopeDialog;
import com.obdelia.literature.view.dialog.SignInSuccessDialogNew;
import com.obdelia.literature.view.dialog.TaskOpenBoxSucDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import config.AppConfig;

import permission.PermissionUtils;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_current_way)
    public TextView tuanCurrentWay;

    @BindView(R.id.title_name)
    public TextView tvNameTitleLayout;

    @BindView(R.id.pro_cache)
    public TextView cachSizeTv;

    @BindView(R.id.ic_ev)
    public RelativeLayout evaluRl;

    @BindView(R.id.rl_yinse)
    public RelativeLayout rlYinse;

    @BindView(R.id.switch_button_auto_lock)
    public SwitchButton switch_button_auto_lock;

    @BindView(R.id.switch_button_receive_notice)
    public SwitchButton switch_button_receive_notice;

    //设置dialog
    public DialogUtils settingDialog;

    /**
     * Created once per activity with a reference to it, and handed to other classes only through
     * getHandler.
     */
    public Handler handler = new SettingCacheHandler(this);

    //日历需要的权限
    public String[] calendarPermissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    /**
     * Null until showCalendarPermissionDialog first runs; the same dialog object is then reused
     * for every later request.
     */
    public DialogUtils calendarDialog;

    @BindView(R.id.rl_debug)
    public RelativeLayout rl_debug;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    public void initView() {

        tvNameTitleLayout.setText("系统设置");

        // Both switches are set from stored values, which default to false when never saved,
        // before their listeners are attached below, so restoring the saved state does not go
        // through those listeners.
        boolean readScreen = SettingsStore.getInstance().getBoolean("ReadScreen", false);
        if (readScreen) {
            switch_button_auto_lock.setChecked(true);
        } else {
            switch_button_auto_lock.setChecked(false);
        }

        boolean Notify = SettingsStore.getInstance().getBoolean("Notify", false);
        if (Notify) {
            switch_button_receive_notice.setChecked(true);
        } else {
            switch_button_receive_notice.setChecked(false);
        }

        switch_button_auto_lock.setOnCheckedChangeListener(new SettingReadScreenSwitchListener(this));
        switch_button_receive_notice.setOnCheckedChangeListener(new SettingNotifySwitchListener(this));

        // The cache size is measured on a separate thread built with this activity, so the main
        // thread does not walk the cache folder here.
        new SettingCacheSizeThread(this).start();

        // The debug row, whose click adds the calendar reminder, is shown only when the
        // application info carries the debuggable flag.
        if (isDebuggable(this)) {
            rl_debug.setVisibility(View.VISIBLE);
        } else {
            rl_debug.setVisibility(View.GONE);
        }
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

    public void showProgress() {
        showProgressDialog();
    }

    /**
     * Sums file lengths under dir, recursing into subdirectories; a folder with a 100-byte file
     * and a subfolder holding a 50-byte file gives 150. When dir is missing or not a directory,
     * listFiles returns null, the resulting NullPointerException is caught and the result is 0. An
     * error partway through keeps the bytes counted before it.
     */
    public long getDirSize(String dir) throws Exception {
        File dirFile = new File(dir);// 转换成文件对象
        long dirSize = 0;
        try {
            File[] files = dirFile.listFiles();// 取得该目录下所有文件
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {// 判断是否是目录类文件
                    dirSize += getDirSize(files[i]
                            .getAbsolutePath());
                } else {
                    dirSize += files[i].length();// 汇总目录下各个文件大小
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dirSize;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods through SettingActivity_ViewBinding,
        // which looks up every listed view and throws if one is missing from the layout.
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, not only once in initView, so a choice made in ReadTuanWay shows
        // on return. 0 shows 仿真翻页, 1 shows 左右滑动, and any other value, such as 2, shows 左右覆盖.
        int mCurrentWay = SettingsStore.getInstance().getInt("ReadTurnWay", 0);
        if (mCurrentWay == 0) {
            tuanCurrentWay.setText("仿真翻页");
        } else if (mCurrentWay == 1) {
            tuanCurrentWay.setText("左右滑动");
        } else {
            tuanCurrentWay.setText("左右覆盖");
        }
    }

    @OnClick({
            R.id.rl_debug,
            R.id.back,
            R.id.rl_au_ic,
            R.id.clear_cache,
            R.id.ic_ev,
            R.id.rl_yinse,
            R.id.logout,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 调试
            case R.id.rl_debug: {
                onReminderClicked();
                break;
            }
            case R.id.back:
                finish();
                break;
            // A cache that measures 0 bytes, including one that cannot be listed, returns at once
            // with no progress dialog and no clear thread. Otherwise the progress dialog is shown
            // before the worker thread starts, and hideProgress is public so code outside this
            // class can close it.
            case R.id.clear_cache: {
                long cacheSize = 0;
                try {
                    cacheSize = getDirSize(AppConfig.getCachePath(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (cacheSize == 0) {
                    return;
                }
                showProgress();
                new SettingClearCacheThread(this).start();

                break;
            }

            case R.id.rl_au_ic: {
                startActivity(ReadTuanWay.class);
                break;
            }
            case R.id.rl_yinse: {
                Bundle bundle = new Bundle();
                // AboutActivity receives type "privacy" in its extras to pick what it shows.
                bundle.putString("type", "privacy");
                startActivity(AboutActivity.class, bundle);
                break;
            }
            case R.id.ic_ev: {
                openAppMarket();
                break;
            }
            case R.id.logout: {
                // A null or empty token sends the user to log in; any non-empty token opens
                // account deletion instead.
                if (TextUtils.isEmpty(AppConfig.token)) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(DestroyAccountActivity.class);
                }
                break;
            }


        }
    }

    @Override
    public void addOnClick() {

    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags; any exception while reading them is
     * swallowed and the answer stays false.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {

        }
        return debuggable;
    }

    private void onReminderClicked() {
        addReminderWithPermission();
    }

    private void addSignInReminder() {
        // The event is matched on the app's label plus 签到提醒, so a second click finds it and only
        // shows 已添加日历. The boolean from addCalendarEvent picks between the success and failure
        // toasts.
        if (!CalendarReminderUtils.hasCalendarEvent(
                TCApplication.context,
                getResources().getString(getApplicationInfo().labelRes),
                "签到提醒")) {
            //明天早上十点
            long time = getReminderTime();
            if (CalendarReminderUtils.addCalendarEvent(
                    TCApplication.context,
                    getResources().getString(getApplicationInfo().labelRes),
                    "签到提醒",
                    time,
                    "")) {
                showToast(SettingActivity.this, "日历添加成功");
            } else {
                showToast(SettingActivity.this, "日历添加失败");
            }
        } else {
            showToast(SettingActivity.this, "已添加日历");
        }
    }



    /**
     * READ_CALENDAR and WRITE_CALENDAR must both be granted already to add the event directly;
     * otherwise the explanation dialog is shown and nothing is added at this point.
     */
    private void addReminderWithPermission() {
        if (PermissionUtils.hasPermissions(this, calendarPermissions)) {
            addSignInReminder();
        } else {
            showCalendarPermissionDialog();
        }
    }

    /**
     * Opens the store listing for this package through a market: URI in a new task. When no
     * installed app handles that URI, startActivity throws and the catch shows 没有应用市场.
     */
    private void openAppMarket() {
        Uri uri = null;
        try {
            uri = Uri.parse("market://details?id=" + getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        } catch (Exception e) {
            showToast(this, "没有应用市场");
        }
    }

    /**
     * Moves 86,400,000 ms (24 hours) ahead, keeps only that day's yyyy-MM-dd in the default time
     * zone, and parses it with 10:00:00 appended, giving tomorrow at 10:00 local time; called at
     * 23:30, it yields about 10.5 hours later. If parsing fails, the plain now-plus-24-hours value
     * is returned.
     */
    private long getReminderTime() {
        long time = System.currentTimeMillis() + (1000 * 24 * 60 * 60);
        Date tomorrow = DateUtils.millisToDate(time);
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date reminderDate = sdf.parse(dateStr + " 10:00:00");
            time = reminderDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * Requests both calendar permissions; the outcome goes to SettingPermissionCallback, which
     * holds this activity.
     */
    private void requestCalendarPermission() {
        PermissionUtils.with(this)
                .permission(calendarPermissions)
                .request(new SettingPermissionCallback(this));
    }


    /**
     * Built on the first call from the dialog_reminder_cloud layout, with 不允许 and 好 buttons whose
     * listeners hold this activity. Later calls skip the setup and only re-show the existing
     * dialog, so its texts are set once.
     */
    private void showCalendarPermissionDialog() {
        if (calendarDialog == null) {
            calendarDialog = new DialogUtils();
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_reminder_cloud, null);
            TextView titleTv = dialogView.findViewById(R.id.tv_title_dialog_reminder_cloud);
            TextView contentTv = dialogView.findViewById(R.id.tv_content_dialog_reminder_cloud);
            TextView cancelTv = dialogView.findViewById(R.id.tv_cancel_dialog_reminder_cloud);
            TextView confirmTv = dialogView.findViewById(R.id.tv_confirm_dialog_reminder_cloud);
            titleTv.setText("“二层楼”想访问您的日历");
            contentTv.setText("APP需要您同意，才能访问日历");
            cancelTv.setText("不允许");
            confirmTv.setText("好");
            cancelTv.setOnClickListener(new SettingDialogCancelListener(this));
            confirmTv.setOnClickListener(new SettingDialogConfirmListener(this));
            calendarDialog.displayDialog(this, dialogView, Gravity.CENTER, true, false);
        }
        calendarDialog.showDialog();
    }

    //显示任务打开宝箱成功弹窗
    private void showTaskOpenBoxDialog() {
        final TaskOpenBoxSucDialog taskOpenBoxSucDialog = TaskOpenBoxSucDialog.newInstance();
        taskOpenBoxSucDialog.setListener(new SettingOpenBoxDismissListener(this, taskOpenBoxSucDialog));
        taskOpenBoxSucDialog.show(getSupportFragmentManager(), "");
    }

    //显示开启红包弹窗
    private void showRedEnvelopeDialog() {
        RedEnvelopeDialog redEnvelopeDialog = RedEnvelopeDialog.newInstance();
        redEnvelopeDialog.setListener(new SettingRedEnvelopeListener(this, redEnvelopeDialog));
        redEnvelopeDialog.show(getSupportFragmentManager(), "");
    }


    //开始开红包成功界面
    private void startOpenRedPackage() {
        // Reached from other classes through callStartOpenRedPackage; the next screen gets
        // bundle_red_price as the int 1.
        Intent intent = new Intent(SettingActivity.this, OpenRedPackageSucActivity.class);
        intent.putExtra("bundle_red_price", 1);
        startActivity(intent);
    }


    //显示荐书规则
    private void showRecommendBooksRuleDialog() {
        new RecommendBooksRuleDialog().show(getSupportFragmentManager(), "");
    }

    /**
     * A second dialog on the same dialog_reminder_cloud layout, pointing the user to system
     * settings to turn on calendar access. Like the permission dialog, it is created once and then
     * re-shown.
     */
    private void showOpenSettingsDialog() {
        if (settingDialog == null) {
            settingDialog = new DialogUtils();
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_reminder_cloud, null);
            TextView titleTv = dialogView.findViewById(R.id.tv_title_dialog_reminder_cloud);
            TextView contentTv = dialogView.findViewById(R.id.tv_content_dialog_reminder_cloud);
            TextView cancelTv = dialogView.findViewById(R.id.tv_cancel_dialog_reminder_cloud);
            TextView confirmTv = dialogView.findViewById(R.id.tv_confirm_dialog_reminder_cloud);
            titleTv.setText("提示");
            contentTv.setText("请在设置-二层楼中打开日历权限");
            cancelTv.setText("取消");
            confirmTv.setText("设置");
            cancelTv.setOnClickListener(new SettingDialogDismissListener(this));
            confirmTv.setOnClickListener(new OpenSettingsClickListener(this));
            settingDialog.displayDialog(this, dialogView, Gravity.CENTER, true, false);
        }
        settingDialog.showDialog();
    }

    private void showSignInSuccessDialog() {
        SignInSuccessDialogNew.newInstance().show(getSupportFragmentManager(), "");
    }

    /**
     * These static helpers let classes built with this activity read its handler and dialogs and
     * run its private steps, such as requesting permission, adding the reminder or opening the
     * settings dialog.
     */
    public static Handler getHandler(SettingActivity activity) {
        return activity.handler;
    }

    public static DialogUtils getCalendarDialog(SettingActivity activity) {
        return activity.calendarDialog;
    }

    public static void callRequestCalendarPermission(SettingActivity activity) {
        activity.requestCalendarPermission();
    }

    public static void callAddSignInReminder(SettingActivity activity) {
        activity.addSignInReminder();

    }

    public static void callShowOpenSettingsDialog(SettingActivity activity) {
        activity.showOpenSettingsDialog();
    }

    public static DialogUtils getSettingDialog(SettingActivity activity) {
        return activity.settingDialog;
    }

    public static void callStartOpenRedPackage(SettingActivity activity) {
        activity.startOpenRedPackage();
    }

}
