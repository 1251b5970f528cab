/*
 * Plain data holder for one audio book, with a getter and setter for each field, plus Parcelable
 * support. The parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * and CREATOR rebuilds instances through that constructor. Adding, removing or reordering a field
 * means changing both methods the same way, or every later value is read into the wrong field.
 */
package com.obdelia.literature.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An audio book as the server sends it (list, detail, similar books). Parcelable, so the list can
 * hand the whole item to the detail screen; in_shelf is 1 when it is on the signed-in user's shelf.
 */
public class AudioBookDetailBean implements Parcelable {

    private long listenid;
    private String title;
    private String author;
    private String imagefname;
    private int listens;
    private int finishflag;
    private float star;
    private String description;
    /**
     * Starts as an empty list, so a fresh bean returns a non-null keyword list. setKeyword can
     * still store null, and a null list written to a parcel reads back as null.
     */
    private List<String> keyword = new ArrayList<>();
    private int in_shelf;

    public AudioBookDetailBean() {
    }

    /**
     * The read order mirrors writeToParcel: listenid as a long, then title, author, imagefname,
     * listens, finishflag, star, description, keyword and in_shelf.
     */
    protected AudioBookDetailBean(Parcel in) {
        listenid = in.readLong();
        title = in.readString();
        author = in.readString();
        imagefname = in.readString();
        listens = in.readInt();
        finishflag = in.readInt();
        star = in.readFloat();
        description = in.readString();
        // Builds a new list from the parcel, so the rebuilt bean shares no list object with the
        // sender.
        keyword = in.createStringArrayList();
        in_shelf = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(listenid);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(imagefname);
        dest.writeInt(listens);
        dest.writeInt(finishflag);
        dest.writeFloat(star);
        dest.writeString(description);
        dest.writeStringList(keyword);
        dest.writeInt(in_shelf);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public static final Creator<AudioBookDetailBean> CREATOR = new Creator<AudioBookDetailBean>() {
        @Override
        public AudioBookDetailBean createFromParcel(Parcel in) {
            return new AudioBookDetailBean(in);
        }

        @Override
        public AudioBookDetailBean[] newArray(int size) {
            // Used for Parcelable arrays. The entries start as null until they are filled.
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImagefname() {
        return imagefname;
    }

    public void setImagefname(String imagefname) {
        this.imagefname = imagefname;
    }

    public int getListens() {
        return listens;
    }

    public void setListens(int listens) {
        this.listens = listens;
    }

    public int getFinishflag() {
        return finishflag;
    }

    public void setFinishflag(int finishflag) {
        this.finishflag = finishflag;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }

    public int getIn_shelf() {
        return in_shelf;
    }

    public void setIn_shelf(int in_shelf) {
        this.in_shelf = in_shelf;
    }
}
