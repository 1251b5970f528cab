/*
 * Common base for the app's screens. onCreate fixes the order: layout, view binding, initView,
 * then addOnClick, so subclasses can use bound views in initView. It also offers a lazily built
 * progress dialog and shortcuts for starting activities with optional extras. It shows the
 * invite-code dialog, posts its answer to the server and shows the reply as a toast. The float
 * player window is shown on each resume and removed on each pause.
 */
package com.obdelia.literature.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.ToastUtils;
import player.AudioPlayerManager;

import com.obdelia.literature.view.dialog.InputInviteCodeDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of every screen: sets the layout from getLayoutId(), binds the views, then calls
 * initView() and addOnClick().
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void addOnClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView, because the views exist only once the layout is
        // set. initView runs after binding.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        addOnClick();
    }

    public void showToast(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }

    public void showProgressDialog() {
        // Built once and then reused. It is not cancelable, so only dismissProgressDialog closes
        // it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when the dialog was never built or is already closed, so onDestroy can call
        // it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * After a new user's first sign-in: asks for the code of whoever invited them and sends it to
     * the server.
     */
    public void showNewUserDialog() {
        InputInviteCodeDialog dialog = InputInviteCodeDialog.newInstance();
        dialog.setCommitClickListener(inviteCode -> {
            Map<String, Object> map = new HashMap<>();
            map.put("invite_code", inviteCode);
            // The request runs on io threads and its result arrives on the main thread, where the
            // toasts are shown.
            ApiClient.service().submitInviteCode(map)
                    .compose(RxSchedulers.ioMain())
                    .subscribe(new ApiObserver<String>() {
                        @Override
                        public void onSuccess(String data, String msg, int code) {
                            // On success the user sees the server's data string, not msg.
                            showToast(BaseActivity.this, data);
                        }

                        @Override
                        public void onFailMessage(int code, String msg) {
                            showToast(BaseActivity.this, msg);
                        }
                    });
        });
        dialog.show(getSupportFragmentManager(), "invite_code");
    }

    /** While a chapter is loaded, every screen shows the float player. */
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the dismissal in onPause, so only the screen in front holds the float
        // window.
        AudioPlayerManager.getInstance().showFloatWindow(this);
    }

    @Override
    protected void onPause() {
        AudioPlayerManager.getInstance().dismissFloatWindow();
        super.onPause();
    }

    /** Plays the chapter at this index of the book the chapter list handed to the player. */
    public void playOptions(int chapterIndex) {
        AudioPlayerManager.getInstance().play(this, chapterIndex);
    }

    @Override
    protected void onDestroy() {
        // Closes any open dialog before the activity is torn down.
        dismissProgressDialog();
        super.onDestroy();
    }
}
