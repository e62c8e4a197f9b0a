// Stand-in for VideoCompressor (com.vincent.videocompressor, not served): only the members this app calls.
// b(...) is the minified name the app's callers use for one of the library's compressVideoHigh, compressVideoMedium
// and compressVideoLow; which one cannot be told from its use, and this stand-in has no quality setting.
// This stand-in does not re-encode: it copies the video's audio and video tracks into a new MP4 file
// (MediaExtractor/MediaMuxer), reporting progress by timestamp.
package com.vincent.videocompressor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.AsyncTask;

import java.nio.ByteBuffer;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        /** percent: 0 to 100. */
        void onProgress(float percent);

        void onFail();
    }

    /** Starts writing srcPath's tracks to destPath in the background; the task can be cancelled. */
    public static VideoCompressTask b(String srcPath, String destPath, CompressListener listener) {
        VideoCompressTask task = new VideoCompressTask(srcPath, destPath, listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    public static class VideoCompressTask extends AsyncTask<Void, Float, Boolean> {
        private final String srcPath;
        private final String destPath;
        private final CompressListener listener;

        VideoCompressTask(String srcPath, String destPath, CompressListener listener) {
            this.srcPath = srcPath;
            this.destPath = destPath;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) listener.onStart();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(srcPath);
                // The samples are copied without re-encoding, so the output keeps the source's
                // bitrate and ends up about as large as the source, unlike the library, which
                // re-encodes the video to make it smaller.
                muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int trackCount = extractor.getTrackCount();
                int[] outTracks = new int[trackCount];
                long duration = 0;
                int bufferSize = 1 << 20;
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                        outTracks[i] = -1;
                        continue;
                    }
                    extractor.selectTrack(i);
                    outTracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                    }
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
                muxer.start();
                ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                float lastPercent = -1;
                while (!isCancelled()) {
                    int track = extractor.getSampleTrackIndex();
                    if (track < 0) break;
                    info.offset = 0;
                    info.size = extractor.readSampleData(buffer, 0);
                    if (info.size < 0) break;
                    info.presentationTimeUs = extractor.getSampleTime();
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    if (outTracks[track] >= 0) muxer.writeSampleData(outTracks[track], buffer, info);
                    if (duration > 0) {
                        float percent = Math.min(100f, info.presentationTimeUs * 100f / duration);
                        if (percent - lastPercent >= 1f) {
                            lastPercent = percent;
                            publishProgress(percent);
                        }
                    }
                    extractor.advance();
                }
                muxer.stop();
                return !isCancelled();
            } catch (Exception e) {
                return false;
            } finally {
                extractor.release();
                if (muxer != null) {
                    try {
                        muxer.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            if (listener != null && values.length > 0) listener.onProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (listener == null) return;
            if (success) {
                listener.onProgress(100f);
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
    }
}
