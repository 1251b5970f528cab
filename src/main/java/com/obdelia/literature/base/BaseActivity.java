package com.obdelia.literature.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import app.util.ToastUtils;
import player.AudioPlayerManager;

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
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        addOnClick();
    }

    public void showToast(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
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

    /** While a chapter is loaded, every screen shows the float player. */
    @Override
    protected void onResume() {
        super.onResume();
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
        dismissProgressDialog();
        super.onDestroy();
    }
}
