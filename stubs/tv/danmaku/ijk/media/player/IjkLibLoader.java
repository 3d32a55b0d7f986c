package tv.danmaku.ijk.media.player;

/** Stand-in for ijkplayer (JieLi's build, not served by any registry): loads a native library. */
public interface IjkLibLoader {
    void loadLibrary(String libName);
}
