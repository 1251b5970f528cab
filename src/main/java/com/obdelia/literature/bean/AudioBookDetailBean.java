package com.obdelia.literature.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio book's detail (written minimally for the reading records: id and title).
 */
public class AudioBookDetailBean implements Parcelable {

    private long listenid;
    private String title;

    public AudioBookDetailBean() {
    }

    protected AudioBookDetailBean(Parcel in) {
        listenid = in.readLong();
        title = in.readString();
    }

    public static final Creator<AudioBookDetailBean> CREATOR = new Creator<AudioBookDetailBean>() {
        @Override
        public AudioBookDetailBean createFromParcel(Parcel in) {
            return new AudioBookDetailBean(in);
        }

        @Override
        public AudioBookDetailBean[] newArray(int size) {
            return new AudioBookDetailBean[size];
        }
    };

    public long getListenid() {
        return listenid;
    }

    public void setListenid(long listenid) {
        this.listenid = listenid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(listenid);
        dest.writeString(title);
    }
}
