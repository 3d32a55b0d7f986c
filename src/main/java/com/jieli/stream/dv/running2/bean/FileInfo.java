package com.jieli.stream.dv.running2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video file on the device. createTime is yyyyMMddHHmmss, duration is in seconds.
 */
public class FileInfo implements Parcelable {
    private String path;
    private String createTime;
    private int duration;
    private boolean video;

    public FileInfo() {
    }

    protected FileInfo(Parcel in) {
        path = in.readString();
        createTime = in.readString();
        duration = in.readInt();
        video = in.readByte() != 0;
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The last part of the path. */
    public String getName() {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    /** Key of the file's thumbnail in the image cache: a file written again gets a new key. */
    public String generateKey() {
        return path + "_" + createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(createTime);
        dest.writeInt(duration);
        dest.writeByte((byte) (video ? 1 : 0));
    }
}
