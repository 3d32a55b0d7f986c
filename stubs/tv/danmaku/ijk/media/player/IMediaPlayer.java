package tv.danmaku.ijk.media.player;

/** Stand-in for ijkplayer (JieLi's build, not served by any registry): the player's listeners. */
public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    /** Data the device puts in its RTCP sender reports (its buttons). */
    interface OnReceivedRtcpSrDataListener {
        void onReceivedRtcpSrData(IMediaPlayer mp, byte[] data);
    }

    /** resultCode 0: saved to fileName; below 0: failed. */
    interface OnTookPictureListener {
        void onTookPicture(IMediaPlayer mp, int resultCode, String fileName);
    }
}
