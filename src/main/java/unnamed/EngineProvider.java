/*
 * Single point where an implementor supplies the media picker's pluggable collaborators: a media
 * loader, engines covering image loading, video playback, data loading, compression and file
 * handling, a layout resource listener, and the callback that receives LocalMedia results. Whether
 * each call builds a new object or returns a shared one is left to the implementation.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

public interface EngineProvider {
    /**
     * use media loader data
     *
     * @return Loader
     */
    MediaLoader onCreateLoader();

    /**
     * 获取图片加载引擎
     */
    ImageLoaderEngine createImageLoaderEngine();

    /**
     * 获取视频播放引擎
     */
    VideoPlayerEngine createVideoPlayerEngine();

    /**
     * 获取数据加载引擎
     */
    LoaderDataEngine createLoaderDataEngine();

    /**
     * 获取文件压缩引擎
     */
    CompressFileEngine createCompressFileEngine();

    /**
     * 获取沙盒文件引擎
     */
    SandboxFileEngine createSandboxFileEngine();

    /**
     * 获取uri转文件引擎
     */
    UriToFileTransformEngine createUriToFileTransformEngine();

    /**
     * 获取压缩引擎
     */
    CompressEngine createCompressEngine();

    /**
     * 获取布局资源监听
     */
    LayoutResourceListener createLayoutResourceListener();

    /**
     * 获取回调接口
     */
    ResultCallback<LocalMedia> getResultCallbackListener();
}
