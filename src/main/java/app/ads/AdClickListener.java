/*
 * Click handler that AdManager.renderAd attaches to the image of a platform-2 ad; a click logs the
 * event and opens TCJsActivity, passing it the ad's link.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdelia.literature.bean.AdDataBean;
import com.obdelia.literature.view.activity.TCJsActivity;

import app.util.AppLog;

/**
 * 本地广告点击监听器
 */
public class AdClickListener implements View.OnClickListener {
    public final AdManager manager;
    public final AdDataBean ad;
    public final Context context;

    public AdClickListener(AdManager manager, AdDataBean ad, Context context) {
        this.manager = manager;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AppLog.log("===其他广告被点击===");
        Bundle b = new Bundle();
        // The link goes under the extra key "link", so the receiving activity must read that same
        // key; a null link is stored as null.
        b.putString("link", ad.getAd_link());
        Intent i = new Intent(context, TCJsActivity.class);
        i.putExtras(b);
        context.startActivity(i);
    }
}
